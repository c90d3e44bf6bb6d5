/*
 * Turns a category page response into adapter rows and hands them to a WsCallbackInterface
 * listener. The JSON body is parsed with Gson into CategoryConfig, and only the first layout entry
 * is used. Its articles become typed rows, banners are inserted, separator rows are added between
 * neighbours, and a pagination row (type 121) is appended. An optional layout preference may
 * rewrite the rows, and a closing type 21 row is added. The listener then receives onWsDataReady
 * followed by mWsDataPagination. A private copy of the clickable row types decides where
 * separators go.
 */
package ro.privavel.digi24.moduleFragment.category.wsCallback;

import android.app.Activity;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.gsonUtil.CategoryConfig;
import ro.privavel.digi24.moduleFragment.main.models.HomeArticle;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.Tools;
import ro.privavel.digi24.utils.WsUniversalCallback;

public class WsCallback extends WsUniversalCallback {
    private Activity mActivity;
    private WsCallbackInterface mListener;
    private List<Integer> mArticleRows;
    private Boolean mIsTopVideoCategory;
    private String mCategoryUrl = "";


    public WsCallback(Activity mActivity, List<Integer> mArticleRows, WsCallbackInterface mListener, boolean mIsTopVideoCategory){
        super(mActivity);
        this.mListener=mListener;
        this.mActivity=mActivity;
        // Copied, so the caller's list is not shared with this callback.
        this.mArticleRows=new ArrayList<>(mArticleRows);
        this.mIsTopVideoCategory = mIsTopVideoCategory;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Failures go only to the superclass. The listener is not called, so the screen keeps what
        // it showed before.
        super.onFailure(call, e);

    }

