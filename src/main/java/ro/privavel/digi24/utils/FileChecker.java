package ro.privavel.digi24.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileChecker {

    public File mAppDir;
    public File mAppInDir;
    public String mRootDir = "digi24";
    public String mWorkingDir;

    private String mArticleId;

    public FileChecker(Context context) {
        mAppDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        mAppInDir = context.getFilesDir();
    }

    public FileChecker(String articleId, Context context) {
        this(context);
        mArticleId = articleId;
        mWorkingDir = "article_" + articleId;
    }

    public FileChecker(String articleId) {
        mAppDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        mArticleId = articleId;
        mWorkingDir = "article_" + articleId;
    }

    public boolean checkAppDir() {
        return mAppDir.exists();
    }

    public boolean checkRootDir() {
        return new File(mAppDir + "/" + mRootDir).exists();
    }

    public boolean checkArticleDir() {
        return new File(mAppDir + "/" + mRootDir + "/" + mWorkingDir).exists();
    }

    public boolean checkArticleJson() {
        return new File(mAppInDir + "/" + mRootDir + "/" + mArticleId + "_json.txt").exists();
    }
}
