/*
 * Shows the pager row with a previous button, the current page number and a next button. setData
 * copies the current and last page numbers from mExampleList.mArticle, hides the buttons that
 * would leave the range 1 to last, applies night or day drawables and colours, and wires the
 * buttons to PaginationInterface. The holder does not change pages itself: nextPageClicked and
 * previousPageClicked carry no number, so the listener side decides the new page and a later bind
 * shows it.
 */
package ro.privavel.digi24.moduleFragment.main.viewHolders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleFragment.main.HomeAdapter;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;

public class ViewHolder_Ultimele_Pagination extends RecyclerView.ViewHolder {

    private Context mContext;

    private ViewGroup mContainer;

    private TextView mPrevPage;
    private TextView mCurrentPage;
    private TextView mNextPage;

    /**
     * The start value 1 is overwritten on every setData call; both page fields keep only the
     * numbers from the last bind.
     */
    private int mCurrentPageNum = 1;
    private int mLastPageNum;

    public ViewHolder_Ultimele_Pagination(View itemView) {
        super(itemView);

        mContainer = (ViewGroup) itemView.findViewById(R.id.mContainer);

        mPrevPage = (TextView) itemView.findViewById(R.id.mPreviousAction);
        mCurrentPage = (TextView) itemView.findViewById(R.id.mCurrentPage);
        mNextPage = (TextView) itemView.findViewById(R.id.mNextAction);

    }

    /**
     * mExampleList.mArticle must be non-null; its page numbers are taken as given, with no
     * clamping.
     */
    public void setData(final ViewHolder_Ultimele_Pagination mHolder, final HomeList mExampleList, final HomeAdapter.PaginationInterface mInterface) {

        mContext = mHolder.mContainer.getContext();

        mLastPageNum = mExampleList.mArticle.mLastPageNum;
        mCurrentPageNum = mExampleList.mArticle.mCurrentPageNum;

        // With current 1 and last 3, previous is hidden and next shown. With current 3 and last 3,
        // previous is shown and next hidden. With current 1 and last 0 or 1, both are hidden,
        // leaving only the number.
        if(mCurrentPageNum > 1) {
            mHolder.mPrevPage.setVisibility(View.VISIBLE);
        } else {
            mHolder.mPrevPage.setVisibility(View.GONE);
        }

        if(mCurrentPageNum < mLastPageNum) {
            mHolder.mNextPage.setVisibility(View.VISIBLE);
        } else {
            mHolder.mNextPage.setVisibility(View.GONE);
        }

        /** If the mode is in night, otherwise day. **/
        if(CustomPreferences.getInstance(mContext).getmSpNightMode()) {
            mHolder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mHolder.mPrevPage.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.selector_button_paging_dark, null));
            // In night mode the button text uses the day container colour, drawn on the dark
            // paging selector.
            mHolder.mPrevPage.setTextColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mHolder.mCurrentPage.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.selector_button_paging_dark, null));
            mHolder.mCurrentPage.setTextColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mHolder.mNextPage.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.selector_button_paging_dark, null));
            mHolder.mNextPage.setTextColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
        } else {
            mHolder.mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mHolder.mPrevPage.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.selector_button_paging, null));
            mHolder.mPrevPage.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mHolder.mCurrentPage.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.selector_button_paging, null));
            mHolder.mCurrentPage.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
            mHolder.mNextPage.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.selector_button_paging, null));
            mHolder.mNextPage.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        /** Make the interaction with the buttons. */
        if(mInterface != null) {
            mHolder.mNextPage.setOnClickListener(v -> mInterface.nextPageClicked());
            mHolder.mPrevPage.setOnClickListener(v -> mInterface.previousPageClicked());
        }

        /** Set the current page and update it **/
        mHolder.mCurrentPage.setText(String.valueOf(mCurrentPageNum));

    }

}
