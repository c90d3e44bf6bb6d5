package ro.privavel.digi24.tools.helpers

import android.content.Context
import android.content.Intent

object ShareHelper {
    /**
     * It redirects to select option from the OS.
     * The options are based on what apps offer for sharing.
     * @param {Context} nContext - the context
     * @param {String} nMessage - the text to share
     * */
    fun shareContent(nContext: Context, nMessage: String?) {
        // A null or empty message shows no chooser and shares nothing.
        if (nMessage != null && nMessage.isNotEmpty()) {
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_TEXT, nMessage)
            shareIntent.type = "text/plain"
            // createChooser always shows the picker, even if the user has a default app for
            // text/plain; the null title leaves the system default heading.
            nContext.startActivity(Intent.createChooser(shareIntent, null))
        }
    }
}
