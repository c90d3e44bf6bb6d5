/*
 * Reports a push token change to the backend as a coroutine WorkManager job. doWork reads the new
 * and old tokens, using the marker "empty" when either is missing, and calls sendTokenRefresh.
 * That method posts an ApiTokenRefresh through the Retrofit client and maps the reply to success
 * or retry. Each outcome is logged to both AnalyticsReporter and CustomCrashReporter with a status
 * and a reason. Once WorkManager's run attempt count reaches five, the job fails instead of
 * calling.
 */
package ro.privavel.digi24.tools.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import ro.privavel.digi24.data.client.RetrofitClient
import ro.privavel.digi24.data.model.api.notificari.ApiTokenRefresh
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.analytics.AnalyticsReporter
import ro.privavel.digi24.tools.extensions.extractPlatform
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter

class TokenUpdate(private val nContext: Context, private val mParams: WorkerParameters) : CoroutineWorker(nContext, mParams) {

    override suspend fun doWork(): Result {

        val mNewToken = mParams.inputData.getString("mNewToken") ?: "empty"
        val mOldToken = mParams.inputData.getString("mOldToken") ?: "empty"

        return when {
            // runAttemptCount starts at 0, so runs 0 through 4 make the call, and the sixth run,
            // at count 5, stops with MAX_ATTEMPTS.
            runAttemptCount < 5 -> when (mNewToken) {
                "empty" -> {
                    AnalyticsReporter(nContext).serviceTokenRefreshEmpty()
                    CustomCrashReporter().tokenRefresh(mOldToken, mNewToken, "FAILURE", "EMPTY", null)
                    return Result.failure()
                }
                else -> try {
                    sendTokenRefresh(mNewToken, mOldToken)
                } catch (e: Exception) {
                    AnalyticsReporter(nContext).serviceTokenRefreshCrash()
                    CustomCrashReporter().tokenRefresh(mOldToken, mNewToken, "RETRY", "CRASH", e)
                    return Result.retry()
                }
            }
            else -> {
                AnalyticsReporter(nContext).serviceTokenRefreshMaxAttempts()
                CustomCrashReporter().tokenRefresh(mOldToken, mNewToken, "FAILURE", "MAX_ATTEMPTS", null)
                return Result.failure()
            }
        }
    }

    private fun sendTokenRefresh(mNewToken: String, mOldToken: String): Result {
        val obj = ApiTokenRefresh(
            mNewToken, mOldToken,
            CustomDataStorePreferences.mPlatform.extractPlatform(),
            "onTokenRefresh"
        )
        // execute runs the request synchronously and blocks this worker until the reply arrives.
        val tokenResp =
            RetrofitClient.getInstance().`interface`.sendTokenRefresh(obj).execute()
        // Retrofit gives a null body for non-2xx responses, so HTTP errors take the NOBODY retry
        // branch below.
        val responseBody = tokenResp.body()
        when {
            responseBody != null -> {
                when {
                    responseBody.success -> {
                        AnalyticsReporter(nContext).serviceTokenRefreshSuccess()
                        CustomCrashReporter().tokenRefresh(
                            mOldToken,
                            mNewToken,
                            "SUCCESS",
                            responseBody.message,
                            null
                        )
                        return Result.success()
                    }
                    else -> {
                        AnalyticsReporter(nContext).serviceTokenRefreshWsError()
                        CustomCrashReporter().tokenRefresh(
                            mOldToken,
                            mNewToken,
                            "RETRY",
                            responseBody.message,
                            null
                        )
                        return Result.retry()
                    }
                }
            }
            else -> {
                AnalyticsReporter(nContext).serviceTokenRefreshRetry()
                CustomCrashReporter().tokenRefresh(mOldToken, mNewToken, "RETRY", "NOBODY", null)
                return Result.retry()
            }
        }
    }
}
