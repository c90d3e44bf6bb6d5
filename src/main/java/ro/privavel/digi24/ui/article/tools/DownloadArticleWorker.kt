/*
 * Downloads the remaining assets of one offline article through the system DownloadManager.
 * checkData takes the article id from the input data. startDownload loads that article's
 * unfinished assets, and createPathFolder builds the target folder. downloadAsset then queues each
 * asset and writes its local path and download id back to the database. mArticleId must be set
 * before the folder is built, and mPath must be built before any asset is queued. The worker ends
 * once downloads are queued, not when they complete.
 */
package ro.privavel.digi24.ui.article.tools

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.File
import ro.privavel.digi24.R
import ro.privavel.digi24.data.database.LocalDatabase
import ro.privavel.digi24.tools.extensions.extractFileNameFromUrl

open class DownloadArticleWorker(
    var nContext: Context,
    var mParams: WorkerParameters,
) : Worker(nContext, mParams) {

    lateinit var mArticleId: String
    private lateinit var mPathFile: File
    private lateinit var mPath: File

    override fun doWork(): Result {
        // After more than three attempts the worker reports success without downloading, so
        // WorkManager does not run it again.
        return if (runAttemptCount > 3) {
            Result.success()
        } else {
            checkData()
        }
    }

    private fun checkData(): Result {
        // A missing "nArticleId" ends the work as a failure without touching the database.
        return mParams.inputData.getString("nArticleId")?.let {
            mArticleId = it
            startDownload()
        } ?: Result.failure()
    }

    private fun startDownload(): Result {

        val offlineArticleAssets = LocalDatabase.getInstance(nContext).getOfflineArticleAssetsDao().getUnfinishedAssets(mArticleId)

        // A null asset list is treated as nothing to do and yields success. An empty list also
        // succeeds because the loop does nothing.
        if (offlineArticleAssets != null) {
            if(createPathFolder()) {
                for (asset in offlineArticleAssets) {
                    downloadAsset(asset.mId, asset.mOnlineAsset)
                }
                return Result.success()
            }
            // Failure here means the app's external files directory was unavailable, so no asset
            // was queued.
            return Result.failure()
        }

        return Result.success()
    }

    private fun createPathFolder() : Boolean {
        // getExternalFilesDir(null) returns null when shared storage is not available, and that
        // case yields false.
        return nContext.getExternalFilesDir(null)?.let { parent ->
            mPath = File(parent, "offlineArticles")

            if (!mPath.exists())
                mPath.mkdir()

            // Builds the nested per-article folder, for id "42" giving <external
            // files>/offlineArticles/article_42.
            mPath = File(mPath, "article_$mArticleId")

            if (!mPath.exists())
                mPath.mkdir()

            return true
        } ?: false
    }

    private fun downloadAsset(nAssetId : Int, nAssetToDownload : String) {

        // An empty URL is skipped, and the asset's database row is left unchanged.
        if(nAssetToDownload.isEmpty()) { return }

        mPathFile = File(mPath, nAssetToDownload.extractFileNameFromUrl())
        mPathFile.createNewFile()

        val downloadUri = Uri.parse(nAssetToDownload)

        val request = DownloadManager.Request(downloadUri)
            .setTitle(nContext.getString(R.string.download_title))
            .setDescription(nContext.getString(R.string.download_message))
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
            .setDestinationUri(Uri.fromFile(mPathFile))
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

        Log.d("fisier_des", "download : $mPathFile")

        val manager = nContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The id returned by enqueue identifies this download in DownloadManager. It is stored as
        // a string next to the file path.
        val downloadId = manager.enqueue(request)

        LocalDatabase.getInstance(nContext).getOfflineArticleAssetsDao().updateUnfinishedAsset(
            nAssetId,
            mPathFile.absolutePath,
            downloadId.toString()
        )
    }
}
