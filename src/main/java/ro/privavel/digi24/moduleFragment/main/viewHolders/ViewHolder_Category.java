/*
 * Renders a category heading row: setData reads the night-mode flag to colour the container and
 * the text, then shows mExampleList.mCategory.mTitle with a trailing space, sized from the
 * title-size preference.
 */
package ro.privavel.digi24.moduleFragment.main.viewHolders;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;

public class ViewHolder_Category extends RecyclerView.ViewHolder {

    private Context mContext;

    private TextView mCategory;
    private ViewGroup mContainer;

    public ViewHolder_Category(View itemView) {
        super(itemView);

        mCategory = (TextView) itemView.findViewById(R.id.mCategory);
        mContainer = (ViewGroup) itemView.findViewById(R.id.mContainer);

    }

    /**
     * mExampleList.mCategory and its mTitle must be non-null, since concat is called on the title;
     * an empty title shows as a single space.
     */
    public void setData(final ViewHolder_Category mHolder, final HomeList mExampleList) {

        mContext = mHolder.mContainer.getContext();

        if(CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mHolder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            // The text background uses the same colour as the container, so the heading carries no
            // separate block of colour in either mode.
            mHolder.mCategory.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mHolder.mCategory.setTextColor(mContext.getResources().getColor(R.color.mode_night_section_color));
        } else {
            mHolder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mHolder.mCategory.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mHolder.mCategory.setTextColor(mContext.getResources().getColor(R.color.mode_day_section_color));
        }

        mHolder.mCategory.setText(mExampleList.mCategory.mTitle.concat(" "));
        mHolder.mCategory.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize());
        // Line spacing comes from the section-size preference, not the title-size one used for the
        // text size; it is converted from sp to pixels and added with multiplier 1.
        mHolder.mCategory.setLineSpacing(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleSectionSize(), mContext.getResources().getDisplayMetrics()),
                1);

    }

}
