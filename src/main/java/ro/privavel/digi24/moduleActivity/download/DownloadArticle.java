package ro.privavel.digi24.moduleActivity.download;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.R;
import ro.privavel.digi24.gsonUtil.ArticleConfig;
import ro.privavel.digi24.utils.FileChecker;

/**
 * Saves an article for offline reading. Its JSON goes to the app's files dir
 * (FileChecker mAppInDir/mRootDir/<id>_json.txt, where ToolsOfflineArticles lists it and the
 * article WsCallback reads it offline) and its asset folder is made under public Downloads
 * (mAppDir/mRootDir/mWorkingDir); OfflineWorkerSearchAssets then queues one
 * OfflineWorkerDownloadAsset per image or video of the article.
 */
public class DownloadArticle implements Callback {

    private Context mContext;
    private Integer mArticleId;
    private FileChecker mFileChecker;

    public DownloadArticle(Activity activity, Integer articleId) {
        mContext = activity.getApplicationContext();
        mArticleId = articleId;
        mFileChecker = new FileChecker(articleId.toString(), activity);
    }

    public void start() {
        Digi24.getInstance().NewsREQ_FromArticle(mArticleId, this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        Log.d("offline_mode", "(DownloadArticle.java) -> " + e);
        showMessage(R.string.older_article_save_failed);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) {
        try {
            if (!response.isSuccessful() || response.body() == null) {
                showMessage(R.string.older_article_save_failed);
                return;
            }
            String json = response.body().string();
            // the offline list reads the first article of the first layout item: keep only such answers
            ArticleConfig config = new Gson().fromJson(json, ArticleConfig.class);
            if (config.data.layoutList.get(0).layoutListMic.articles.get(0).article == null) {
                showMessage(R.string.older_article_save_failed);
                return;
            }

            File jsonDir = new File(mFileChecker.mAppInDir + "/" + mFileChecker.mRootDir);
            File articleDir = new File(mFileChecker.mAppDir + "/" + mFileChecker.mRootDir + "/" + mFileChecker.mWorkingDir);
            if ((!jsonDir.isDirectory() && !jsonDir.mkdirs()) || (!articleDir.isDirectory() && !articleDir.mkdirs())) {
                showMessage(R.string.older_article_save_failed);
                return;
            }

            // written under a ".tmpd24" name first, which the offline list skips, then renamed
            File tmpFile = new File(jsonDir, mArticleId + "_json.txt.tmpd24");
            File jsonFile = new File(jsonDir, mArticleId + "_json.txt");
            try (OutputStream out = new FileOutputStream(tmpFile)) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            if ((jsonFile.exists() && !jsonFile.delete()) || !tmpFile.renameTo(jsonFile)) {
                tmpFile.delete();
                showMessage(R.string.older_article_save_failed);
                return;
            }

            OneTimeWorkRequest searchAssets = new OneTimeWorkRequest.Builder(OfflineWorkerSearchAssets.class)
                    .setInputData(new Data.Builder().putString("article_id", mArticleId.toString()).build())
                    .build();
            WorkManager.getInstance(mContext).enqueueUniqueWork("offline_article_" + mArticleId, ExistingWorkPolicy.REPLACE, searchAssets);
            showMessage(R.string.older_article_saved);
        } catch (Exception e) {
            Log.d("offline_mode", "(DownloadArticle.java) -> " + e);
            showMessage(R.string.older_article_save_failed);
        } finally {
            response.close();
        }
    }

    // OkHttp calls back off the main thread
    private void showMessage(int message) {
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show());
    }
}
