/*
 * Handles a DownloadManager broadcast for one download. It reads that download's row and keeps the
 * local URI only when the status is successful. Then, on an IO coroutine, it writes the result to
 * the offline asset table using the download id as the key. When the owning article has no
 * unfinished assets left, it marks that article finished. onReceive must store the context before
 * checkDownload runs, because the query and every database call read it.
 */
package ro.privavel.digi24.tools.broadcasts

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ro.privavel.digi24.data.database.LocalDatabase

class DownloadReceiver : BroadcastReceiver() {

    /**
     * Set on each onReceive and read later inside the coroutine, so it holds the context of the
     * most recent broadcast.
     */
    private lateinit var mContext: Context

    private val mScope = CoroutineScope(Dispatchers.IO)

    override fun onReceive(nContext: Context, nIntent: Intent) {
        mContext = nContext
        checkDownload(nIntent)
    }

    private fun checkDownload(nIntent: Intent) {
        if (nIntent.extras != null) {
            // These defaults, an empty location and false status, are what gets written when the
            // download is not found or did not succeed.
            var mFileLocation = ""
            var mStatus = false

            // A missing extra gives -1, which is then queried like any other id.
            val mDownloadId = nIntent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            val mDownloadManager = mContext.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val mQuery = DownloadManager.Query().setFilterById(mDownloadId)
            val mCursor = mDownloadManager.query(mQuery)
            if (mCursor.count > 0 && mCursor.moveToFirst()) {
                // Only a successful status marks the asset finished and stores its local URI.
                if (mCursor.getInt(mCursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
                    mStatus = true
                    mFileLocation = mCursor.getString(mCursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                }
            }
            // The cursor is closed before the coroutine starts, so only the copied status and
            // location cross into it.
            mCursor.close()

            mScope.launch {
                // The download id is turned into text with toString, the same form used to look up
                // the article below.
                LocalDatabase.getInstance(mContext).getOfflineArticleAssetsDao().updateUnfinishedAsset(mDownloadId.toString(), mFileLocation, mStatus)

                // Once every asset of the article is downloaded, the article is marked as finished
                LocalDatabase.getInstance(mContext).getOfflineArticleAssetsDao().getArticleId(mDownloadId.toString())?.let { mArticleId ->
                    LocalDatabase.getInstance(mContext).getOfflineArticleAssetsDao().getUnfinishedAssets(mArticleId.mIdArticle.toString())?.let { mUnfinishedAssets ->
                        if (mUnfinishedAssets.isEmpty()) {
                            LocalDatabase.getInstance(
                                    mContext
                            ).getOfflineArticlesDao().setArticleIsFinished(mArticleId.mIdArticle.toString())
                        }
                    }
                }
            }
        }
    }
}
