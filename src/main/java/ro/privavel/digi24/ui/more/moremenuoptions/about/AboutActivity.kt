/*
 * Shows the about screen and holds a routine that builds a sample article notification from fixed
 * values. onCreate binds the layout and fills the version text through the base class.
 * testNotification fills a notification model and sets up a redirect model that opens the landing
 * activity with that model as JSON. It then queues a network-bound tracking job that reports the
 * push as received. Last, it posts creation of the visible notification to the main thread.
 */
package ro.privavel.digi24.ui.more.moremenuoptions.about

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.gson.Gson

import ro.privavel.customviews.notification.NotificationHelper
import ro.privavel.customviews.notification.model.NotificationHelperModel
import ro.privavel.customviews.notification.model.NotificationKeys
import ro.privavel.customviews.notification.model.NotificationRedirectModel
import ro.privavel.digi24.R
import ro.privavel.digi24.tools.extensions.myCheckNotNullOrEmpty
import ro.privavel.digi24.tools.notification.FirebaseNotificationModel
import ro.privavel.digi24.tools.notification.LocalNotificationKeys
import ro.privavel.digi24.tools.notification.NotificationDismissedReceiver
import ro.privavel.digi24.tools.notification.NotificationTracking
import ro.privavel.digi24.ui.landing.NotificationLandingActivity

class AboutActivity : AboutActivityBase() {

    /**
     * Redirect and display settings for the notification are kept as fields, so each call to
     * testNotification reconfigures the same two objects.
     */
    private val mHelperRedirect = NotificationRedirectModel()
    private val mHelperModel = NotificationHelperModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setUpDataBinding must run before setVersion, because setVersion writes into the lateinit
        // binding and would throw if it were not yet set.
        setUpDataBinding()
        setVersion()
        Log.d("platformDetect","deleteToken : 0")
    }

    private fun testNotification(){
        // Each text field goes through myCheckNotNullOrEmpty before assignment, and the whole
        // model is later serialized with Gson into the redirect extras.
        val mModel = FirebaseNotificationModel()

        mModel.notificationFromFirebase = true
        mModel.pushId = "4198".myCheckNotNullOrEmpty()
        mModel.redirect = "1890273".myCheckNotNullOrEmpty()
        mModel.redirectType = "article".myCheckNotNullOrEmpty()
        mModel.url = "https://m.news.example/stiri/externe/ue-si-sua-au-semnat-un-acord-pentru-a-reduce-dependenta-de-petrol-si-gaze-rusesti-1883473".myCheckNotNullOrEmpty()
        mModel.trackingUrl = "https://pcounts.news.example/index.php".myCheckNotNullOrEmpty()

        mHelperRedirect.broadcastForDismissByReflection(NotificationDismissedReceiver::class.java.name)
        mHelperRedirect.openByReflection(NotificationLandingActivity::class.java.name)
        // These are standard intent flags: together they start the landing activity in a new task
        // and clear the task that was there.
        mHelperRedirect.openFlags(
            intArrayOf(
                Intent.FLAG_ACTIVITY_NEW_TASK,
                Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
        // Request code 4198 matches the push ID and the NOTIFICATION_ID extra below, so all three
        // refer to the same notification.
        mHelperRedirect.openRequestCode("4198".toInt())
        mHelperRedirect.putKeyValues(
            NotificationKeys.NOTIFICATION_TYPE.toString(),
            LocalNotificationKeys.NOTIFICATION_TYPE_FIREBASE.toString()
        )
        mHelperRedirect.putKeyValues(
            LocalNotificationKeys.NOTIFICATION_ID.toString(),
            "4198"
        )
        // The landing activity receives the whole model as a JSON string under NOTIFICATION_MODEL,
        // next to the type and id keys.
        mHelperRedirect.putKeyValues(
            LocalNotificationKeys.NOTIFICATION_MODEL.toString(),
            Gson().toJson(mModel)
        )

        mHelperModel.setChannel("Digi24", "Digi24")
        mHelperModel.setIcons(R.mipmap.ic_launcher, R.mipmap.ic_launcher)
        mHelperModel.setTexts(
            "Putin a semnat decretul pentru plata gazelor în ruble",
            "Vladimir Putin a anunțat că a semnat un decret prin care obligă țările care cumpără gaz rusesc să îl plătească în ruble, începând cu data de 1 aprilie, iar dacă plata nu se va face în această monedă, atunci contractele vor fi reziliate",
            "Vladimir Putin a anunțat că a semnat un decret prin care obligă țările care cumpără gaz rusesc să îl plătească în ruble, începând cu data de 1 aprilie, iar dacă plata nu se va face în această monedă, atunci contractele vor fi reziliate")
        mHelperModel.setActivityToOpen(mHelperRedirect)

        // The tracking input reports a delivery only: received is "1" while open and cancel stay
        // "0".
        val mLoadData = Data.Builder()
        mLoadData.putString("nTrackingUrl", mModel.trackingUrl)
        mLoadData.putString("nPushId", mModel.pushId)
        mLoadData.putString("received", "1")
        mLoadData.putString("open", "0")
        mLoadData.putString("cancel", "0")

        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val request = OneTimeWorkRequest.Builder(NotificationTracking::class.java)
            .setConstraints(constraints)
            .setInputData(mLoadData.build())
            .build()

        // APPEND queues this request behind any unfinished work under the same unique name, so
        // tracking reports run one after another instead of replacing each other.
        WorkManager.getInstance(this).enqueueUniqueWork("notification_tracking", ExistingWorkPolicy.APPEND, request)

        // Showing the notification is posted to the main looper. Any exception from building or
        // showing it is caught and dropped, so the activity carries on.
        Handler(Looper.getMainLooper()).post {
            try {
                val mHelper = NotificationHelper(this, mHelperModel)
                mHelper.createAndShowNotification()
            }catch (e: Exception){
            }

        }
    }
}
