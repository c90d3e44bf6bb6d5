/*
 * Renders HomeList rows in a RecyclerView, picking a view holder by each row's mType code. The
 * codes are 22 for a separator line, 21 for empty space, 11 to 17 for article layouts, 10 for the
 * top article, 41 for a banner, 0 for a category header, 121 for pagination and 31 for a "more"
 * button; any other code falls to a test holder that prints "- / -". Callers fill the adapter with
 * setData and wire the click and pagination listeners through chained setters. Article and "more"
 * holders report clicks by adapter position through HomeAdapterInterface. Banner holders receive
 * this adapter as their ad listener, and each loaded ad is stored with its position before that
 * row is redrawn.
 */
package ro.privavel.digi24.moduleFragment.main;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleAds.InternalAds;
import ro.privavel.digi24.moduleFragment.cautare.ModelAddsList;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolderTest;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Article_11;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Article_12;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Article_13;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Article_14;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Article_15;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Article_16;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Article_17;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Article_Banner;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Article_Top;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Category;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_MaiMulte;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Space_Empty;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Space_Line;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Ultimele_Pagination;
import ro.privavel.digi24.utils.Tools;

public class HomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements InternalAds.InternalAdsListener {

    private HomeAdapterInterface mListener;
    private PaginationInterface mListenerPag;

    /**
     * setData replaces this list rather than changing it, and getData hands out this same list, so
     * positions from a click line up with the rows on screen.
     */
    private List<HomeList> mData = new ArrayList<>();
    /**
     * Ads loaded so far, each stored with its row position; only onAdLoaded adds to it, and
     * nothing in this class removes entries, so they are kept across setData.
     */
    private List<ModelAddsList> mAddLists = new ArrayList<>();

    /**
     * One Tools instance shared by every article holder bind.
     */
    private Tools mTools = new Tools();


    /**
     * Copies the caller's list into a fresh ArrayList, so later changes to the caller's list don't
     * reach the adapter, then redraws every row. It returns this for chaining, as in
     * setData(rows).setListener(listener).
     */
    public HomeAdapter setData(List<HomeList> mData) {
        this.mData = new ArrayList<>();
        this.mData.addAll(mData);

        notifyDataSetChanged();
        return this;
    }
    /**
     * Returns the live internal list; HomeFragment reads rows from it by the position a holder
     * reports.
     */
    public List<HomeList> getData() {
            return this.mData;
    }



    public HomeAdapter setListener(HomeAdapterInterface mListener) {
        this.mListener = mListener;
        return this;
    }

    public HomeAdapter setListenerPag(PaginationInterface mListenerPag) {
        this.mListenerPag = mListenerPag;
        return this;
    }



    /**
     * The row's mType is used directly as the RecyclerView view type, so the codes in both
     * switches below have to match the ones the row builders set.
     */
    @Override
    public int getItemViewType(int position) {
        return mData.get(position).mType;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each case inflates its own row layout with attachToRoot false, because RecyclerView
        // attaches the view itself.
        switch (viewType) {

            case 22:
                return new ViewHolder_Space_Line(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_space_2, parent, false)
                );

            case 21:
                return new ViewHolder_Space_Empty(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_space_1, parent, false)
                );




