package ro.privavel.digi24.tools.helpers

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import ro.privavel.digi24.data.model.ui.ad.UIDestination
import ro.privavel.digi24.tools.destination.DestinationJunction

/**
 * Link span drawn without underline.
 * Junction class for applying redirection logic for internal content; other links are opened externally.
 * */
class URLSpanNoUnderline(private val url: String) : URLSpan(url) {
    override fun updateDrawState(nDs: TextPaint) {
        // Runs after the base link styling so the underline value set here is the one that is
        // applied.
        super.updateDrawState(nDs)
        nDs.isUnderlineText = false
    }

    /**
     * Checks if the content is internal or a link and redirects accordingly
     * @param {View} nView - the view which was linked with a link or call to some internal.
     * */
    override fun onClick(nView: View) {
        // Any url containing "http" or "www" anywhere opens in an external app; everything else
        // goes to DestinationJunction as an "internal" destination.
        if (url.contains("http") || url.contains("www")) {
            nView.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } else DestinationJunction()
            .setContext(nView.context)
            .goDestination(UIDestination("internal", url, ""))
    }
}
