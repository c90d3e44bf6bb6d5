/*
 * Hands a partner article off to another app. It first checks that the partner package is
 * installed, then that the package exposes a bool resource allowing redirects, and picks one of
 * three dialogs from those two answers. Each dialog button leads to one action: opening the
 * partner's landing activity, opening the article URL in a browser, or opening a store page chosen
 * by the stored platform. The activity and article are fixed at construction, and every path reads
 * package name, app name and URLs from the article's cross data.
 */
package ro.privavel.digi24.tools.helpers.cross

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import ro.privavel.customviews.notification.model.NotificationKeys
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.extensions.getPackageInfoCompat
import ro.privavel.digi24.tools.notification.FirebaseNotificationModel
import ro.privavel.digi24.tools.notification.LocalNotificationKeys

class ExternalCross {
    private var nPartnerArticle: UIArticle
    /**
     * Used both as the Context for dialogs and resource lookups and to start every intent, so it
     * must be a live activity while a dialog is shown.
     */
    var nContext: AppCompatActivity

    constructor(nContext: AppCompatActivity, nPartnerArticle: UIArticle) {
        this.nContext = nContext
        this.nPartnerArticle = nPartnerArticle
    }

    /**
     * There are three outcomes. Installed and ready shows the open-app dialog, installed but not
     * ready shows the browser-only dialog, and not installed shows the install dialog. The ready
     * check runs only after the install check passes.
     */
    fun checkIfAppIsReadyForCross() {
        if (isAppInstalled()) {
            if (isAppReadyForCross()) {
                askRedirectApp()
            } else {
                goToBrowser()
            }
        } else {
            askInstallApp()
        }
    }

    /**
     * Presence is proven by the package lookup not throwing. Any exception, not only a
     * missing-package one, is read as not installed.
     */
    private fun isAppInstalled(): Boolean {
        return try {
            val mPackageManager = nContext.packageManager
            mPackageManager.getPackageInfoCompat(nPartnerArticle.cross.app.pgkName, 0)
            true
        } catch (nError: Exception) {
            false
        }
    }

    // The partner app exposes a bool resource telling whether it accepts cross redirects
    private fun isAppReadyForCross(): Boolean {
        // The resource name comes from this app's own string resource but is looked up in the
        // partner's resources. If the name is unknown, getIdentifier returns 0 and getBoolean
        // throws, which the catch turns into false, as it does for a missing package.
        return try {
            val mResources: Resources =
                nContext.packageManager.getResourcesForApplication(nPartnerArticle.cross.app.pgkName)
            val resId: Int = mResources.getIdentifier(
                nContext.getString(nPartnerArticle.cross.app.checkBoolName),
                "bool",
                nPartnerArticle.cross.app.pgkName
            )
            mResources.getBoolean(resId)
        } catch (nError: Exception) {
            false
        }
    }

    /**
     * Starts the partner's landing activity by explicit package and class name. The article
     * travels as a FirebaseNotificationModel marked as cross and not from Firebase, serialized to
     * JSON and stored in a HashMap next to a cross notification type, so the receiving app must
     * read the same keys.
     */
    private fun redirectToApp() {
        val mIntentChart = Intent(Intent.ACTION_MAIN)
        mIntentChart.setClassName(
            nPartnerArticle.cross.app.pgkName,
            nPartnerArticle.cross.app.landing
        )

        val mPushModel = FirebaseNotificationModel()
        mPushModel.notificationFromFirebase = false
        mPushModel.pushId = nPartnerArticle.id.toString()
        mPushModel.redirect = nPartnerArticle.cross.url
        mPushModel.redirectType = "internal"
        mPushModel.url = nPartnerArticle.url
        mPushModel.trackingUrl = ""
        mPushModel.crossTag = nPartnerArticle.cross.tag
        mPushModel.isCross = true

        val mValueBundle = HashMap<String, String>()
        mValueBundle.put(
            NotificationKeys.NOTIFICATION_TYPE.toString(),
            LocalNotificationKeys.NOTIFICATION_TYPE_CROSS.toString()
        )
        mValueBundle[LocalNotificationKeys.NOTIFICATION_MODEL.toString()] = Gson().toJson(mPushModel).toString()

        mIntentChart.putExtra(NotificationKeys.NOTIFICATION_VALUES.toString(), mValueBundle)
        // Assigning flags replaces any others, leaving NEW_TASK as the only flag, so the partner
        // activity starts in a new task.
        mIntentChart.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        nContext.startActivity(mIntentChart)
    }

