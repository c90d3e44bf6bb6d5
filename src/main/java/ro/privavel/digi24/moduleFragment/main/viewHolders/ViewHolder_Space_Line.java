/*
 * Paints a spacer row holding one divider line. setData reads the night-mode flag on each bind and
 * sets both the container background and the line colour from the matching colour pair.
 */
package ro.privavel.digi24.moduleFragment.main.viewHolders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.utils.CustomPreferences;

public class ViewHolder_Space_Line extends RecyclerView.ViewHolder {

    private Context mContext;

    private ViewGroup mContainer;
    private View mLine;

    public ViewHolder_Space_Line(View itemView) {
        super(itemView);

        mContainer = (ViewGroup) itemView.findViewById(R.id.mContainer);
        mLine = (View) itemView.findViewById(R.id.mLine);

    }

    /**
     * Needs no list entry; the only input is the current night-mode preference.
     */
    public void setData(final ViewHolder_Space_Line mHolder) {

        mContext = mHolder.mContainer.getContext();

        if(CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mHolder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            // Container and line are switched together, so a row never mixes a night background
            // with a day line or the reverse.
            mHolder.mLine.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_line));
        } else {
            mHolder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mHolder.mLine.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_line));
        }

    }

}
