/*
 * Paints an empty spacer row: setData only sets the container background to the night or day
 * container colour. The mode is read from CustomPreferences on each bind, so a recycled spacer
 * follows the current mode.
 */
package ro.privavel.digi24.moduleFragment.main.viewHolders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.utils.CustomPreferences;

public class ViewHolder_Space_Empty extends RecyclerView.ViewHolder {

    private Context mContext;

    private ViewGroup mContainer;

    public ViewHolder_Space_Empty(View itemView) {
        super(itemView);

        mContainer = (ViewGroup) itemView.findViewById(R.id.mContainer);

    }

    /**
     * Takes the holder to paint; the row shows no data, so no list entry is passed in.
     */
    public void setData(final ViewHolder_Space_Empty mHolder) {

        mContext = mHolder.mContainer.getContext();

        if(CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mHolder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
        } else {
            mHolder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
        }

    }

}