    private fun askInstallApp() {
        val mDialog = AlertDialog.Builder(nContext as Context, R.style.MyDialogTheme)
        val mMessage = String.format(
            nContext.getString(R.string.crossDialogTextBrowser),
            nPartnerArticle.cross.app.appName
        )
        val mAlert = mDialog
            .setMessage(mMessage)
            .setPositiveButton(R.string.crossDialogPositive) { _: DialogInterface?, _: Int -> goDownloadAppFromStore() }
            .setNegativeButton(R.string.crossDialogNegative) { _: DialogInterface?, _: Int -> goToDirectBrowser() }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()

        // getButton only returns the buttons once the dialog exists, so the colours are applied
        // after show().
        mAlert.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(nContext as Context, R.color.default_text_night_black))
        mAlert.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(nContext as Context, R.color.default_text_night_black))
    }

    /**
     * Uses the same message string as the install dialog. Only the positive button differs: it
     * opens the partner app instead of the store.
     */
    private fun askRedirectApp() {
        val mDialog = AlertDialog.Builder(nContext as Context, R.style.MyDialogTheme)
        val mMessage = String.format(
            nContext.getString(R.string.crossDialogTextBrowser),
            nPartnerArticle.cross.app.appName
        )
        val mAlert = mDialog
            .setMessage(mMessage)
            .setPositiveButton(R.string.crossDialogPositiveOpen) { _: DialogInterface?, _: Int -> redirectToApp() }
            .setNegativeButton(R.string.crossDialogNegative) { _: DialogInterface?, _: Int -> goToDirectBrowser() }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()

        mAlert.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(nContext as Context, R.color.default_text_night_black))
        mAlert.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(nContext as Context, R.color.default_text_night_black))
    }

    /**
     * If no installed app can handle the article URL, nothing happens and the user gets no
     * feedback.
     */
    private fun goToDirectBrowser() {
        val mIntentBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(nPartnerArticle.url))
        if (mIntentBrowser.resolveActivity(nContext.packageManager) != null) {
            nContext.startActivity(mIntentBrowser)
        }
    }

    /**
     * Shown when the partner app is installed but its bool is false or unreadable. The positive
     * button reuses the crossDialogNegative label and opens the browser, while the negative one
     * only dismisses.
     */
    private fun goToBrowser() {
        val mDialog = AlertDialog.Builder(nContext as Context, R.style.MyDialogTheme)
        val mMessage =
            String.format(nContext.getString(R.string.crossDialogText), nPartnerArticle.cross.app.appName)
        val mAlert = mDialog
            .setMessage(mMessage)
            .setPositiveButton(R.string.crossDialogNegative) { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                goToDirectBrowser()
            }
            .setNegativeButton(R.string.crossDialogClose) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
            .setIcon(android.R.drawable.ic_dialog_alert)
            .show()

        mAlert.getButton(DialogInterface.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(nContext as Context, R.color.default_text_night_black))
        mAlert.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(nContext as Context, R.color.default_text_night_black))
    }


    /**
     * Any platform value other than GMS or HMS leaves the button press with no effect.
     */
    private fun goDownloadAppFromStore() {
        val mPlatform = CustomDataStorePreferences.mPlatform
        when (mPlatform) {
            "GMS" -> {
                goToPlayStore()
            }

            "HMS" -> {
                goToAppGallery()
            }
        }
    }

    /**
     * The market: scheme is tried first. If no app handles it, the web store page for the same
     * package is opened instead.
     */
    private fun goToPlayStore() {
        try {
            nContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + nPartnerArticle.cross.app.pgkName)
                )
            )
        } catch (e: ActivityNotFoundException) {
            nContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + nPartnerArticle.cross.app.pgkName)
                )
            )
        }
    }

    /**
     * Also tries the generic market: scheme first. Only on ActivityNotFoundException does it open
     * the AppGallery web page, which is keyed by huaweiAppGalleryId instead of the package name.
     */
    private fun goToAppGallery() {
        try {
            nContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + nPartnerArticle.cross.app.pgkName)
                )
            )

        } catch (e: ActivityNotFoundException) {
            nContext.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://appgallery.cloud.huawei.com/marketshare/app/${nPartnerArticle.cross.huaweiAppGalleryId}")
                )
            )
        }
    }
}
