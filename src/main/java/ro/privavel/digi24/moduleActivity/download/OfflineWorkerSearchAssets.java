/*
 * Turns one saved article into a set of queued asset downloads. It first checks that the article's
 * folders exist under the public Downloads directory and that its JSON file exists in internal
 * storage. It then parses the JSON, scans the article HTML for video, gallery and caption tags,
 * and matches each tag's data-identifier against the article's shortcode config to collect asset
 * URLs. Finally it enqueues one network-constrained download worker for the feature image and one
 * for each collected URL. The checks, parsing and lookups share state through the instance fields,
 * so readFile must set mTagsConfig before any add method runs.
 */
package ro.privavel.digi24.moduleActivity.download;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import ro.privavel.digi24.gsonUtil.ArticleConfig;

public class OfflineWorkerSearchAssets extends Worker {

    /**
     * Taken from the "article_id" input; it names both the article folder and the JSON file.
     */
    private String mArticleId;
    private String mWorkingDir;
    private String mRootDir;
    private File mAppDir;
    /**
     * Overwritten by each check method, so only the value set by the last check that ran is kept.
     */
    private File mFilePath;
    private File mAppInDir;
    private WorkerParameters mParams;
    /**
     * Replaced with a fresh list on every add call, so a list already returned to the caller is
     * not changed by a later lookup.
     */
    private ArrayList<String> mFoundedAssets = new ArrayList<>();
    /**
     * Shortcode section of the first article, set in readFile; the add methods read it without a
     * null check.
     */
    private ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle mTagsConfig;

    public OfflineWorkerSearchAssets(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mParams = workerParams;
    }

    @Override
    @NonNull
    public ListenableWorker.Result doWork() {

        // The attempt count starts at 0, so runs 0 to 3 do the work and a fifth run ends the retry
        // chain as success without doing anything.
        if (getRunAttemptCount() > 3) {
            return ListenableWorker.Result.success();
        } else if (mParams != null && mParams.getInputData() != null && mParams.getInputData().getString("article_id") != null) {
            // With no article id the input can never become valid, so that branch returns failure
            // instead of retry.
            mArticleId = mParams.getInputData().getString("article_id");
            // For article id 42 this is "article_42".
            mWorkingDir = "article_" + mArticleId;
            mRootDir = "digi24";
            // The article folder is looked up under public Downloads, while the JSON is read from
            // the app's internal files directory.
            mAppDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            mAppInDir = getApplicationContext().getFilesDir();

            Log.d("offline_mode", "(OfflineWorkerSearchAssets.java) -> Se cere identificare asseturilor pt mod offline a unui nou articol :D");
            Log.d("offline_mode", "(OfflineWorkerSearchAssets.java) -> Id Articol : " + mArticleId);
            if (mAppInDir != null && mAppDir != null) {
                // The && chain stops at the first missing path and asks for a retry; for id 42 it
                // needs Downloads/digi24/article_42 and filesDir/digi24/42_json.txt.
                return ((checkAppDir() && checkRootDir() && checkInRootDire() && checkArticleDir() && checkArticleJson()))
                        ? parseJson()
                        : returnRetry();
            } else {
                return returnRetry();
            }
        } else {
            return returnFailed();
        }
    }

    // check if app dir exists
    private boolean checkAppDir() {
        return mAppDir.exists();
    }

    // check if Root Dir exists
    private boolean checkRootDir() {
        mFilePath = new File(mAppDir + "/" + mRootDir);
        return mFilePath.exists();
    }

    // check if Root Dir exists
    private boolean checkInRootDire() {
        mFilePath = new File(mAppDir + "/" + mRootDir);
        return mFilePath.exists();
    }

    // check if Working Dir exists
    private boolean checkArticleDir() {
        mFilePath = new File(mAppDir + "/" + mRootDir + "/" + mWorkingDir);
        return mFilePath.exists();
    }

    // check if json file exists
    private boolean checkArticleJson() {
        // Unlike the other checks, this path is rooted in internal storage (mAppInDir).
        mFilePath = new File(mAppInDir + "/" + mRootDir + "/" + mArticleId + "_json.txt");
        return mFilePath.exists();
    }

    private ListenableWorker.Result parseJson() {
        Log.d("offline_mode", "(OfflineWorkerSearchAssets.java) -> Directoare si fisier json ok");
        try {
            // readFile catches its own exceptions; this catch also turns anything thrown outside
            // them into a retry.
            return (readFile());
        } catch (Exception e) {
            return returnRetry();
        }
    }

    private ListenableWorker.Result returnFailed() {
        Log.d("offline_mode", "(OfflineWorkerSearchAssets.java) -> worker faild");
        return ListenableWorker.Result.failure();
    }

    private ListenableWorker.Result returnRetry() {
        return ListenableWorker.Result.retry();
    }

    private ListenableWorker.Result returnSuccess() {
        Log.d("offline_mode", "(OfflineWorkerSearchAssets.java) -> worker success");
        return ListenableWorker.Result.success();
    }

