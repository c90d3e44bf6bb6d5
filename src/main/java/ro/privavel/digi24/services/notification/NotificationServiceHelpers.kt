/*
 * Provides shared state and helpers for the notification service. It holds the platform read from
 * preferences, the fixed list of three topics, channel creation, and token persistence with
 * per-platform placeholders. It also queues WorkManager retries for failed topic calls, maps a
 * sender string to a topic id and name, and enables the GDPTools tracking settings. Subclasses
 * call these helpers, and the retries are keyed by mPlatform.
 */
package ro.privavel.digi24.services.notification

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineExceptionHandler
import ro.privavel.customviews.notification.NotificationHelper
import ro.privavel.customviews.notification.model.NotificationHelperModel
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.GDPTools
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter

open class NotificationServiceHelpers(protected val mContext: Context) {
    /**
     * Read once, on first access, for each instance. A platform saved later through saveNewToken
     * is not seen by an instance that has already read this value.
     */
    protected val mPlatform by lazy { CustomDataStorePreferences.mPlatform }
    protected val mServiceToken by lazy { CustomDataStorePreferences.mServiceToken }
    /** WorkManager constraint*/
    protected val mWMConstraints by lazy {
        // Fallback workers stay pending until a network connection is available.
        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
    }

    /**
     * Stays "Digi24" until setTopicIdAndName finds a known topic in the sender string.
     */
    protected var mTopicId  =  "Digi24"
    protected var mTopicName  =  "Digi24"
    private val mNotificationManager: NotificationManager by lazy { mContext.getSystemService(
            Context.NOTIFICATION_SERVICE) as NotificationManager }


    /**
     * These handlers ignore the exception, so a failing launch ends without reaching any caller.
     */
    protected val mErrorUnsubscribeFromTopic = CoroutineExceptionHandler { _, _ -> }
    protected val mErrorSubscribeToTopic = CoroutineExceptionHandler { _, _ -> }
    protected val mErrorSubscribeFirstInstall = CoroutineExceptionHandler { _, _ -> }



    /**
     * The failure is reported first, then a retry is queued under the current platform.
     */
    protected fun onUnsubscribeFailure(nTopicItem: String, nException: Exception) {
        CustomCrashReporter().subscriptionsFailures("unsubscribe", nException)
        mFallbackUnsubscription(mPlatform, nTopicItem)

    }

    protected fun onSubscribeFailure(nTopicItem: String, nException: Exception) {
        CustomCrashReporter().subscriptionsFailures("subscribe", nException)
        mFallbackSubscription(mPlatform,  nTopicItem)

    }

    /**
     * Builds a new list on each call. The channel ids double as the messaging topic names and
     * match the ids in setTopicIdAndName.
     */
    protected fun getTopics(): ArrayList<NotificationHelperModel> {
        val topicsList = arrayListOf<NotificationHelperModel>()

        val mBreakingNews = NotificationHelperModel()
        mBreakingNews.mChannelId = "breakingnews"
        mBreakingNews.mChannelName = "Breaking News"
        topicsList.add(mBreakingNews)

        val mNewsAlert = NotificationHelperModel()
        mNewsAlert.mChannelId = "newsalert"
        mNewsAlert.mChannelName = "News Alert"
        topicsList.add(mNewsAlert)


        val mNewsMain = NotificationHelperModel()
        mNewsMain.mChannelId = "newsmain"
        mNewsMain.mChannelName = "Stiri principale"
        topicsList.add(mNewsMain)

        return topicsList
    }

    protected fun createChannel(nChannel: NotificationHelperModel) {
        NotificationHelper(
            mContext, NotificationHelperModel().apply {
                setChannel(
                    nChannel.mChannelId,
                    nChannel.mChannelName
                )
            }
        ).checkIfNotificationAndChannelAreActive()
    }


    protected fun gmsTokenSuccess(mToken: String) {
        // If getInstance() returns null, nothing is saved and no error is raised.
        CustomDataStorePreferences.getInstance()?.saveData(
            CustomDataStorePreferences.SP_SERVICE_TOKEN, mToken)
    }

