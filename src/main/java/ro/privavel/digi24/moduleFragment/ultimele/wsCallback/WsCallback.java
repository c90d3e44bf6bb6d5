/*
 * Turns the JSON feed response into the row list shown by a recycler list, and hands that list to
 * a listener. onResponse parses the body with Gson and reads only the first layout list. It builds
 * rows in a fixed order: articles, then banners inserted among them, then separator rows, then a
 * type 121 pagination row, then an optional layout rewrite from the stored setting, and finally a
 * closing type 21 row. The listener gets the finished list first and the page object second.
 * Failures go to the superclass, and any exception inside onResponse is swallowed, in which case
 * the listener is not called.
 */
package ro.privavel.digi24.moduleFragment.ultimele.wsCallback;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import ro.privavel.digi24.gsonUtil.UltimeleStiriConfig;
import ro.privavel.digi24.moduleFragment.main.models.HomeArticle;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.Tools;
import ro.privavel.digi24.utils.WsUniversalCallback;

public class WsCallback extends WsUniversalCallback {
    private Activity mActivity;
    private WsCallbackInterface mListener;
    /**
     * Row types counted as articles when separators are placed; for separators to appear between
     * articles, this list must include types 15 and 12, which mCreateListWithArticles produces.
     */
    private List<Integer> mArticleRows;


