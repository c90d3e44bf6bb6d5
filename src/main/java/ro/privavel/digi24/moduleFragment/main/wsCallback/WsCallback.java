/*
 * Parses the HTTP feed response with Gson into MainConfig and builds the rows for the home list in
 * a fixed pipeline: extract categories and articles, flatten them into typed HomeList rows, insert
 * banners, insert spacers and category links, drop untitled headers, optionally override the
 * article layout, and append a final spacer. The finished list goes to
 * WsCallbackInterface.onWsDataReady on the same thread that invoked onResponse. A non-200 status
 * or a missing body returns early, and an exception in any step is only logged, so in both cases
 * the listener gets nothing. mArticleRows, copied at construction, decides which row types the
 * spacing step treats as article rows.
 */
package ro.privavel.digi24.moduleFragment.main.wsCallback;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import ro.privavel.digi24.gsonUtil.MainConfig;
import ro.privavel.digi24.moduleFragment.main.models.HomeArticle;
import ro.privavel.digi24.moduleFragment.main.models.HomeCategory;
import ro.privavel.digi24.moduleFragment.main.models.HomeList;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.Tools;
import ro.privavel.digi24.utils.WsUniversalCallback;

/**
 * Turns the feed JSON into one flat list of typed rows and hands it to the listener.
 * mFindCategoriesAndArticles sets mByPassTopNews and mAddBannersIntoSpecificPosition reads it, so
 * the steps must run in order on one instance.
 */
public class WsCallback extends WsUniversalCallback {
    /**
     * May be null, in which case the whole list is still built but delivered nowhere.
     */
    private WsCallbackInterface mListener;
    private Activity mActivity;
    private List<Integer> mArticleRows;
    /**
     * Stays 0 until a "news" block is found, then holds 2, the number of rows that block adds
     * ahead of everything else; every banner position is shifted by it.
     */
    int mByPassTopNews = 0;

    public interface WsCallbackInterface{
        void onWsDataReady(List<HomeList> mArray);
    }

    public WsCallback(Activity activity,List<Integer> mArticleRows, WsCallbackInterface listener){
        super(activity);

        this.mListener = listener;
        this.mActivity = activity;
        // Copied so later changes to the caller's list cannot alter spacing decisions; a null
        // argument makes the ArrayList constructor throw.
        this.mArticleRows = new ArrayList<>(mArticleRows);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Only the superclass reacts to a network failure; mListener is not called from here.
        super.onFailure(call, e);
    }

    @Override
    public void onResponse(Call call, final Response response) {
        try {
            // Closing here matters because the body is never read on this path; the normal path
            // closes it when string() reads it.
            if (response.code() != 200 || response.body() == null) {
                response.close();
                return;
            }

            // string() consumes the body and can be called once, so mContent is the only copy of
            // the payload.
            String mContent = response.body().string();
            // Gson returns null for empty content and throws on malformed JSON; the null check and
            // the catch below cover both.
            MainConfig mConfig = new Gson().fromJson(mContent, MainConfig.class);

            if (mConfig != null) {
                //build content list from response
                ArrayList<HomeCategory> categories = new ArrayList<>(mFindCategoriesAndArticles(mConfig.data));
                // Banners go in before spacing so the spacing can react to type 41 rows. Erasing runs
                // last because spacing still needs the header rows that have no id.
                ArrayList<HomeList> rows = new ArrayList<>(mCreateSingleListWithCategoriesAndArticles(categories));
                ArrayList<HomeList> rowsWithBanners = new ArrayList<>(mAddBannersIntoSpecificPosition(rows, mConfig));
                ArrayList<HomeList> rowsWithSpacing = new ArrayList<>(mAddEmptySpacesAndLinesAndReadMore(rowsWithBanners));
                List<HomeList> visibleRows = new ArrayList<>(mEraseNotToShow(rowsWithSpacing));

                //set article layout
                if (CustomPreferences.getInstance(mActivity).getmSpSettingsArticleLayout() != 0) {
                    Tools mTools = new Tools();
                    visibleRows = new ArrayList<>(mTools.setArticleLayout(visibleRows,
                            CustomPreferences.getInstance(mActivity).getmSpSettingsArticleLayout()));
                }

                //add empty space at the end of the list
                visibleRows.add(new HomeList().setType(21));

                //send data back to activity/fragment
                if (mListener != null) {
                    // Runs on whatever thread called onResponse, so a listener that touches views
                    // must switch threads itself.
                    mListener.onWsDataReady(visibleRows);
                }
            }
        } catch (Exception e) {
            //ignore
            Log.d("dasdasdasdsad", "cevadasd : " + e.getMessage());
        }
    }

