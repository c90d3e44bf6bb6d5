/*
 * Binding adapters that load embedded article content into WebViews with JavaScript, script-opened
 * windows and DOM storage enabled. Block quotes load the section's HTML against the Twitter or
 * Instagram origin; iframes are rebuilt from the section's element, with the section's webViewHtml
 * as source, and loaded against that source's origin.
 */
package ro.privavel.digi24.tools.bindings

import android.webkit.WebView
import androidx.databinding.BindingAdapter
import java.net.URL
import ro.privavel.digi24.data.model.ui.article.ArticleSection

@BindingAdapter("blockQuoteTextArticleSections")
fun setBlockQuoteWebView(
    webView: WebView?,
    articleSection: ArticleSection.Sections?
) {
    if(webView != null && articleSection != null) {
        webView.settings?.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }

        // Only the two known quote types load anything; other types leave the WebView as it was.
        when(articleSection.blockQuoteType) {
            ArticleSection.Sections.BlocQuoteType.TWITTER -> {
                webView.loadDataWithBaseURL(
                    "https://twitter.com",
                    articleSection.webViewHtml,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            ArticleSection.Sections.BlocQuoteType.INSTAGRAM -> {
                webView.loadDataWithBaseURL(
                    "https://instagram.com",
                    articleSection.webViewHtml,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
            else -> {}
        }
    }
}

@BindingAdapter("iframeTextArticleSections")
fun setIframeWebView(
    webView: WebView?,
    articleSection: ArticleSection.Sections?
) {
    if(webView != null && articleSection != null) {
        webView.settings?.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
        }

        articleSection.element?.run {
            // All existing attributes are dropped, so only the five set below remain; a missing
            // height gives an empty height attribute, and a null element loads nothing.
            clearAttributes()
            attr("src", articleSection.webViewHtml)
            attr("height", articleSection.height.orEmpty())
            attr("width", "100%")
            attr("frameborder", "0")
            attr("scrolling", "yes")

            // Base URL is the iframe source's protocol and host, or null if it can't be parsed
            val mUrl = runCatching { val mUrl = URL(articleSection.webViewHtml); "${mUrl.protocol}://${mUrl.host}" }

            webView.loadDataWithBaseURL(
                mUrl.getOrNull(),
                toString(),
                "text/html",
                "UTF-8",
                null
            )
        }
    }
}