            case 11:
                return new ViewHolder_Article_11(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_article_11, parent, false)
                );

            case 12:
                return new ViewHolder_Article_12(
                            LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_article_12, parent, false)
                );

            case 13:
                return new ViewHolder_Article_13(
                            LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_article_13, parent, false)
                );

            case 14:
                return new ViewHolder_Article_14(
                            LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_article_14, parent, false)
                );

            case 15:
                return new ViewHolder_Article_15(
                            LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_article_15, parent, false)
                );

            case 16:
                return new ViewHolder_Article_16(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_article_16, parent, false)
                );

            case 17:
                return new ViewHolder_Article_17(
                            LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_article_17, parent, false)
                );



            case 10:
                return new ViewHolder_Article_Top(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_top, parent, false)
                );

            case 41:
                return new ViewHolder_Article_Banner(
                            LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_banner, parent, false)
                );


            case 0:
                return new ViewHolder_Category(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_category, parent, false)
                );
            case 121:
                return new ViewHolder_Ultimele_Pagination(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.new_last_pagination, parent, false)
                );
            case 31:
                return new ViewHolder_MaiMulte(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_mai_multe, parent, false)
                );



            // Unknown codes get the test layout instead of failing, so a row type added elsewhere
            // shows as "- / -" until a case is added here and in onBindViewHolder.
            default:
                return new ViewHolderTest(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_test, parent, false)
                );
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        HomeList model_item = mData.get(position);

        // Switches on the holder's view type, which is the code it was created with, so each cast
        // matches the holder built above. A code with its own case in onCreateViewHolder but none
        // here would reach default and fail the ViewHolderTest cast.
        switch (holder.getItemViewType()) {

            case 22:
                ViewHolder_Space_Line holder_item_empty_line = (ViewHolder_Space_Line)holder;
                holder_item_empty_line.setData(holder_item_empty_line);
                break;

            case 21:
                ViewHolder_Space_Empty holder_item_empty = (ViewHolder_Space_Empty)holder;
                holder_item_empty.setData(holder_item_empty);
                break;




            // Article holders get the row, its position for click callbacks, the item listener and
            // the shared Tools.
            case 11:
                ViewHolder_Article_11 holder_item_article_11 = (ViewHolder_Article_11)holder;
                holder_item_article_11.setData(holder_item_article_11, model_item, position, mListener, mTools);
                break;

            case 12:
                ViewHolder_Article_12 holder_item_article_12 = (ViewHolder_Article_12)holder;
                holder_item_article_12.setData(holder_item_article_12, model_item, position, mListener, mTools);
                break;

            case 13:
                ViewHolder_Article_13 holder_item_article_13 = (ViewHolder_Article_13)holder;
                holder_item_article_13.setData(holder_item_article_13, model_item, position, mListener, mTools);
                break;

            case 14:
                ViewHolder_Article_14 holder_item_article_14 = (ViewHolder_Article_14)holder;
                holder_item_article_14.setData(holder_item_article_14, model_item, position, mListener, mTools);
                break;

            case 15:
                ViewHolder_Article_15 holder_item_article_15 = (ViewHolder_Article_15)holder;
                holder_item_article_15.setData(holder_item_article_15, model_item, position, mListener, mTools);
                break;

            case 16:
                ViewHolder_Article_16 holder_item_article_16 = (ViewHolder_Article_16) holder;
                holder_item_article_16.setData(holder_item_article_16, model_item, position, mListener, mTools);
                break;

            case 17:
                ViewHolder_Article_17 holder_item_article_17 = (ViewHolder_Article_17) holder;
                holder_item_article_17.setData(holder_item_article_17, model_item, position, mListener, mTools);
                break;




            case 10:
                ViewHolder_Article_Top holder_item_article_top = (ViewHolder_Article_Top)holder;
                holder_item_article_top.setData(holder_item_article_top, model_item, position, mListener, mTools);
                break;

            // The banner holder gets the stored ads and this adapter, so an ad that finishes
            // loading comes back through onAdLoaded.
            case 41:
                ViewHolder_Article_Banner holder_item_article_banner = (ViewHolder_Article_Banner)holder;
                holder_item_article_banner.setData(holder_item_article_banner, model_item, mAddLists, position, this);
                break;


            case 0:
                ViewHolder_Category holder_item_category = (ViewHolder_Category)holder;
                holder_item_category.setData(holder_item_category, model_item);
                break;

            // The pagination row takes the page listener, not the item listener; if setListenerPag
            // was never called, it receives null.
            case 121:
                ViewHolder_Ultimele_Pagination holder_item_ultimele_pagination = (ViewHolder_Ultimele_Pagination)holder;
                holder_item_ultimele_pagination.setData(holder_item_ultimele_pagination, model_item, mListenerPag);
                break;

            // The "more" row reports through the same item listener as the articles, with its
            // position.
            case 31:
                ViewHolder_MaiMulte holder_item_ultimele_btn_more = (ViewHolder_MaiMulte)holder;
                holder_item_ultimele_btn_more.setData(holder_item_ultimele_btn_more, model_item, position, mListener);
                break;


            default:
                ViewHolderTest holder_item_test = (ViewHolderTest)holder;
                holder_item_test.mText.setText("- / -");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return this.mData.size();
    }



    /**
     * Page navigation requests from the type 121 row.
     */
    public interface PaginationInterface {
        void nextPageClicked();
        void previousPageClicked();
    }

    /**
     * Stores the loaded ad with its row position and redraws only that row, so the banner holder
     * can bind with the ad on the next pass. Each load adds a new entry.
     */
    @Override
    public void onAdLoaded(PublisherAdView adResponse, int position) {
        mAddLists.add(new ModelAddsList(position, adResponse));
        notifyItemChanged(position);
    }

    /**
     * Receives the adapter position of a clicked article or "more" row; the receiver looks the row
     * up through getData.
     */
    public interface HomeAdapterInterface {
        void onItemClicked(int position);
    }

}