    public WsCallback(Activity pActivity, List<Integer> pArticleRows, WsCallbackInterface pListener) {
        super(pActivity);

        this.mListener = pListener;
        this.mActivity = pActivity;
        // Copied, so later changes to the caller's list do not move separators.
        this.mArticleRows = new ArrayList<>(pArticleRows);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            // Only a 200 response with a body is parsed, and string() consumes that body; a
            // response with any other code just has its body closed.
            if (response.code() == 200 && response.body() != null) {
                String json_str = response.body().string();
                final UltimeleStiriConfig ultimeleStiriConfig = new Gson().fromJson(json_str, UltimeleStiriConfig.class);

                if (ultimeleStiriConfig != null) {
                    // Only the first layout list is used; if it is empty, get(0) throws and the
                    // catch below ends the call.
                    List<HomeList> listWithArticle = mCreateListWithArticles(ultimeleStiriConfig.data.layoutList.get(0).articles);
                    ArrayList<HomeList> listWithBanners = new ArrayList<>(mAddBannersIntoSpecificPosition(listWithArticle, ultimeleStiriConfig));
                    List<HomeList> fullRecyclerList = new ArrayList<>(mAddEmptySpacesAndLines(listWithBanners));

                    // The pagination row holds the current and last page numbers; it is added
                    // after spacing, so it gets no separator.
                    fullRecyclerList.add(new HomeList().setArticle(
                            new HomeArticle().
                                    setCurrentPageNum(ultimeleStiriConfig.data.layoutList.get(0).page.pageNum).
                                    setLastPageNum(ultimeleStiriConfig.data.layoutList.get(0).page.last_page)).setType(121)
                    );

                    // A non-zero stored layout setting makes Tools.setArticleLayout rework the
                    // whole list, pagination row included; zero leaves the list as built.
                    if (CustomPreferences.getInstance(mActivity).getmSpSettingsArticleLayout() != 0) {
                        fullRecyclerList = new ArrayList<>(new Tools().setArticleLayout(fullRecyclerList, CustomPreferences.getInstance(mActivity).getmSpSettingsArticleLayout()));
                    }

                    // Added after the layout step, so it is never passed to setArticleLayout.
                    fullRecyclerList.add(new HomeList().setType(21));

                    if (mListener != null) {
                        Log.d("asdadasdasd", "" + ultimeleStiriConfig.data.layoutList.get(0).page);
                        mListener.onWsDataReady(fullRecyclerList);
                        mListener.mWsDataPagination(ultimeleStiriConfig.data.layoutList.get(0).page);


                    }

                }
            } else if (response.body() != null) {
                response.body().close();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Skips entries without an id or title. count rises only for kept entries, so the first kept
     * entry becomes the type 15 row with layout image.title.large and all later ones are type 12.
     * For example, if the first entry has no title, the second entry gets the image layout. A
     * missing feature image or large file gives an empty image string, and the publish date is
     * replaced by the text from Tools.getPassedTime.
     */
    private List<HomeList> mCreateListWithArticles(List<UltimeleStiriConfig.Data.LayoutList.Article> pArticles) {
        List<HomeList> listWithArticles = new ArrayList<>();
        Tools tools = new Tools();
        int count = 0;

        for (UltimeleStiriConfig.Data.LayoutList.Article article : pArticles) {
            if (article.articleItem.id != null && article.articleItem.title != null) {
                HomeList homeList = new HomeList();
                HomeArticle homeArticle = new HomeArticle();
                homeArticle.setmTitle(article.articleItem.title);
                homeArticle.setImage(article.articleItem.featureImage != null && article.articleItem.featureImage.imageLFile != null ? article.articleItem.featureImage.imageLFile : "");
                homeArticle.setShortContent(article.articleItem.shortContent);
                homeArticle.setCategoryTitle(article.articleItem.category_title);
                homeArticle.setPublishDate(tools.getPassedTime(article.articleItem.datePublished));
                homeArticle.setId(article.articleItem.id);

                if (count == 0) {
                    homeArticle.setLayoutType("image.title.large");
                    homeList.setType(15);
                } else {
                    homeArticle.setLayoutType("title.large");
                    homeList.setType(12);
                }

                homeList.setArticle(homeArticle);
                listWithArticles.add(homeList);
                ++count;
            }

        }

        return listWithArticles;
    }

    /**
     * Puts a type 41 banner before the articles at indexes 1, 3, 5 and 7, using ads 0 to 3 in turn
     * when that many ads exist. Example: five articles and two ads give A0, B0, A1, A2, B1, A3,
     * A4. A single article gets no banner.
     */
    private List<HomeList> mAddBannersIntoSpecificPosition(List<HomeList> pArticleList, UltimeleStiriConfig pJson) {
        List<HomeList> listWithBannersAndArticle = new ArrayList<>();

        for (int i = 0; i < pArticleList.size(); i++) {
            if (i == 1 && pJson.data.ads.size() > 0) {
                listWithBannersAndArticle.add(new HomeList().setType(41).setBannerId(pJson.data.ads.get(0).adunitid));
            } else if (i == 3 && pJson.data.ads.size() > 1) {
                listWithBannersAndArticle.add(new HomeList().setType(41).setBannerId(pJson.data.ads.get(1).adunitid));
            } else if (i == 5 && pJson.data.ads.size() > 2) {
                listWithBannersAndArticle.add(new HomeList().setType(41).setBannerId(pJson.data.ads.get(2).adunitid));
            } else if (i == 7 && pJson.data.ads.size() > 3) {
                listWithBannersAndArticle.add(new HomeList().setType(41).setBannerId(pJson.data.ads.get(3).adunitid));
            }

            listWithBannersAndArticle.add(pArticleList.get(i));
        }

        return listWithBannersAndArticle;
    }

    /**
     * Adds an opening type 21 row and puts a type 22 separator between adjacent article/article,
     * article/banner and banner/article pairs. Two banners in a row get none. The last item is
     * added after the loop with no separator after it; an empty input adds no item there.
     */
    private List<HomeList> mAddEmptySpacesAndLines(List<HomeList> pArticleAstBannerList) {
        List<HomeList> listWithArticlesAndSpaces = new ArrayList<>();

        listWithArticlesAndSpaces.add(new HomeList().setType(21));

        // Example, with both article types in mArticleRows: A, B, B, A becomes 21, A, 22, B, B,
        // 22, A.
        for (int i = 0; i < pArticleAstBannerList.size() - 1; i++) {
            listWithArticlesAndSpaces.add(pArticleAstBannerList.get(i));

            // article followed by article
            if (mArticleRows.contains(pArticleAstBannerList.get(i).mType) && mArticleRows.contains(pArticleAstBannerList.get(i + 1).mType)) {
                listWithArticlesAndSpaces.add(new HomeList().setType(22));
            }
            // article followed by banner
            else if (mArticleRows.contains(pArticleAstBannerList.get(i).mType) && pArticleAstBannerList.get(i + 1).mType == 41) {
                listWithArticlesAndSpaces.add(new HomeList().setType(22));
            }
            // banner followed by article
            else if (pArticleAstBannerList.get(i).mType == 41 && mArticleRows.contains(pArticleAstBannerList.get(i + 1).mType)) {
                listWithArticlesAndSpaces.add(new HomeList().setType(22));
            }
        }

        if (!pArticleAstBannerList.isEmpty()) {
            listWithArticlesAndSpaces.add(pArticleAstBannerList.get(pArticleAstBannerList.size() - 1));
        }

        return listWithArticlesAndSpaces;
    }

    /**
     * Receives the finished rows first, then the page data of the first layout list.
     */
    public interface WsCallbackInterface {
        void onWsDataReady(List<HomeList> pDataList);
        void mWsDataPagination(UltimeleStiriConfig.Data.LayoutList.Page pa);

    }
}
