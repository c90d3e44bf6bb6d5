/*
 * Gets a push token from Firebase (GMS) or Huawei (HMS) messaging, then creates a notification
 * channel and subscribes to a topic for each entry of the fixed topic list. The flow is
 * createChannelsAndSubscribe, then the platform's token fetch, which stores the token (or a
 * placeholder) through the helper base class, then serviceSubscribe. The token step branches on
 * its argument, while subscribe and unsubscribe branch on the stored mPlatform, so both must name
 * the same platform for topics to be subscribed. Failed topic calls are passed to the base class,
 * which reports them and queues a retry.
 */
package ro.privavel.digi24.services.notification

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.push.HmsMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter

open class NotificationServiceBase(nContext: Context) : NotificationServiceHelpers(nContext) {


    @SuppressLint("CheckResult")
    protected fun subscribesToTopic(nTopic: String?) {
        // Each call launches its own IO coroutine. An exception thrown while calling the messaging
        // SDK goes to mErrorSubscribeToTopic rather than to the caller.
        CoroutineScope(Dispatchers.IO).launch(mErrorSubscribeToTopic) {
            // A null topic does nothing. A platform other than "GMS" or "HMS" also does nothing,
            // because the when has no else branch.
            nTopic?.let {
                when (mPlatform) {
                    "GMS" -> {
                        // Only failures are handled. Inside the failure lambda, `it` is still the
                        // topic string from the outer let, because the exception is bound to ex.
                        FirebaseMessaging.getInstance().subscribeToTopic(it).addOnSuccessListener {
                        }.addOnFailureListener { ex ->
                            onSubscribeFailure(it, ex)
                        }
                    }
                    "HMS" -> {
                        HmsMessaging.getInstance(mContext).subscribe(it).addOnSuccessListener {
                        }.addOnFailureListener { ex ->
                            onSubscribeFailure(it, ex)
                        }
                    }
                }
            }
        }
    }


    @SuppressLint("CheckResult")
    protected fun unsubscribesTopic(nTopic: String) {
        CoroutineScope(Dispatchers.IO).launch(mErrorUnsubscribeFromTopic) {
            when (mPlatform) {
                "GMS" -> {
                    //Firebase
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(nTopic)
                        .addOnSuccessListener {
                        }.addOnFailureListener { ex ->
                            onUnsubscribeFailure(nTopic, ex)
                        }
                }
                "HMS" -> {
                    //Huawei
                    HmsMessaging.getInstance(mContext).unsubscribe(nTopic)
                        .addOnSuccessListener {
                        }.addOnFailureListener { ex ->
                            onUnsubscribeFailure(nTopic, ex)
                        }
                }
            }
        }
    }

    protected fun createChannelsAndSubscribe(nPlatform: String) {
        // The string is matched exactly, so any value other than "GMS" or "HMS" skips token
        // retrieval and subscription entirely.
        when (nPlatform) {
            "GMS" -> {
                //Firebase
                gmsTokenAndSubscriptions()
            }
            "HMS" -> {
                //Huawei
                hmsTokenAndSubscription()
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun gmsTokenAndSubscriptions() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            // TextUtils.isEmpty is true for both null and "", so the `!!` on the next line cannot
            // fail.
            if (!TextUtils.isEmpty(it)) {
                gmsTokenSuccess(it!!)
                serviceSubscribe()
            } else {
                // An empty token is reported with status "INVALID" together with
                // CustomDataStorePreferences.mServiceToken. The GMS placeholder is then stored.
                CustomCrashReporter().tokenUpdate(CustomDataStorePreferences.mServiceToken, "INVALID", false, null)
                gmsTokenFailure()
            }
        }.addOnFailureListener { ex ->
            CustomCrashReporter().tokenUpdate(CustomDataStorePreferences.mServiceToken, "ERROR", false, ex)
            gmsTokenFailure()
        }
    }

    private fun hmsTokenAndSubscription() {
        // The HMS app id is read from the AGConnect configuration and passed to getToken with the
        // "HCM" scope. No exception is caught here, so any exception from these calls reaches the
        // caller.
        AGConnectOptionsBuilder().build(mContext).getString("/client/app_id")
            .let { appId ->
                HmsInstanceId.getInstance(mContext).getToken(appId, "HCM").let { mToken ->
                    if (!TextUtils.isEmpty(mToken)) {
                        hmsTokenSuccess(mToken!!)
                        serviceSubscribe()
                    } else {
                        hmsTokenFailure()
                    }
                }
            }
    }

    /**
     * The channel is created before the subscription for the same topic. Each subscription runs in
     * its own coroutine, so the loop does not wait for any of them to finish.
     */
    private fun serviceSubscribe() {
        val topicsList = getTopics()
        for (item in topicsList) {
            createChannel(item)
            subscribesToTopic(item.mChannelId)
        }
    }


}
