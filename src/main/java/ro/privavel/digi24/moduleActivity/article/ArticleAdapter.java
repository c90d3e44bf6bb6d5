/*
 * Renders an article as a RecyclerView list of typed rows, where each ArticleList item's mType
 * selects both the layout and the view holder. onCreateViewHolder maps a type number to a holder,
 * and onBindViewHolder casts the holder back by the same number. It then passes the holder the
 * item plus, for some types, the activity, the host's callback interface, the row position or the
 * loaded ad list. Banner rows also receive this adapter as an InternalAdsListener: onAdLoaded
 * stores the ad with its row position and rebinds that row. Rows appear only after setData, and
 * cyclingVideoItem switches binding of video rows on or off.
 */
package ro.privavel.digi24.moduleActivity.article;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.moduleActivity.article.viewHolders.VIewHolder_Article_Mini;
import ro.privavel.digi24.moduleActivity.article.viewHolders.VIewHolder_Article_Related;
import ro.privavel.digi24.moduleActivity.article.viewHolders.VIewHolder_Article_TitleMore;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Author;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Banner;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Caption;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Fb_Yt;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Gallery;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_H;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Image;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Image_Caption;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Img;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_NoExt;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Paragraph;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Paragraph_Bullet;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Publish;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Title;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Tw_Inst;
import ro.privavel.digi24.moduleActivity.article.viewHolders.ViewHolder_Article_Video;
import ro.privavel.digi24.moduleAds.InternalAds;
import ro.privavel.digi24.moduleFragment.cautare.ModelAddsList;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolderTest;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Space_Empty;
import ro.privavel.digi24.moduleFragment.main.viewHolders.ViewHolder_Space_Line;
import ro.privavel.digi24.utils.Tools;

/**
 * Implements InternalAds.InternalAdsListener so that the banner holders, which are handed this
 * adapter during binding, have a listener whose onAdLoaded can report a loaded ad for a given row.
 */
