/*
 * Handles taps on the upload notification's action buttons by clearing the stored upload data,
 * cancelling all upload work by tag, and removing the notification.
 */
package ro.privavel.digi24.ui.more.moremenuoptions.vox.uploadtools

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.ui.more.moremenuoptions.vox.VoxConstants

class ReceiverDigiVox: BroadcastReceiver() {

    /**
     * The intent's action extra is never read, so the dismiss and cancel buttons take the same
     * path.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Clearing the saved data before cancelling work leaves no stored form behind to upload
        // again.
        CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_DIGIVOX_DATA, "")
        context?.run {  WorkManager.getInstance(this).cancelAllWorkByTag(VoxConstants.DIGIVOX_WORKER_TAG) }
        close(context)
    }
    
    private fun close(context: Context?) {
        val notificationManager = context?.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(VoxConstants.NOTIFICATION_ID)
    }
    
    
}