    @Override
    public void onResponse(Call call, Response response) {
        try{
            // A non-200 status or a null body delivers nothing. The finally block closes the
            // response on every path, including the early return below.
            if(response.code() == 200){
                if(response.body() != null){
                    String ctData = response.body().string();

                    CategoryConfig cat_config = new Gson().fromJson(ctData, CategoryConfig.class);
                    // Gson returns null for an empty body, and then nothing is delivered.
                    if(cat_config == null){
                        return;
                    }

                    if(mIsTopVideoCategory){
                        mCategoryUrl = Digi24.cx_url_top_video_key;
                    }else {
                        // Only layoutList entry 0 is read, here and for the articles and page data
                        // below.
                        mCategoryUrl = cat_config.data.layoutList.get(0).url;
                    }
                    Digi24.getInstance().cxenseSendCategoryData(mCategoryUrl);
                    List<HomeList> mRows = mCreateListWithArticles(cat_config.data.layoutList.get(0).articles);
                    mRows = mAddBannersIntoSpecificPosition(mRows, cat_config);
                    mRows = mAddEmptySpacesAndLines(mRows);
                    // The pagination row carries the current and last page numbers inside an
                    // article. It is added after the separators, so no type 22 row precedes it.
                    mRows.add(new HomeList().setArticle(new HomeArticle().setCurrentPageNum(cat_config.data.layoutList.get(0).page.pageNum).setLastPageNum(cat_config.data.layoutList.get(0).page.last_page)).setType(121));

                    // A non-zero layout preference rewrites all rows, including the pagination
                    // row. The result is copied into an ArrayList so the add below works on a
                    // mutable list.
                    if(CustomPreferences.getInstance(mActivity).getmSpSettingsArticleLayout() != 0){
                        mRows = new ArrayList<>(new Tools().setArticleLayout(mRows, CustomPreferences.getInstance(mActivity).getmSpSettingsArticleLayout()));
                    }

                    // This closing type 21 row mirrors the one that mAddEmptySpacesAndLines puts
                    // first.
                    mRows.add(new HomeList().setType(21));

                    if(mListener != null){
                        // Rows are sent before pagination, so the fragment sets data before it
                        // scrolls to the top.
                        mListener.onWsDataReady(mRows, mCategoryUrl);
                        mListener.mWsDataPagination(cat_config.data.layoutList.get(0).page);
                    }
                }
            }
        }catch (Exception e){
            // Parse errors or missing fields, for example an empty layoutList, only print a trace,
            // and the listener gets nothing.
            e.printStackTrace();
        }finally {
            response.close();
        }
    }
    /**
     * Articles without an id or title are skipped, and i counts only kept articles. So in a normal
     * category, the first kept article gets the large layout.
     */
    private List<HomeList> mCreateListWithArticles(List<CategoryConfig.Data.Layout.Article> mArticles){
        List<HomeList> mRows = new ArrayList<>();
        int i = 0;

        Tools mTools = new Tools();
        for(CategoryConfig.Data.Layout.Article obj : mArticles){
            if(obj.articleItem.id == null || obj.articleItem.title == null){
                continue;
            }

            HomeList mArtRow = new HomeList();
            HomeArticle mHomArt = new HomeArticle();
            mHomArt.setmTitle(obj.articleItem.title);
            // An empty string stands in when there is no feature image or its file is missing.
            mHomArt.setImage(obj.articleItem.featureImage != null && obj.articleItem.featureImage.imageLFile != null ? obj.articleItem.featureImage.imageLFile : "");
            mHomArt.setShortContent(obj.articleItem.shortContent);
            mHomArt.setCategoryTitle(obj.articleItem.category_title);
            mHomArt.setPublishDate(mTools.getPassedTime(obj.articleItem.datePublished));
            mHomArt.setId(obj.articleItem.id);
            mHomArt.setInTopVideoCategory(mIsTopVideoCategory);


            // For top video, the server's layout flag picks the row type. "image.title.small" and
            // "image.title" both map to 16. Unknown flags get 999, which is not in mArticleRows,
            // so those rows are not clickable and get no separators.
            if(mIsTopVideoCategory){

                mHomArt.setLayoutType(obj.articleItem.flags.layout);
                switch (obj.articleItem.flags.layout){
                    case "image.title.large.text":
                        mArtRow.setType(11);
                        break;

                    case "title.large" :
                        mArtRow.setType(12);
                        break;

                    case "image.title.small.bg" :
                        mArtRow.setType(13);
                        break;

                    case "image.title.large.bg" :
                        mArtRow.setType(14);
                        break;

                    case "image.title.large" :
                        mArtRow.setType(15);
                        break;

                    case "image.title.small" :
                        mArtRow.setType(16);
                        break;

                    case "image.title" :
                        mArtRow.setType(16);
                        break;

                    case "news":
                        mArtRow.setType(10);
                        break;

                    default:
                        mArtRow.setType(999);
                        break;
                }


            }else {
                // For other categories: the first kept article gets type 15 and every later one
                // gets type 12.
                if (i == 0) {
                    mHomArt.setLayoutType("image.title.large");
                    mArtRow.setType(15);
                } else {
                    mHomArt.setLayoutType("title.large");
                    mArtRow.setType(12);
                }
            }

            mArtRow.setArticle(mHomArt);
            mRows.add(mArtRow);
            i++;

        }
        return mRows;
    }
    /**
     * Inserts a banner before original rows 1, 3, 5 and 7, using ads 0 to 3 in turn. Example with
     * 5 articles: A0 B0 A1 A2 B1 A3 A4. A slot with no adsList entry gets no banner.
     */
    private List<HomeList> mAddBannersIntoSpecificPosition(List<HomeList> mRows, CategoryConfig listing_conf){
        // Only indices 1, 3, 5 and 7 are checked, so ads after the fourth are never used and
        // articles past the eighth get no banner.
        List<HomeList> mNewRowList = new ArrayList<>();
        for(int i=0; i<mRows.size(); i++){
            if(i == 1 && listing_conf.data.adsList.size() > 0){
                mNewRowList.add(new HomeList().setType(41).setBannerId(listing_conf.data.adsList.get(0).adunitid));
            }else if(i == 3 && listing_conf.data.adsList.size() > 1){
                mNewRowList.add(new HomeList().setType(41).setBannerId(listing_conf.data.adsList.get(1).adunitid));
            }else if(i == 5 && listing_conf.data.adsList.size() > 2){
                mNewRowList.add(new HomeList().setType(41).setBannerId(listing_conf.data.adsList.get(2).adunitid));
            }else if(i == 7 && listing_conf.data.adsList.size() > 3){
                mNewRowList.add(new HomeList().setType(41).setBannerId(listing_conf.data.adsList.get(3).adunitid));
            }
            mNewRowList.add(mRows.get(i));
        }
        return mNewRowList;
    }
    /**
     * Starts with a type 21 row and adds a type 22 row between neighbours that are both article
     * types, or an article next to a banner (type 41) in either order. Example: A0(15), B0(41),
     * A1(12) becomes 21, A0, 22, B0, 22, A1. Empty input returns just the type 21 row.
     */
    private List<HomeList> mAddEmptySpacesAndLines(List<HomeList> mRows){
        List<HomeList> mNewRowList = new ArrayList<>();
        mNewRowList.add(new HomeList().setType(21));

        // The loop stops before the last row because each step also inspects the following row.
        for(int i=0; i<mRows.size()-1; i++) {
            mNewRowList.add(mRows.get(i));

            if(mArticleRows.contains(mRows.get(i).mType) && mArticleRows.contains(mRows.get(i+1).mType)){
                mNewRowList.add(new HomeList().setType(22));
            }else if(mArticleRows.contains(mRows.get(i).mType) && mRows.get(i+1).mType == 41){
                mNewRowList.add(new HomeList().setType(22));
            }else if(mRows.get(i).mType == 41 && mArticleRows.contains(mRows.get(i+1).mType)){
                mNewRowList.add(new HomeList().setType(22));
            }
        }
        // The last row has no successor to compare, so it is appended alone, but only when the
        // list is non-empty.
        if (!mRows.isEmpty())
            mNewRowList.add(mRows.get(mRows.size()-1));

        return mNewRowList;
    }

    public interface WsCallbackInterface{
        /**this is called when the data is ready in WsCallback: onWsDataReady<BR>
         * @param mRows the list with the response inside
         */
        void onWsDataReady(List<HomeList> mRows, String cxUrlCategory);


        /**this is called after onWsDataReady with the page info of the response<BR>
         * @param cat_page the pagination data of the response
         */
        void mWsDataPagination(CategoryConfig.Data.Layout.Page cat_page);
    }
}
