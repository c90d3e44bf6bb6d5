/*
 * Turns an article web-service response into the display list for an article screen, falling back
 * to a JSON copy saved on disk when the request fails. Callers build it with the activity, a
 * listener and the external-content flag, then chain setArticleId, setOfflineArticle and
 * setSourceFromArticle before handing it to an HTTP call. onResponse parses the body, reports the
 * article URL and optional analytics, then runs ParserArticle and inserts spacer rows. onFailure
 * moves to the UI thread and repeats the same parse from the stored file. Both paths deliver the
 * list through WsCallbackInterface.onWsDataReady, and nothing is delivered if parsing or reading
 * fails.
 */
package ro.privavel.digi24.moduleActivity.article.wsCallback;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.gsonUtil.ArticleConfig;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.utils.FileChecker;
import ro.privavel.digi24.utils.ParserArticle;
import ro.privavel.digi24.utils.WsUniversalCallback;

public class WsCallback extends WsUniversalCallback {

    /**
     * Passed to ParserArticle as its offline flag on both the network path and the saved-file
     * path.
     */
    private boolean fromOfflineArticlesList = false;
    /**
     * Last parsed article; onResponse sets it before sendToAnalytics reads the first article from
     * it.
     */
    private ArticleConfig mArticle;
    /**
     * Created in offlineMode and read by readFile for the directory parts of the saved JSON path.
     */
    private FileChecker file_checker;
    /**
     * Kept as text because it becomes part of the saved file name, so an id of 42 looks for
     * "42_json.txt".
     */
    private String article_id;
    private WsCallbackInterface mListener;
    private Activity mContext;
    private int mShowContinutExtern;
    private ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle mTagsConfig;
    private boolean mSourceFromArticle = false;

    public WsCallback(Activity context, WsCallbackInterface callback, int show_continut_externt) {
        super(context);
        mListener = callback;
        mContext = context;
        mShowContinutExtern = show_continut_externt;
    }

    /**
     * Each setter returns this so the three can be chained after the constructor.
     */
    public WsCallback setArticleId(int id) {
        article_id = String.valueOf(id);
        return this;
    }

    public WsCallback setOfflineArticle(boolean offline) {
        fromOfflineArticlesList = offline;
        return this;
    }

    public WsCallback setSourceFromArticle(boolean sourceFromArticle) {
        mSourceFromArticle = sourceFromArticle;
        return this;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        super.onFailure(call, e);
        // onFailure may run on an OkHttp worker thread, so the offline fallback, and with it the
        // listener call, is posted to the UI thread.
        mContext.runOnUiThread(this::offlineMode);
    }