    private ListenableWorker.Result readFile() {
        String mPath = mAppInDir + "/" + mRootDir + "/" + mArticleId + "_json.txt";
        // try-with-resources closes the reader, and with it the FileReader, on every exit path.
        try (JsonReader reader = new JsonReader(new FileReader(mPath))) {
            Gson gson = new Gson();
            ArticleConfig config = gson.fromJson(reader, ArticleConfig.class);
            // Only the first layout and its first article are read; a missing level throws, and
            // the catch below turns that into a retry.
            mTagsConfig = config.data.layoutList.get(0).layoutListMic.articles.get(0).article.shortcodeArticle;
            Document document = Jsoup.parse(config.data.layoutList.get(0).layoutListMic.articles.get(0).article.contentArticleHTML);
            // Many tags are selected, but the switch below acts only on video-api, gallery-api and
            // caption-api; the rest fall through with no effect.
            Elements els = document.select("p,caption-api,ad-api,video-api,gallery-api,iframe,blockquote,img,h1,h2,h3,h4,h5,h6,H1,H2,H3,H4,H5,H6");

            int len = els.size();
            List<String> mToDownload = new ArrayList<>();
            for (int i = 0; i < len; i++) {
                String el = els.get(i).tagName();
                ArrayList<String> videosList;
                switch (el) {
                    case "video-api":
                        videosList = (addVideo(els.get(i).attributes().get("data-identifier")));
                        for (String mUrlItem : videosList) {
                            // Lookups can yield null entries, for example a video item with no
                            // image, and these are dropped here.
                            if (mUrlItem != null) {
                                mToDownload.add(mUrlItem);
                            }
                        }
                        break;
                    case "gallery-api":
                        videosList = (addGallery(els.get(i).attributes().get("data-identifier")));
                        for (String mUrlItem : videosList) {
                            if (mUrlItem != null) {
                                mToDownload.add(mUrlItem);
                            }
                        }
                        break;
                    case "caption-api":
                        videosList = (addCaption(els.get(i).attributes().get("data-identifier")));
                        for (String mUrlItem : videosList) {
                            if (mUrlItem != null) {
                                mToDownload.add(mUrlItem);
                            }
                        }
                        break;
                }
            }
            // The added one counts the feature image, which is enqueued separately below.
            Log.d("offline_mode", "(OfflineWorkerSearchAssets.java) -> Au fost gasite " + (mToDownload.size() + 1) + " fisiere pt descarcat");

            // Each download worker waits until any network connection is available.
            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();


            Data.Builder data = new Data.Builder();
            data.putString("article_id", mArticleId);
            // The feature image is always enqueued, before the shortcode assets.
            data.putString("asset_url", config.data.layoutList.get(0).layoutListMic.articles.get(0).article.featureImage.imageLFile);
            OneTimeWorkRequest myWorkRequestFeatureImage = new OneTimeWorkRequest.Builder(ro.privavel.digi24.moduleActivity.download.OfflineWorkerDownloadAsset.class)
                    .setConstraints(constraints).setInputData(data.build()).build();
            // The unique name is the URL's file name, so "/img/a.jpg?x=1" gives "a.jpg"; with
            // KEEP, a request whose name matches pending or running work is dropped.
            WorkManager.getInstance().enqueueUniqueWork(mGetTag(data), ExistingWorkPolicy.KEEP, myWorkRequestFeatureImage);

            for (String item : mToDownload) {
                Data.Builder itemParams = new Data.Builder();
                itemParams.putString("asset_url", item);
                itemParams.putString("article_id", mArticleId);
                OneTimeWorkRequest myWorkRequestItem = new OneTimeWorkRequest.Builder(ro.privavel.digi24.moduleActivity.download.OfflineWorkerDownloadAsset.class)
                        .setConstraints(constraints).setInputData(itemParams.build()).build();
                WorkManager.getInstance().enqueueUniqueWork(mGetTag(itemParams), ExistingWorkPolicy.KEEP, myWorkRequestItem);
            }
            Log.d("offline_mode", "(OfflineWorkerSearchAssets.java) -> Workerii au fost setati. Success");
            // Success means only that the download requests were queued, not that the files were
            // downloaded.
            return returnSuccess();
        } catch (Exception e) {
            Log.d("offline_mode", "(OfflineWorkerSearchAssets.java) -> Eroare parsare sau setare workeri. Retry");
            return returnRetry();
        }
    }

    private String mGetTag(Data.Builder data) {
        // Builds the Data only to read back "asset_url"; the builder itself is not changed.
        Data mD = data.build();
        String url = mD.getString("asset_url");
        Uri uri = Uri.parse(url);
        // getName keeps the last path segment, so the query string and folders do not affect the
        // work name.
        File file = new File(uri.getPath());
        return file.getName();
    }

    /**
     * Each matching video item adds two entries, the low-quality video file and its image, and
     * either may be null.
     */
    private ArrayList<String> addVideo(String mId) {
        mFoundedAssets = new ArrayList<>();
        for (ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle.Video.VideoConfig.VideoItems item : mTagsConfig.video.videoConfig.videoItems) {
            if (item.item.videoId.equals(mId)) {
                mFoundedAssets.add(item.item.videoLqFile);
                mFoundedAssets.add(item.item.videoImage);
            }
        }
        return mFoundedAssets;
    }

    /**
     * Adds the source of every item in each gallery whose id matches, so one tag can yield many
     * URLs.
     */
    private ArrayList<String> addGallery(String mId) {
        mFoundedAssets = new ArrayList<>();
        for (ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle.gallery gallery : mTagsConfig.gallery) {
            if (gallery.galleryConfig.galleryId.equals(mId)) {
                for (ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle.gallery.GalleryConfig.GItem item : gallery.galleryConfig.galleryItems) {
                    mFoundedAssets.add(item.item.source);
                }
            }
        }
        return mFoundedAssets;
    }

    /**
     * Adds the image file of each caption item whose image id matches the tag's identifier.
     */
    private ArrayList<String> addCaption(String mId) {
        mFoundedAssets = new ArrayList<>();
        for (ArticleConfig.Data.layoutItem.layoutListMic.Articles.Article.ShortcodeArticle.Caption.CaptionConfig.CaptionItems caption : mTagsConfig.caption.captionConfig.captionItems) {
            if (caption.item.imageId.equals(mId)) {
                mFoundedAssets.add(caption.item.imageMFile);
            }
        }
        return mFoundedAssets;
    }
}
