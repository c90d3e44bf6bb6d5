/*
 * Renders the "more" link row that follows a category block. setData colours the container, the
 * text and the two divider lines by night mode, picks the link text from the category title and
 * id, and sets a font and size. When a HomeAdapterInterface is given, tapping the container
 * reports the bound position through onItemClicked.
 */
package ro.privavel.digi24.moduleFragment.main.viewHolders;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleFragment.main.HomeAdapter;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;

public class ViewHolder_MaiMulte extends RecyclerView.ViewHolder {

    private Context mContext;

    private TextView mText;
    private ViewGroup mContainer;
    private View mTopLine;
    private View mBottomLine;

    public ViewHolder_MaiMulte(View itemView) {
        super(itemView);

        mText = (TextView) itemView.findViewById(R.id.mText);
        mContainer = (ViewGroup) itemView.findViewById(R.id.mContainer);
        mTopLine = (View) itemView.findViewById(R.id.mTopLine);
        mBottomLine = (View) itemView.findViewById(R.id.mBottomLine);

    }

    /**
     * mExampleList.mCategory.mTitle must be non-null; mCategoryId is read only when the title
     * contains "Video" and lacks "MAI MULTE STIRI", so it may be null otherwise.
     */
    public void setData(final ViewHolder_MaiMulte mHolder, final HomeList mExampleList, final int mPosition, final HomeAdapter.HomeAdapterInterface mInterface) {

        mContext = mHolder.mContainer.getContext();

        if(mInterface != null) {
            mHolder.mContainer.setOnClickListener(v -> mInterface.onItemClicked(mPosition));
        }

        if(CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mHolder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mHolder.mText.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mHolder.mText.setTextColor(mContext.getResources().getColor(R.color.mode_night_section_color));
            mHolder.mTopLine.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_line));
            mHolder.mBottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_line));
        } else {
            mHolder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mHolder.mText.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mHolder.mText.setTextColor(mContext.getResources().getColor(R.color.mode_day_section_color));
            mHolder.mTopLine.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_line));
            mHolder.mBottomLine.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_line));
        }

        // Checks run in order and are case-sensitive. A title containing "MAI MULTE STIRI" gives
        // the fixed text. Title "Video" with id "1" gives "Vezi mai multe în Video ". Title
        // "Video" with id "2", or a title like "Sport", gives "Citește mai multe în " followed by
        // the title.
        if(mExampleList.mCategory.mTitle.contains("MAI MULTE STIRI")) {
            mHolder.mText.setText(" MAI MULTE ȘTIRI ");
        } else if(mExampleList.mCategory.mTitle.contains("Video") && mExampleList.mCategory.mCategoryId.equals("1")) {
            mHolder.mText.setText("Vezi mai multe în " + mExampleList.mCategory.mTitle + " ");
        } else {
            mHolder.mText.setText("Citește mai multe în " + mExampleList.mCategory.mTitle + " ");
        }

        // The typeface is loaded from the app assets again on every bind.
        Typeface imageFont = Typeface.createFromAsset(mContext.getAssets(), "font/sourcesanspro_regular.otf");
        mHolder.mText.setTypeface(imageFont);
        // Size is the title preference minus 6 sp, so 18 becomes 12; a preference of 6 or less
        // gives a size of zero or below. Line spacing uses the separate more-size preference.
        mHolder.mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleTitleSize() - 6);
        mHolder.mText.setLineSpacing(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleMoreSize(), mContext.getResources().getDisplayMetrics()),
                1);

    }

}