    @Override
    public void onResponse(Call call, Response response) {
        try {
            // Any other status or a missing body only closes the response and never calls the
            // listener.
            if(response.code() == 200 && response.body() != null){
                String json = response.body().string();
                Gson gson = new Gson();
                mArticle = gson.fromJson(json, ArticleConfig.class);
                // Everything is read from the first layout and its first article; an empty list
                // throws and ends in the catch below.
                boolean show_ads = mArticle.data.layoutList.get(0).layoutListMic.showAds;

                Digi24.getInstance().cxenseSendData(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).article.url);

                Digi24.mTempArticleUrl = mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).article.url;

                if(mSourceFromArticle){
                    sendToAnalytics();
                }

                ParserArticle parserArticle = new ParserArticle(mContext, mArticle);
                List<ArticleList> list;
                // Only the network path passes showAds; readFile leaves the parser's default.
                list = parserArticle.setShowContinutExtern(mShowContinutExtern).setOfflineMode(fromOfflineArticlesList).setShowAds(show_ads).start();
                List<ArticleList> mNewdataList = new ArrayList<>(mAddEmptySpaces(list));

                if (mListener != null) {
                    mListener.onWsDataReady(mNewdataList);
                }
            }
        }catch (Exception e){
            Log.d("test_art", "--"+e.getMessage());
        }finally {
            // Closing in finally releases the connection whether parsing succeeded or threw.
            response.close();
        }
    }

    private void offlineMode() {
        Log.d("adasdasdasd", "esti offline : id_articol = " + article_id);
        file_checker = new FileChecker(article_id, mContext);
        // Both directory fields must be set and the app directory, article directory and article
        // JSON checks must all pass, else nothing is delivered.
        if(file_checker.mAppInDir!=null && file_checker.mAppDir!=null && file_checker.checkAppDir() && file_checker.checkArticleDir() && file_checker.checkArticleJson()){
            parseJson();
        }
    }

    private void parseJson(){
        try{
            readFile();
        }catch (Exception e){
            Log.d("parseJson WsCallback", e.toString());
        }
    }

    private void readFile(){
        try {
            // Builds <app dir>/<root dir>/<id>_json.txt, so setArticleId must be called before a
            // failure can find the file.
            String path = file_checker.mAppInDir + "/" + file_checker.mRootDir + "/" + article_id + "_json.txt";
            Gson gson = new Gson();
            // try-with-resources closes the file reader even when Gson throws.
            try (JsonReader reader = new JsonReader(new FileReader(path))) {
                mArticle = gson.fromJson(reader, ArticleConfig.class);
            }

            ParserArticle parserArticle = new ParserArticle(mContext, mArticle);
            List<ArticleList> list = parserArticle.setShowContinutExtern(mShowContinutExtern).setOfflineMode(fromOfflineArticlesList).start();
            List<ArticleList> mNewdataList = new ArrayList<>(mAddEmptySpaces(list));

            if (mListener != null) {
                mListener.onWsDataReady(mNewdataList);
            }
        }catch (Exception e){
            Log.d("readFile WsCallback", e.toString());
        }
    }

    /**
     * Copies the list and inserts spacer items of type 21 or 22 after each element except the
     * last, chosen from the current and next types. A 30 followed by 31, a 33 followed by 34, and
     * a 50 right after a 58 or 59 get no spacer. For types 53, 60, 62 the result is 53, 22, 21,
     * 21, 21, 60, 22, 21, 62, 22. The list must be non-empty because its last element is read
     * after the loop.
     */
    private List<ArticleList> mAddEmptySpaces(List<ArticleList> list){
        List<Integer> items = new ArrayList<>();
        List<ArticleList> mNewList = new ArrayList<>();

        for(int i= 0; i<list.size()-1; i++){
            mNewList.add(list.get(i));

            // no spacer between the paired item types 30/31 and 33/34
            if(!(list.get(i).mType==30 && list.get(i+1).mType==31) && !(list.get(i).mType==33 && list.get(i+1).mType==34)){
                if(i>0 && (list.get(i - 1).mType == 59 || list.get(i - 1).mType == 58) && list.get(i).mType == 50){
                    items.add(i);
                }else if(list.get(i+1).mType == 60 && list.get(i).mType == 53){
                    // Branch order matters: a 53 before a 60 gets these four spacers, while the
                    // later next-is-60 branch would add only three.
                    mNewList.add(new ArticleList().setType(22));
                    mNewList.add(new ArticleList().setType(21));
                    mNewList.add(new ArticleList().setType(21));
                    mNewList.add(new ArticleList().setType(21));
                }else if(list.get(i).mType == 60){
                    mNewList.add(new ArticleList().setType(22));
                    mNewList.add(new ArticleList().setType(21));
                }else if(list.get(i+1).mType == 60){
                    mNewList.add(new ArticleList().setType(21));
                    mNewList.add(new ArticleList().setType(21));
                    mNewList.add(new ArticleList().setType(21));
                }else if(list.get(i).mType == 62){
                    mNewList.add(new ArticleList().setType(22));
                }else if(list.get(i).mType == 61){
                    mNewList.add(new ArticleList().setType(22));
                }else{
                    mNewList.add(new ArticleList().setType(21));
                }
            }
        }

        // The loop stops one short, so the last element is appended here, followed by a 22 only
        // when it is type 62.
        mNewList.add(list.get(list.size()-1));
        if(list.get(list.size()-1).mType == 62){
            mNewList.add(new ArticleList().setType(22));
        }

        return mNewList;
    }

    /**
     * Logs an article_view event with the first article's id and its title cut to at most 32
     * characters and lowercased, so a 40-character title keeps its first 32. Failures are printed
     * and do not affect list delivery.
     */
    private void sendToAnalytics(){
        try{
            Bundle params = new Bundle();
            params.putString("id", String.valueOf(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).article.id));
            String title = String.valueOf(mArticle.data.layoutList.get(0).layoutListMic.articles.get(0).article.title);
            params.putString("title", title.substring(0, Math.min(32, title.length())).toLowerCase());
            params.putString("source", "source");

            Digi24.getInstance().mFirebaseAnalytics.logEvent("article_view", params);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * onResponse calls this on the thread OkHttp runs the callback on, while the saved-file
     * fallback calls it on the UI thread.
     */
    public interface WsCallbackInterface {
        void onWsDataReady(List<ArticleList> list);
    }
}
