/*
 * Subscribes the device to the push topic given in the "mTopicId" input, as a WorkManager job,
 * through Firebase or Huawei messaging according to the stored platform string. suspendCoroutine
 * bridges the SDK task listeners into this coroutine, resuming true on success and false on
 * failure, and that flag chooses between success and retry.
 */
package ro.privavel.digi24.services.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.push.HmsMessaging
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FallbackSubscription(
    private val nContext: Context,
    private val mParams: WorkerParameters
):
    CoroutineWorker(nContext, mParams) {
    override suspend fun doWork(): Result {

        val mPlatform = CustomDataStorePreferences.mPlatform
        // The worker stays suspended until the subscribe task reports success or failure; no
        // timeout is set here.
        val mSubscribed = mParams.inputData.getString("mTopicId")?.let { mTopic ->
            suspendCoroutine<Boolean> { mCont ->
                when(mPlatform){
                    "GMS" -> FirebaseMessaging.getInstance().subscribeToTopic(mTopic).addOnSuccessListener { mCont.resume(true) }.addOnFailureListener { mCont.resume(false) }
                    "HMS" -> HmsMessaging.getInstance(nContext).subscribe(mTopic).addOnSuccessListener { mCont.resume(true) }.addOnFailureListener { mCont.resume(false) }
                    else -> mCont.resume(true)
                }
            }
        } ?: true
        // A failed subscribe task makes WorkManager retry. A missing topic
        // or an unknown platform never makes WorkManager retry.
        return if (mSubscribed) Result.success() else Result.retry()
    }
}