    protected fun hmsTokenSuccess(mToken: String){
        CustomDataStorePreferences.getInstance()?.saveData(
            CustomDataStorePreferences.SP_SERVICE_TOKEN, mToken)
    }

    /** When the unsubscription fails, this method starts a one-time worker to retry the unsubscribe */
    fun mFallbackUnsubscription(nTag : String, nChannelId: String) {
        val builder = Data.Builder()
        // The key "mTopicId" is the input the worker gets for the topic.
        builder.putString(
            "mTopicId",
            "" + nChannelId
        )
        val mWorkerUnSubscribe = OneTimeWorkRequest.Builder(
            FallbackUnsubscription::class.java
        ).setConstraints(mWMConstraints)
        mWorkerUnSubscribe.setInputData(builder.build())
        // For example, tag "GMS" and channel "newsmain" give the work name
        // "fallback_unsubscribe_GMS_newsmain". With APPEND, a second failure for the same topic is
        // chained after the pending work instead of replacing it.
        WorkManager.getInstance(mContext).enqueueUniqueWork("fallback_unsubscribe_${nTag}_${nChannelId}", ExistingWorkPolicy.APPEND, mWorkerUnSubscribe.build())
    }

    /** When the subscription fails, this method starts a one-time worker to retry the subscribe */
    fun mFallbackSubscription(nTag : String, nChannelId: String) {
        val builder = Data.Builder()
        builder.putString(
            "mTopicId",
            "" + nChannelId
        )
        val mWorkerSubscribe = OneTimeWorkRequest.Builder(
            FallbackSubscription::class.java
        ).setConstraints(mWMConstraints)
        mWorkerSubscribe.setInputData(builder.build())
        // The subscribe retry uses its own name prefix, so its queue for a topic is separate from
        // the unsubscribe queue for that same topic.
        WorkManager.getInstance(mContext).enqueueUniqueWork("fallback_subscribe_${nTag}_${nChannelId}", ExistingWorkPolicy.APPEND, mWorkerSubscribe.build())
    }

    protected fun setTopicIdAndName(nSender: String) {
        // This is a substring match, and the first match wins in the order breakingnews,
        // newsalert, newsmain. For example, "/topics/newsalert" sets "newsalert" and "News Alert".
        // A sender that matches none of them keeps the previous values.
        if (nSender.contains("breakingnews")){
            mTopicId = "breakingnews"
            mTopicName = "Breaking News"
        } else if (nSender.contains("newsalert")){
            mTopicId = "newsalert"
            mTopicName = "News Alert"
        }else if (nSender.contains("newsmain")){
            mTopicId = "newsmain"
            mTopicName = "Stiri principale"
        }
    }

    protected fun saveNewToken(nToken: String, nPlatform: String) {
        CustomDataStorePreferences.getInstance()?.saveData(
            CustomDataStorePreferences.SP_SERVICE_TOKEN,
            nToken
        )
        // The platform is stored alongside the token so later instances branch on it. The lazy
        // mPlatform of an existing instance keeps its old value.
        CustomDataStorePreferences.getInstance()?.saveData(
            CustomDataStorePreferences.SP_PLATFORM,
            nPlatform
        )
    }

    fun checkIfNotificationAreOn(): Boolean {
        // areNotificationsEnabled exists only from API 24, so older devices always report
        // notifications as on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val prev = mNotificationManager.areNotificationsEnabled()
            return prev
        } else {
            return true
        }
    }

    protected fun trackingSubscribe() {
        // Enables all four tracking settings with separate GDPTools instances.
        GDPTools().setAnalytics(mContext, true)
        GDPTools().setCrashlytics(true)
        GDPTools().setPerformance(true)
        GDPTools().setExternalContent(true)
    }


    protected fun gmsTokenFailure(){
        // The GMS and HMS placeholders are different strings, so the stored value shows which
        // platform failed to provide a token.
        CustomDataStorePreferences.getInstance()?.saveData(
            CustomDataStorePreferences.SP_SERVICE_TOKEN, "UnknownTokenGMS")
    }

    protected fun hmsTokenFailure() {
        CustomDataStorePreferences.getInstance()?.saveData(
            CustomDataStorePreferences.SP_SERVICE_TOKEN, "UnknownTokenHMS")
    }
}
