/*
 * Turns an OkHttp search response into the row list that HomeAdapter displays, then hands that
 * list to a listener. On HTTP 200 with a body, Gson parses the JSON and the first layout entry's
 * articles become rows of type 16. Banners go in at fixed spots, separator rows go between
 * neighbours, and a pagination row is appended; a nonzero layout preference then lets Tools
 * rewrite the rows. The listener then gets onWsDataReady followed by mWsDataPagination, or
 * mWsDataNoResults when nothing usable came back. OkHttp calls onResponse on its own thread, so
 * the listener has to move UI work to the main thread itself.
 */
package ro.privavel.digi24.moduleFragment.cautare.wsCallback;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import ro.privavel.digi24.gsonUtil.TopCititeConfig;
import ro.privavel.digi24.moduleFragment.main.models.HomeArticle;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.Tools;

public class CautareWsCallback implements Callback {


    private Activity mActivity;
    /**
     * View type codes the caller counts as article rows; mAddEmptySpacesAndLines uses them to
     * decide where separators go, so a type missing from this list gets no lines next to it.
     */
    private List<Integer> mArticleRows;
    private CautareWsCallbackInterface mListener;


    public CautareWsCallback(Activity mActivity, List<Integer> mArticleRows, CautareWsCallbackInterface listener) {
        mListener = listener;
        this.mActivity = mActivity;
        this.mArticleRows = mArticleRows;
    }


    @Override
    public void onFailure(Call call, IOException e) {

    }


    @Override
    public void onResponse(Call call, Response response){
        if (response.code() == 200 && response.body() != null) {
            try {
                // Any exception in this block goes to the catch below, which logs it and reports no
                // results to the listener. Causes include malformed JSON or missing fields.
                TopCititeConfig config = new Gson().fromJson(response.body().string(), TopCititeConfig.class);

                // A payload with its error flag set and an article list that filters down to
                // nothing both end in mWsDataNoResults. Only the first layout entry is read, both
                // here and for the page info below.
                List<HomeList> mWsList = config.error ? new ArrayList<>() : mCreateListWithArticles(config.data.layoutList.get(0).articles);
                if (mWsList.isEmpty()) {

                    mListener.mWsDataNoResults();
                } else {

                    // Banners go in before separators, so the separator pass sees the type 41 rows
                    // and puts lines around them too.
                    ArrayList<HomeList> mWsListBanners = new ArrayList<>(mAddBannersIntoSpecificPosition(mWsList, config));
                    List<HomeList> mWsListDone = new ArrayList<>(mAddEmptySpacesAndLines(mWsListBanners));
                    // pagination row (type 121) closes the list
                    mWsListDone.add(new HomeList().setArticle(new HomeArticle().setCurrentPageNum(config.data.layoutList.get(0).page.pageNum).setLastPageNum(config.data.layoutList.get(0).page.last_page)).setType(121));

                    // A preference value of 0 keeps the type 16 rows as built; any other value is
                    // passed to Tools.setArticleLayout with the finished list, pagination row
                    // included.
                    if (CustomPreferences.getInstance(mActivity).getmSpSettingsArticleLayout() != 0) {

                        mWsListDone = new ArrayList<>(
                                        new Tools().setArticleLayout(
                                                mWsListDone,
                                                CustomPreferences.getInstance(mActivity).getmSpSettingsArticleLayout()
                                        ));
                    }

                    // On success the rows are reported before the page info.
                    if (mListener != null) {
                        mListener.onWsDataReady(mWsListDone);
                        mListener.mWsDataPagination(config.data.layoutList.get(0).page);
                    }

                }
            } catch (Exception xx) {

                Log.d("asdasdasd", "resp exceptiom  : " + xx.getMessage());
                if (mListener != null) {
                    mListener.mWsDataNoResults();
                }
            }
        }
        // Runs on both the 200 path and any other status and releases the response; a non-200
        // reply reaches no listener method.
        response.close();
    }





    /**
     * Skips any article without an id or title, so three articles where one lacks a title give two
     * rows. A missing image becomes an empty string, and Tools turns the publish date into
     * passed-time text.
     */
    private List<HomeList> mCreateListWithArticles(List<TopCititeConfig.Data.LayoutList.Article> articles) {
        List<HomeList> mList = new ArrayList<>();
        Tools mTools = new Tools();

        for (TopCititeConfig.Data.LayoutList.Article item : articles) {
            if (item.articleItem.id != null && item.articleItem.title != null) {

                HomeList rr = new HomeList();
                HomeArticle article = new HomeArticle();
                article.setmTitle(item.articleItem.title);
                article.setImage(item.articleItem.featureImage != null && item.articleItem.featureImage.imageLFile != null ? item.articleItem.featureImage.imageLFile : "");
                article.setShortContent(item.articleItem.shortContent);
                article.setCategoryTitle(item.articleItem.category_title);
                article.setPublishDate(mTools.getPassedTime(item.articleItem.datePublished));
                article.setId(item.articleItem.id);
                article.setLayoutType("image.title.small");

                rr.setType(16);
                rr.setArticle(article);
                mList.add(rr);

            }
        }
        return mList;
    }




    /**
     * Puts a banner (type 41) before the article at index 2 and before the one at index 5. For six
     * articles: A0 A1 B A2 A3 B A4 A5. Two or fewer articles get no banner, nor does a position
     * whose ads entry is missing.
     */
    private List<HomeList> mAddBannersIntoSpecificPosition(List<HomeList> mList, TopCititeConfig mConfig) {
        List<HomeList> mNewList = new ArrayList<>();

        for (int i = 0; i < mList.size(); ++i) {

            if (i == 2 && mConfig.data.ads.size() > 0) {
                mNewList.add(new HomeList().setType(41).setBannerId(mConfig.data.ads.get(0).adunitid));
            }else if (i == 5 && mConfig.data.ads.size() > 1) {
                mNewList.add(new HomeList().setType(41).setBannerId(mConfig.data.ads.get(1).adunitid));
            }

            mNewList.add(mList.get(i));
        }
        return mNewList;
    }


    /**
     * Walks adjacent pairs and adds a type 22 line after item i when items i and i+1 are article
     * and article, article and banner, or banner and article; the last item is appended after the
     * loop. For A0 A1 B A2 the result is A0 L A1 L B L A2. It is called only with a non-empty
     * list, which the final size-1 read needs.
     */
    private List<HomeList> mAddEmptySpacesAndLines(List<HomeList> mList) {
        List<HomeList> mN = new ArrayList<>();

        for (int i = 0; i <= mList.size() - 2; ++i) {

            mN.add(mList.get(i));

            // separator line between articles and banners
            if (mArticleRows.contains(mList.get(i).mType) && mArticleRows.contains(mList.get(i+1).mType)) {
                mN.add(new HomeList().setType(22));
            }else if (mArticleRows.contains(mList.get(i).mType) && mList.get(i+1).mType == 41) {
                mN.add(new HomeList().setType(22));
            }else if (mList.get(i).mType == 41 && mArticleRows.contains(mList.get(i+1).mType)) {
                mN.add(new HomeList().setType(22));
            }
        }

        mN.add(mList.get(mList.size() - 1));
        return mN;
    }



    /**
     * Implemented by the screen that started the request; its methods run on the thread that runs
     * onResponse.
     */
    public interface CautareWsCallbackInterface {
        void mWsDataNoResults();
        void onWsDataReady(List<HomeList> mData);
        void mWsDataPagination(TopCititeConfig.Data.LayoutList.Page page);
    }

}