public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements InternalAds.InternalAdsListener {

    //Data
    private List<ArticleList> mData = new ArrayList<>();
    /**
     * Holds every ad reported through onAdLoaded, each paired with its row position; setData does
     * not touch it, so entries from an earlier data set stay in the list.
     */
    private List<ModelAddsList> mAddLists = new ArrayList<>();
    private Tools mTools = new Tools();
    /**
     * Starts as true; while false, video rows (type 51) are created but skipped during binding.
     */
    private Boolean mVideoCycling = true;

    //Interface
    private ArticleAdapterInterface mInterface;
    /**
     * Passed only to the image and paragraph holders (types 30, 50 and 63); the callback interface
     * reaches more holder types.
     */
    private Activity mActivity;

    /**
     * No data is loaded here; mData starts empty, so getItemCount is 0 until setData is called.
     */
    public ArticleAdapter(Activity activity, ArticleAdapterInterface articleAdapterInterface) {
        this.mActivity = activity;
        this.mInterface = articleAdapterInterface;
    }

    /**
     * Copies the given items into a fresh list, so later changes to the caller's list do not alter
     * the rows; a null list throws from addAll. Returns this for chaining, and
     * notifyDataSetChanged makes every visible row rebind.
     */
    public ArticleAdapter setData(List<ArticleList> list) {
        mData = new ArrayList<>();
        mData.addAll(list);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Returns the internal list itself, not a copy, so a caller that changes it changes the rows
     * without any notify call.
     */
    public List<ArticleList> getData() {
        return mData;
    }

    /**
     * The item's mType is used unchanged as the view type, so every type number must be handled
     * consistently in both switches below.
     */
    @Override
    public int getItemViewType(int position) {
        return mData.get(position).mType;
    }

    // View types are the mType values of the ArticleList items
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Log.d("LOGA", "ArticleAdapter.onCreateViewHolder() - VIEWTYPE :" + viewType + " ?= 53");
        // Type 57 and type 59 inflate the same layout, new_article_row_web, and so do types 52 and
        // 60, but each gets its own holder class. Because their view types differ, RecyclerView
        // never reuses a holder of one for the other.
        switch (viewType) {
            case 21:
                return new ViewHolder_Space_Empty(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_space_1, parent, false));
            case 22:
                return new ViewHolder_Space_Line(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_space_2, parent, false));

            case 30:
                return new ViewHolder_Article_Image(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_article_image, parent, false));
            case 31:
                return new ViewHolder_Article_Image_Caption(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_article_image_caption, parent, false));
            case 32:
                return new ViewHolder_Article_Title(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_article_title, parent, false));
            case 33:
                return new ViewHolder_Article_Author(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_article_author, parent, false));
            case 34:
                return new ViewHolder_Article_Publish(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_article_publish, parent, false));

            case 50:
                return new ViewHolder_Article_Paragraph(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_paragraph, parent, false));
            case 63:
                return new ViewHolder_Article_Paragraph_Bullet(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_paragraph_bullet, parent, false));
            case 53:
                return new ViewHolder_Article_Banner(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_banner, parent, false));
            case 54:
                return new ViewHolder_Article_Caption(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_caption, parent, false));
            case 55:
                return new ViewHolder_Article_Gallery(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_gallery, parent, false));
            case 56:
                return new ViewHolder_Article_Img(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_img, parent, false));
            case 51:
                return new ViewHolder_Article_Video(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_video, parent, false));

            case 57:
                return new ViewHolder_Article_Fb_Yt(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_web, parent, false));
            case 59:
                return new ViewHolder_Article_Tw_Inst(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_web, parent, false));
            case 58:
                return new ViewHolder_Article_NoExt(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_no_external, parent, false));
            case 52:
                return new ViewHolder_Article_H(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_h, parent, false));
            case 60:
                return new VIewHolder_Article_TitleMore(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_h, parent, false));
            case 62:
                return new VIewHolder_Article_Mini(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_mini_related, parent, false));
            case 61:
                return new VIewHolder_Article_Related(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_article_row_related_article, parent, false));

            // Any unlisted type gets the test holder. For example, an item with mType 40 is shown
            // as a row reading "- / -".
            default:
                return new ViewHolderTest(LayoutInflater.from(parent.getContext()).inflate(R.layout.new_home_row_test, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The item is looked up once here and shared by every case; an out-of-range position
        // throws before any binding.
        final ArticleList data = mData.get(position);

        // Switches on the holder's view type, which RecyclerView sets from getItemViewType when it
        // creates the holder, so each cast below matches the class built for that number in
        // onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case 21:
                // Spacer rows need no item data; each holder is passed only itself.
                ViewHolder_Space_Empty view3 = (ViewHolder_Space_Empty) holder;
                view3.setData(view3);
                break;
            case 22:
                ViewHolder_Space_Line view4 = (ViewHolder_Space_Line) holder;
                view4.setData(view4);
                break;

            case 30:
                ViewHolder_Article_Image view5 = (ViewHolder_Article_Image) holder;
                view5.setData(view5, data, mActivity, mInterface);
                break;
            case 31:
                ViewHolder_Article_Image_Caption view6 = (ViewHolder_Article_Image_Caption) holder;
                view6.setData(view6, data);
                break;
            case 32:
                ViewHolder_Article_Title view7 = (ViewHolder_Article_Title) holder;
                view7.setData(view7, data);
                break;
            case 33:
                ViewHolder_Article_Author view8 = (ViewHolder_Article_Author) holder;
                view8.setData(view8, data);
                break;
            case 34:
                ViewHolder_Article_Publish view9 = (ViewHolder_Article_Publish) holder;
                view9.setData(view9, data);
                break;

            case 50:
                ViewHolder_Article_Paragraph view10 = (ViewHolder_Article_Paragraph) holder;
                view10.setData(view10, data, mActivity, mInterface);
                break;
            case 63:
                ViewHolder_Article_Paragraph_Bullet view14 = (ViewHolder_Article_Paragraph_Bullet) holder;
                view14.setData(view14, data, mActivity, mInterface);
                break;
            // Gets the shared ad list, its own position and this adapter as listener; onAdLoaded
            // takes a banner position and notifies that row, which brings control back here with
            // the updated mAddLists.
            case 53:
                ViewHolder_Article_Banner view11 = (ViewHolder_Article_Banner) holder;
                view11.setData(view11, data, mAddLists, position, this);
                break;
            case 54:
                ViewHolder_Article_Caption view12 = (ViewHolder_Article_Caption) holder;
                view12.setData(view12, data, mInterface);
                break;
            // The gallery and video holders (types 55 and 51) also receive the row position,
            // alongside the callback interface.
            case 55:
                ViewHolder_Article_Gallery view13 = (ViewHolder_Article_Gallery) holder;
                view13.setData(view13, data, mInterface, position);
                break;
            case 56:
                ViewHolder_Article_Img view15 = (ViewHolder_Article_Img) holder;
                view15.setData(view15, data, mInterface);
                break;
            case 51:
                // With cycling off, a video row reaching this case is left unbound and keeps
                // whatever the holder last showed. For example, after cyclingVideoItem(false),
                // scrolling a type-51 row back into view does not refresh it.
                if (mVideoCycling) {
                    ViewHolder_Article_Video view7x = (ViewHolder_Article_Video) holder;
                    view7x.setData(view7x, data, mInterface, position);
                }
                break;

            case 57:
                ViewHolder_Article_Fb_Yt view16 = (ViewHolder_Article_Fb_Yt) holder;
                view16.setData(view16, data);
                break;
            case 59:
                ViewHolder_Article_Tw_Inst view17 = (ViewHolder_Article_Tw_Inst) holder;
                view17.setData(view17, data);
                break;
            case 58:
                ViewHolder_Article_NoExt view7a = (ViewHolder_Article_NoExt) holder;
                view7a.setData(view7a, data);
                break;
            case 52:
                ViewHolder_Article_H view7c = (ViewHolder_Article_H) holder;
                view7c.setData(view7c, data);
                break;
            case 60:
                VIewHolder_Article_TitleMore view7d = (VIewHolder_Article_TitleMore) holder;
                view7d.setData(view7d, data);
                break;
            case 62:
                VIewHolder_Article_Mini view7e = (VIewHolder_Article_Mini) holder;
                view7e.setData(view7e, data, mInterface);
                break;
            case 61:
                VIewHolder_Article_Related view7f = (VIewHolder_Article_Related) holder;
                view7f.setData(view7f, data, mInterface);
                break;

            // Pairs with the default in onCreateViewHolder, which always builds a ViewHolderTest,
            // so this cast holds for every unlisted type.
            default:
                ViewHolderTest view6x = (ViewHolderTest) holder;
                view6x.mText.setText("- / -");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Appends an entry for every call; a second ad for the same position adds a second entry
     * rather than replacing the first. For example, an ad at banner_pos 7 adds (7, view), and
     * notifyItemChanged(7) rebinds row 7 with the grown list.
     */
    @Override
    public void onAdLoaded(PublisherAdView mAddView, int banner_pos) {
        mAddLists.add(new ModelAddsList(banner_pos, mAddView));
        notifyItemChanged(banner_pos);
    }

    /**
     * Only affects later binds; nothing is notified here, so rows already on screen keep their
     * state until they are rebound.
     */
    public void cyclingVideoItem(boolean videoCycling) {
        this.mVideoCycling = videoCycling;
    }

    /**
     * Implemented by the host and given to the constructor, then forwarded to the image,
     * paragraph, bullet, caption, gallery, img, video, mini and related holders when they are
     * bound.
     */
    public interface ArticleAdapterInterface {

        void onVideoLayoutheight(int width, int height);

        void onImageTap(String str);

        void onImageTapGallery(ArrayList<String> arrayList, int indexFirst, int size);

        void onFullScreenAction();

        void onExitFullScreenAction();

        void onPlayVideo(boolean isPlaying, int i, boolean fromFeeds);

        void closeStickyVideo();

        void onRedirectToArticleId(int id);
    }
}
