/*
 * Finds offline articles that the local database lists as unfinished and schedules one download
 * job per article. doWork limits how many times the search runs. The search reads the articles
 * through the DAO and passes each article id as a string under "nArticleId", the key
 * DownloadArticleWorker reads. Each job waits for a network connection and is queued as unique
 * work named after its article. Any exception asks WorkManager to retry the whole search.
 */
package ro.privavel.digi24.ui.article.tools

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import ro.privavel.digi24.data.database.LocalDatabase

class CheckArticleWorker(
    var nContext: Context,
    workerParams : WorkerParameters,
) : Worker(nContext, workerParams) {

    override fun doWork(): Result {
        // runAttemptCount starts at 0, so the search runs for counts 0 through 3 and the run with
        // count 4 fails without searching.
        return if (runAttemptCount > 3) {
            Result.failure()
        } else {
            searchForNonFinishedArticle()
        }
    }

    private fun searchForNonFinishedArticle() : Result {
        return try {
            val unfinishedArticles = LocalDatabase.getInstance(nContext).getOfflineArticlesDao().getUnfinishedArticles()

            if(!unfinishedArticles.isNullOrEmpty()) {
                for (eachArticle in unfinishedArticles) {
                    val data: Data = Data.Builder().putString("nArticleId", eachArticle.mIdArticle.toString()).build()

                    val constraint = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()

                    val uploadWorkRequest = OneTimeWorkRequestBuilder<DownloadArticleWorker>().apply {
                        addTag("article_download_${eachArticle.mIdArticle}")
                        setConstraints(constraint)
                        setInputData(data)
                    }.build()

                    WorkManager.getInstance(nContext).apply {
                        // With ExistingWorkPolicy.KEEP and a per-article name such as
                        // "article_download_42", a job for that article that is still pending or
                        // running is not replaced or duplicated.
                        enqueueUniqueWork("article_download_${eachArticle.mIdArticle}", ExistingWorkPolicy.KEEP, uploadWorkRequest)
                    }
                }
            }
            // Success is also returned when the list is null or empty, since there is nothing to
            // schedule.
            Result.success()
        } catch (e: Exception) {
            Result.retry()
        }
    }
}