    /**
     * @param mSource -> json response converted in object
     * @return list with categories and articles
     */
    private List<HomeCategory> mFindCategoriesAndArticles(MainConfig.Data mSource) {
        // Walks the news blocks in feed order. A block whose type contains "news" yields one
        // category holding only its first article. Otherwise a block with articles yields one
        // category with all of them, and a block with only category yields one category per entry.
        // Blocks missing a title or type are skipped.
        List<HomeCategory> mTarget = new ArrayList<>();
        Tools mTools = new Tools();

        //check every news category to know where to get the content
        int mArtCount = 0;
        for (MainConfig.Data.News mSingleNews : mSource.news) {
            if (mSingleNews.title != null && mSingleNews.type != null) {
                // Matched by substring and tested before the articles branch, so such a block
                // never takes the plain list path even if it carries several articles.
                if (mSingleNews.type.contains("news")) {//special top news block

                    HomeCategory mTmp = new HomeCategory();
                    mTmp.setmTitle(mSingleNews.title);

                    HomeArticle mArticle = new HomeArticle();
                    mArticle.setCategoryTitle(mSingleNews.title);
                    mArticle.setLayoutType("news");
                    // Only articles.get(0) is read; a null or empty list throws and the whole
                    // response is dropped.
                    mArticle.setImage(mSingleNews.articles.get(0).item.images.imageLFile);
                    mArticle.setId(mSingleNews.articles.get(0).item.id);
                    mArticle.setmTitle(mSingleNews.articles.get(0).item.title);
                    mArticle.setSponsoredContent(mSingleNews.articles.get(0).item.sponsored);

                    mTmp.setmArticle(mArticle);

                    mTarget.add(mTmp);

                    //replace first article positions because of the block added
                    mByPassTopNews = 2;
                } else if (mSingleNews.articles != null) {//simple article list
                    HomeCategory mTmp = new HomeCategory();
                    mTmp.setmTitle(mSingleNews.title);

                    if (mSingleNews.type.contains("video")) {
                        // The non-null id keeps this header through mEraseNotToShow and lets the
                        // spacing step save it as a linkable category.
                        mTmp.setmCategoryId("1");
                    }

                    //get article content from json
                    for (MainConfig.Data.News.Articles mSingleArticle : mSingleNews.articles) {
                        HomeArticle mArticle = new HomeArticle();
                        // Plain list articles take their category title from the article item, not
                        // from the block title.
                        mArticle.setCategoryTitle(mSingleArticle.item.category);

                        if(mArtCount>3){
                            mArticle.setPublishDate(mTools.getPassedTime(mSingleArticle.item.datePublished));
                        }

                        mArticle.setShortContent(mSingleArticle.item.shortText);
                        mArticle.setLayoutType(mSingleArticle.item.flags.layout);
                        mArticle.setImage(mSingleArticle.item.images.imageLFile);
                        mArticle.setId(mSingleArticle.item.id);
                        mArticle.setmTitle(mSingleArticle.item.title);
                        mArticle.setLabel(mSingleArticle.item.label);
                        mArticle.setSponsoredContent(mSingleArticle.item.sponsored);

                        if (mSingleNews.type.contains("video")){
                            // The flag exempts these articles from the "MAI MULTE STIRI" button
                            // rule in the spacing step.
                            mArticle.setInTopVideoCategory(true);
                        }

                        mTmp.setmArticle(mArticle);

                        mArtCount++;
                    }

                    mTarget.add(mTmp);
                } else if (mSingleNews.category != null) {//articles with category
                    for (MainConfig.Data.News.Categories mSingleCategory : mSingleNews.category) {
                        HomeCategory mTmp = new HomeCategory();
                        mTmp.setmTitle(mSingleCategory.name);
                        // A non-null id, so these headers survive mEraseNotToShow.
                        mTmp.setmCategoryId(String.valueOf(mSingleCategory.id));

                        //get article content from json
                        for (MainConfig.Data.News.Categories.CategoryArticles mSingleArticle : mSingleCategory.categoryArticles) {
                            HomeArticle mArticle = new HomeArticle();
                            mArticle.setCategoryTitle(mSingleArticle.articleItem.categoryTitle);
                            // Stored raw here, unlike the plain list branch, which converts it
                            // with getPassedTime.
                            mArticle.setPublishDate(mSingleArticle.articleItem.datePublished);

                            mArticle.setShortContent(mSingleArticle.articleItem.shortText);
                            mArticle.setLayoutType(mSingleArticle.articleItem.flags.layout);
                            mArticle.setImage(mSingleArticle.articleItem.images.imageLFile);
                            mArticle.setId(mSingleArticle.articleItem.id);
                            mArticle.setmTitle(mSingleArticle.articleItem.title);
                            mArticle.setLabel(mSingleArticle.articleItem.label);
                            mArticle.setSponsoredContent(mSingleArticle.articleItem.sponsored);

                            // Marks the article so a following header gets this category's link
                            // rather than the "MAI MULTE STIRI" button.
                            mArticle.setInCategory(true);

                            mTmp.setmArticle(mArticle);
                        }

                        mTarget.add(mTmp);
                    }
                }
            }
        }

        return mTarget;
    }

