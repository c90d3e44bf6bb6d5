package ro.privavel.digi24.moduleFragment.top.wsCallback;

import android.app.Activity;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import ro.privavel.digi24.gsonUtil.TopCititeConfig;
import ro.privavel.digi24.moduleFragment.main.models.HomeArticle;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.Tools;
import ro.privavel.digi24.utils.WsUniversalCallback;

/**
 * Turns the top-read web service response into the adapter's row list: numbered articles, then
 * banners, spacer rows, an optional layout style and a closing spacer. The finished list is handed
 * to the listener.
 */
public class WsCallback extends WsUniversalCallback {

    private WsCallbackInterface mListener;
    private List<Integer> mArticleRows;

    public interface WsCallbackInterface {
        void onWsDataReady(List<HomeList> homeLists);
    }

    public WsCallback(Activity activity, List<Integer> mArticleRows, WsCallbackInterface mListener) {
        super(activity);
        this.mListener = mListener;
        // Copied so that later changes to the caller's list do not change which types count as
        // article rows while the request is running.
        this.mArticleRows = new ArrayList<>(mArticleRows);
    }


    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Any exception below is swallowed, including a null field or a missing index in the JSON.
        // In that case the listener is simply never called.
        try {
            /** check if response is OK!
             *  OK response code is: 200
             *  if response body is empty then abort execution
             */
            if (response.code() != 200 || response.body() == null) {
                response.close();
                return;
            }

            /** read response body as string */
            String mBodyResp = response.body().string();

            // -----------------------------------------------------------------------------------------------------------------

            /**
             * Gson is a library that can be used to convert Java Objects into their JSON representation.
             * It can also be used to convert a JSON string to an equivalent Java object.
             *
             * first create a new gson instance
             * and convert full response into java object using TopCititeConfig model class!
             *
             * NOTE: see TopCititeConfig.class for details
             */
            Gson gson = new Gson();
            try {
                // Only the first layout's articles are used. An empty layoutList or a null data
                // field throws and ends in the catch below.
                TopCititeConfig topCititeConfig = gson.fromJson(mBodyResp, TopCititeConfig.class);
                if (topCititeConfig == null)
                    return;

                // -----------------------------------------------------------------------------------------------------------------

                //create list with articles from WS
                List<HomeList> homeListArticles = mCreateListWithArticles(topCititeConfig.data.layoutList.get(0).articles);

                //add banners in list
                List<HomeList> homeListWithBanners = new ArrayList<> (mAddBannersIntoSpecificPosition (homeListArticles, topCititeConfig));

                //add empty spaces for layout
                List<HomeList> homeListWithEmptySpaces = new ArrayList<> (mAddEmptySpaces(homeListWithBanners));

                //apply Tools.java setArticleLayout (change article layout style)
                if(CustomPreferences.getInstance(mActivity).getmSpSettingsArticleLayout() != 0)
                    homeListWithEmptySpaces = new ArrayList<> (new Tools().setArticleLayout (homeListWithEmptySpaces,CustomPreferences.getInstance(mActivity).getmSpSettingsArticleLayout()));

                //add empty space at the end of list
                homeListWithEmptySpaces.add(new HomeList().setType (21));

                // -----------------------------------------------------------------------------------------------------------------

                if(mListener != null) {
                    // This runs on the thread that delivered the HTTP response, so the listener
                    // must switch to the UI thread itself before touching views.
                    mListener.onWsDataReady (homeListWithEmptySpaces);
                }

            } catch(Exception e) {
                /** if json is wrong! [something went wrong in conversion] do nothing.. */
            }
        }catch (Exception e){/* do nothing..*/}
    }

    private List<HomeList> mCreateListWithArticles(List<TopCititeConfig.Data.LayoutList.Article> mWsArticles) {
        List<HomeList> homeList = new ArrayList <> ();
        int nrCrt = 1;
        Tools mTools = new Tools();
        // Articles without an id or title are skipped. nrCrt only counts the kept ones, so the
        // numbers stay 1, 2, 3 with no gaps.
        for (TopCititeConfig.Data.LayoutList.Article article: mWsArticles) {
            if (article.articleItem.id == null || article.articleItem.title == null)
                continue;

            // create new object home list and type will be 17 => numbered article row
            HomeList hl = new HomeList();
            HomeArticle ha = new HomeArticle();
            ha.setmTitle(article.articleItem.title);
            // An article without a featureImage is kept with no image.
            ha.setImage(article.articleItem.featureImage != null && article.articleItem.featureImage.imageLFile != null ? article.articleItem.featureImage.imageLFile : "");
            ha.setShortContent(article.articleItem.shortContent);
            ha.setId(article.articleItem.id);
            ha.setCategoryTitle(article.articleItem.category_title);
            ha.setPublishDate(mTools.getPassedTime(article.articleItem.datePublished));
            ha.setNr(nrCrt++);
            hl.setType(17);
            hl.setArticle(ha);
            homeList.add(hl);
        }

        return homeList;
    }

    /** Insert banners (type 41) before items 1, 3, 5 and 7 */
    private List<HomeList> mAddBannersIntoSpecificPosition(List<HomeList> mHomeList, TopCititeConfig topCititeConfig) {
        // Example: five articles A0..A4 give A0, B0, A1, A2, B1, A3, A4, with banners before
        // original indexes 1 and 3. n articles need min(4, n/2) ads entries: 8 articles read all
        // four. With fewer ads than that, banners that have no ads entry are left out.
        List<HomeList> homeLists = new ArrayList<>();
        for (int i=0; i<mHomeList.size(); i++) {
            if(i == 1 && topCititeConfig.data.ads.size() > 0) homeLists.add (new HomeList().setType (41).setBannerId (topCititeConfig.data.ads.get(0).adunitid));
            else if(i == 3 && topCititeConfig.data.ads.size() > 1) homeLists.add (new HomeList().setType (41).setBannerId (topCititeConfig.data.ads.get(1).adunitid));
            else if(i == 5 && topCititeConfig.data.ads.size() > 2) homeLists.add (new HomeList().setType (41).setBannerId (topCititeConfig.data.ads.get(2).adunitid));
            else if(i == 7 && topCititeConfig.data.ads.size() > 3) homeLists.add (new HomeList().setType (41).setBannerId (topCititeConfig.data.ads.get(3).adunitid));
            homeLists.add (mHomeList.get(i));
        }
        return homeLists;
    }


    /** Add empty spaces for layout */
    private List<HomeList> mAddEmptySpaces (List<HomeList> mHomeList) {
        // The output always starts with a spacer. The last item is added after the loop because it
        // has no next item to compare with.
        List<HomeList> homeListsEmptySpace = new ArrayList<>();
        homeListsEmptySpace.add (new HomeList().setType (21));
        // Only types in mArticleRows count as articles here. The numbered rows built above are
        // type 17, so they get spacers only if the caller's list holds 17.
        for (int i=0; i<mHomeList.size()-1; i++) {

            /** add current item [ i ] */
            homeListsEmptySpace.add (mHomeList.get(i));

            /** article followed by article => EMPTY_SPACE between them */
            if (mArticleRows.contains (mHomeList.get(i).mType) && mArticleRows.contains (mHomeList.get(i+1).mType))
                homeListsEmptySpace.add (new HomeList().setType (21));

                /** article followed by banner => EMPTY_SPACE between them */
            else if (mArticleRows.contains (mHomeList.get(i).mType) && mHomeList.get(i + 1).mType == 41)
                homeListsEmptySpace.add (new HomeList().setType (21));

                /** banner followed by article => EMPTY_SPACE between them */
            else if(mHomeList.get(i).mType == 41 && mArticleRows.contains (mHomeList.get(i+1).mType))
                homeListsEmptySpace.add (new HomeList().setType (21));
        }
        // With an empty input there is no last item to add.
        if (!mHomeList.isEmpty())
            homeListsEmptySpace.add (mHomeList.get(mHomeList.size() - 1));

        return homeListsEmptySpace;
    }
}
