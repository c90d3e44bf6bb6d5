/*
 * Builds a tabbed program guide by hand. It places one tab per day in a tab strip, and on
 * selection fills a content area with one row per program of that day. The constructor does all
 * the building at once: it selects the first tab and, if layoutEpg is non-null, replaces that
 * layout's children with the result. Each tab carries its index as a string tag, which onClick
 * parses back to reselect it. mNewView and mSize are scratch fields that every method overwrites.
 */
package ro.privavel.digi24.moduleActivity.live.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.EPGRoot;

public class DrawEpg implements View.OnClickListener {

    private View mNewView;
    private List<EPGRoot.EPGData.EPGDays> mDays;
    private LayoutInflater mInflater;

    //Layout
    private LinearLayout mEPG, mTabContainer, mTabContent;

    //Variables
    private int mCurrentTabSelection;
    /**
     * Reused for the day count in drawLayout and for the program count in selectTab.
     */
    private int mSize;

    //Listener
    private DrawEpgInterface mListener;
    public interface DrawEpgInterface {
        void mTabEpgChange(int position);
    }


    public DrawEpg(Context mContext, DrawEpgInterface mListener, LinearLayout layoutEpg, List<EPGRoot.EPGData.EPGDays> items) {
        mEPG = layoutEpg;
        this.mDays = items;
        this.mListener = mListener;

        mInflater = LayoutInflater.from(mContext);
        drawLayout();
    }

    private void drawLayout() {
        View mView = mInflater.inflate(R.layout.tab_epg_content, null);

        mTabContainer = mView.findViewById(R.id.mTabContainer);
        mTabContent = mView.findViewById(R.id.mTabContent);

        mSize = mDays.size();
        for (int i = 0; i < mSize; i++) {
            mNewView = mInflater.inflate(R.layout.tab_epg_inactiv, null);
            mNewView.setOnClickListener(this);
            // Stores the index as a string; onClick turns it back into an int with
            // Integer.parseInt.
            mNewView.setTag(String.valueOf(i));
            ((TextView)mNewView.findViewById(R.id.mTabName)).setText(mDays.get(i).dayName);
            mTabContainer.addView(mNewView, i);
        }

        // With no days, no tab is selected and the listener is not called, so the content stays
        // empty.
        if(mDays.size() > 0) {
            mCurrentTabSelection = 0;
            // mCurrentTabSelection is already 0 here, so tab 0 is first painted inactive and then
            // active.
            selectTab(mCurrentTabSelection);
        }

        if(mEPG != null) {
            mEPG.removeAllViews();
            mEPG.addView(mView);
        }
    }

    /**
     * setTabInactive must run before mCurrentTabSelection changes so that it repaints the old tab.
     * For example, going from tab 0 to tab 2 turns tab 0 to black text on white, then tab 2 to
     * white text on black.
     */
    private void selectTab(int position) {
        mTabContent.removeAllViews();

        setTabInactive();

        mCurrentTabSelection = position;

        setTabActive();

        // position must be a valid day index, because get throws otherwise.
        mSize = mDays.get(position).programs.size();
        for (int i = 0; i < mSize; i++) {
            mNewView = mInflater.inflate(R.layout.tab_epg_row, null);
            ((TextView)mNewView.findViewById(R.id.mTitle)).setText(mDays.get(position).programs.get(i).program.title);
            ((TextView)mNewView.findViewById(R.id.mHour)).setText(mDays.get(position).programs.get(i).program.hour);
            mTabContent.addView(mNewView);
        }

        // Also fires for the initial selection made during construction, so the listener must be
        // usable before the constructor returns.
        mListener.mTabEpgChange(mCurrentTabSelection);
    }

    private void setTabInactive() {
        mNewView = mTabContainer.getChildAt(mCurrentTabSelection);
        ((TextView)mNewView.findViewById(R.id.mTabName)).setTextColor(Color.parseColor("#000000"));
        mNewView.findViewById(R.id.mTabName).setBackgroundColor(Color.parseColor("#ffffff"));
    }

    private void setTabActive() {
        mNewView = mTabContainer.getChildAt(mCurrentTabSelection);
        ((TextView)mNewView.findViewById(R.id.mTabName)).setTextColor(Color.parseColor("#ffffff"));
        mNewView.findViewById(R.id.mTabName).setBackgroundColor(Color.parseColor("#000000"));
    }

    @Override
    public void onClick(View v) {
        // Clicking the tab that is already selected rebuilds its rows and notifies the listener
        // again.
        selectTab(Integer.parseInt(v.getTag().toString()));
    }
}