    /**
     * @param mArray -> list with every article and category mixed
     * @return HomeList converted list from argument
     */
    private List<HomeList> mCreateSingleListWithCategoriesAndArticles(List<HomeCategory> mArray) {
        // Each category becomes a type 0 header row followed by one row per article. The article's
        // layout string picks its row type, with 999 for any unlisted string; a null layout string
        // makes the switch throw.
        List<HomeList> mTarget = new ArrayList<>();

        for (HomeCategory mSingleCategory : mArray) {
            //add category into list
            HomeList mTmpCat = new HomeList();
            mTmpCat.setType(0);
            mTmpCat.setCategory(mSingleCategory);
            mTarget.add(mTmpCat);

            //add article list
            for (HomeArticle mSingleArticle : mSingleCategory.mArticles) {
                HomeList mTmpArt = new HomeList();
                switch (mSingleArticle.mLayoutType) {
                    case "image.title.large.text":
                        mTmpArt.setType(11);
                        break;
                    case "title.large":
                        mTmpArt.setType(12);
                        break;
                    case "image.title.small.bg":
                        mTmpArt.setType(13);
                        break;
                    case "image.title.large.bg":
                        mTmpArt.setType(14);
                        break;
                    case "image.title.large":
                        mTmpArt.setType(15);
                        break;
                    case "image.title.small":
                        mTmpArt.setType(16);
                        break;
                    case "image.title":
                        mTmpArt.setType(16);
                        break;
                    case "news":
                        mTmpArt.setType(10);
                        break;
                    default:
                        mTmpArt.setType(999);
                        break;
                }

                mTmpArt.setArticle(mSingleArticle);
                mTarget.add(mTmpArt);
            }
        }

        return mTarget;
    }

    /**
     * @param mSource         -> list where to add banners
     * @param mOriginalConfig -> banners from json
     * @return new list with banners at specific posision
     */
    private List<HomeList> mAddBannersIntoSpecificPosition(List<HomeList> mSource, MainConfig mOriginalConfig) {
        // Banner k goes in just before source row index 2, 5, 8 or 11 (plus mByPassTopNews) when
        // ads has more than k entries. Indices count source rows, not target rows. Example without
        // top news, seven rows and two ads: r0, r1, banner0, r2, r3, r4, banner1, recommendations
        // header, r5, r6. A source shorter than a position gets no banner there.
        List<HomeList> mTarget = new ArrayList<>();

        //posisions
        int mPos_1 = 2 + mByPassTopNews;
        int mPos_2 = 5 + mByPassTopNews;
        int mPos_3 = 8 + mByPassTopNews;
        int mPos_4 = 11 + mByPassTopNews;

        for (int i = 0; i < mSource.size(); i++) {
            if (i == mPos_1 && mOriginalConfig.data.ads.size() > 0) {
                mTarget.add(new HomeList().setType(41).setBannerId(mOriginalConfig.data.ads.get(0).adunitid));
            } else if (i == mPos_2 && mOriginalConfig.data.ads.size() > 1) {
                mTarget.add(new HomeList().setType(41).setBannerId(mOriginalConfig.data.ads.get(1).adunitid));
            } else if (i == mPos_3 && mOriginalConfig.data.ads.size() > 2) {
                mTarget.add(new HomeList().setType(41).setBannerId(mOriginalConfig.data.ads.get(2).adunitid));
            } else if (i == mPos_4 && mOriginalConfig.data.ads.size() > 3) {
                mTarget.add(new HomeList().setType(41).setBannerId(mOriginalConfig.data.ads.get(3).adunitid));
            }

            //adauga titlu de recomandari randul inainte
            if (i == mPos_2){
                // Added at the second position whatever the ads count, after any banner and before
                // the source row. Having no category id, it is kept later only because
                // mEraseNotToShow matches its title.
                HomeList mTmpCat = new HomeList();
                mTmpCat.setType(0);
                mTmpCat.setCategory(new HomeCategory().setmTitle("RECOMANDĂRILE REDACȚIEI"));
                mTarget.add(mTmpCat);
            }

            //adauga continutul in sine
            mTarget.add(mSource.get(i));
        }

        return mTarget;
    }

