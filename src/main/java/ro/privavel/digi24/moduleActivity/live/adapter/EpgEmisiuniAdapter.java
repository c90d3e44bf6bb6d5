/*
 * Binds a list of TV programs into rows that show each program's title and hour. When the first
 * row is laid out, it reports an estimated total list height to its listener. The estimate is that
 * row's height multiplied by the number of programs. setData must run before the adapter is
 * attached, since binding and the item count both read the list it fills.
 */
package ro.privavel.digi24.moduleActivity.live.adapter;

import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.EPGRoot;

public class EpgEmisiuniAdapter extends RecyclerView.Adapter<EpgEmisiuniAdapter.ViewHolder> {

    /**
     * Receives the height estimate; it must be non-null by the time row 0 is laid out, because
     * onGlobalLayout calls it without a check.
     */
    private EpgEmisiuniAdapterInterface mListener;
    /**
     * Holds the adapter's own copy of the programs; it stays null until setData runs.
     */
    private List<EPGRoot.EPGData.EPGDays.EPGPrograms> mData;

    public interface EpgEmisiuniAdapterInterface {
        void onRowsCalculated(int size);
    }

    public EpgEmisiuniAdapter(EpgEmisiuniAdapterInterface listener) {
        this.mListener = listener;
    }

    /**
     * Copies the given entries into a fresh list, so later changes to the caller's list do not
     * reach the adapter. A null argument makes addAll throw NullPointerException.
     * notifyDataSetChanged then rebinds every row.
     */
    public void setData(List<EPGRoot.EPGData.EPGDays.EPGPrograms> mData) {
        this.mData = new ArrayList<>();
        this.mData.clear();
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewId) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_epg_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        EPGRoot.EPGData.EPGDays.EPGPrograms.EPGProgram obj = mData.get(position).program;
        holder.mTitle.setText(obj.title);
        holder.mHour.setText(obj.hour);

        // Only row 0 is measured, and all rows are assumed to share its height. For example, a 120
        // px row with 8 programs reports 960. Each time position 0 is bound again, a new listener
        // is registered, so the report can repeat after scrolling back.
        if(position == 0) {
            holder.mContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Removes itself on the first layout pass, so each registration reports only
                    // once.
                    holder.mContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // The height is read inside the layout callback because getHeight is 0 until
                    // the view has been laid out.
                    mListener.onRowsCalculated(holder.mContainer.getHeight() * mData.size());
                    Log.d("asdadasa", "1 : " + holder.mContainer.getHeight());
                    Log.d("asdadasa", "2 : " + Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 51, holder.mContainer.getContext().getResources().getDisplayMetrics())));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle, mHour;
        LinearLayout mContainer;

        ViewHolder(View itemView) {
            super(itemView);
            mTitle = itemView.findViewById(R.id.mTitle);
            mHour = itemView.findViewById(R.id.mHour);
            mContainer = itemView.findViewById(R.id.mContainer);
        }
    }
}
