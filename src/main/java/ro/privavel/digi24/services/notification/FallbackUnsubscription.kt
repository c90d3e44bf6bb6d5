package ro.privavel.digi24.services.notification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.hms.push.HmsMessaging
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences

class FallbackUnsubscription(
    private val nContext: Context,
    private val mParams: WorkerParameters
):
    CoroutineWorker(nContext, mParams) {
    override suspend fun doWork(): Result {

        val mPlatform = CustomDataStorePreferences.mPlatform
        mParams.inputData.getString("mTopicId")?.let { mTopic ->
            when(mPlatform){
                "GMS" -> FirebaseMessaging.getInstance().unsubscribeFromTopic(mTopic).addOnSuccessListener {  }.addOnFailureListener {  }
                "HMS" -> HmsMessaging.getInstance(nContext).unsubscribe(mTopic).addOnSuccessListener {  }.addOnFailureListener {  }
            }
        }
        // Success is returned as soon as the unsubscribe task starts. A failed task, a missing
        // topic or an unknown platform never makes WorkManager retry.
        return Result.success()
    }
}