    /**
     * @param mSource -> source where to add empty space
     * @return modified source with empty spaces and category links when it is needed
     */
    private List<HomeList> mAddEmptySpacesAndLinesAndReadMore(List<HomeList> mSource) {
        // Adds each row except the last, then at most one decorator chosen by the first rule
        // matching the row and the one after it. The last row is appended after the loop. An empty
        // source makes get(-1) throw, which drops the response.
        List<HomeList> mTarget = new ArrayList<>();
        // Holds a list index, not an id: the position of the most recent header with a non-null
        // category id. 0 also stands for "none saved yet".
        int mSavedCategoryId = 0;
        for (int i = 0; i < mSource.size() - 1; i++) {
            //save last category id
            if (mSource.get(i).mType == 0 && mSource.get(i).mCategory.mCategoryId != null) {
                mSavedCategoryId = i;
            }

            //add current row
            mTarget.add(mSource.get(i));

            //empty space
            if (mSource.get(i).mType == 0 && mArticleRows.contains(mSource.get(i + 1).mType)) {
                // A spacer goes between a header and its first article row.
                mTarget.add(new HomeList().setType(21));
            } else if (mArticleRows.contains(mSource.get(i).mType) && mArticleRows.contains(mSource.get(i + 1).mType)) {
                mTarget.add(new HomeList().setType(22));
            } else if (mArticleRows.contains(mSource.get(i).mType) && mSource.get(i + 1).mType == 41) {
                mTarget.add(new HomeList().setType(22));
            } else if (mSource.get(i).mType == 41 && (mArticleRows.contains(mSource.get(i + 1).mType) || mSource.get(i + 1).mType == 31)) {
                mTarget.add(new HomeList().setType(21));
            } else if (mSource.get(i).mType == 41 && mSource.get(i + 1).mType == 0) {
                mTarget.add(new HomeList().setType(21));
            } else if (mSource.get(i + 1).mType == 0 && mSource.get(i).mArticle != null && !mSource.get(i).mArticle.mInCategory && !mSource.get(i).mArticle.mInTopVideoCategory && i > 3) {
                //afiseaza un buton de MAI MULTE STIRI plus decorum
                mTarget.add(new HomeList().setType(31).setCategory(new HomeCategory().setmTitle("MAI MULTE STIRI")));
                mTarget.add(new HomeList().setType(21));
                mTarget.add(new HomeList().setType(21));
            } else if (mArticleRows.contains(mSource.get(i).mType) && mSource.get(i + 1).mType == 0) {
                //afiseaza numai butonul categoriei salvate
                if (mSavedCategoryId != 0) {
                    // The link row reuses the saved header's HomeCategory object, so it carries
                    // that header's title and id.
                    mTarget.add(new HomeList().setType(31).setCategory(mSource.get(mSavedCategoryId).mCategory));
                } else {
                    mTarget.add(new HomeList().setType(21));//empty space if no category Id
                }
            }
        }

        //add last row
        mTarget.add(mSource.get(mSource.size() - 1));

        //add last category link at the end of the list
        if (mSource.get(mSavedCategoryId).mCategory.mCategoryId != null) {
            mTarget.add(new HomeList().setType(31).setCategory(mSource.get(mSavedCategoryId).mCategory));
        }

        return mTarget;
    }

    private List<HomeList> mEraseNotToShow(List<HomeList> mSource) {
        // Drops type 0 headers with no category id unless the title contains "RECOMANDĂRILE
        // REDACȚIEI"; all other rows pass. Running after spacing means spacers added next to
        // dropped headers remain. A null title throws.
        List<HomeList> mTarget = new ArrayList<>();

        for (int i = 0; i < mSource.size(); i++) {
            if (mSource.get(i).mType == 0 && mSource.get(i).mCategory.mCategoryId == null) {
                if (mSource.get(i).mCategory.mTitle.contains("RECOMANDĂRILE REDACȚIEI")){
                    mTarget.add(mSource.get(i));
                }
            }else {
                mTarget.add(mSource.get(i));
            }
        }

        return mTarget;
    }
}
