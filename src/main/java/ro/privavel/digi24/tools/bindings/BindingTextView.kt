/*
 * Binding adapters for article text: one turns an HTML fragment into clickable, non-underlined
 * links with a chosen link colour, the other sizes a heading TextView by section type. The HTML
 * path runs Jsoup to rewrite anchors, strips the document wrapper Jsoup adds, converts the rest
 * with HtmlCompat and then swaps each URLSpan for URLSpanNoUnderline over the same range.
 */
package ro.privavel.digi24.tools.bindings

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import org.jsoup.Jsoup
import ro.privavel.customviews.textview.CustomTextView
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.tools.helpers.URLSpanNoUnderline

@BindingAdapter("htmlText", "setIsForcedTextColor")
fun setTextViewHTML(textView: CustomTextView, nHtml: String?, nIsForcesTextColor: Boolean?) {
    // Both arguments must be non-null, or the view keeps its old text.
    if(nHtml != null && nIsForcesTextColor != null) {

        //Daca avem URL in link (sabloane specifice WEB)
        val mHtmlParser = Jsoup.parse(nHtml)
        val mMatchedElement = mHtmlParser.select("a")

        mMatchedElement.forEach {
            // An anchor with a non-empty data-redirect gets that value as its href, so the link
            // opens the redirect target.
            if(it.attr("data-redirect").isNotEmpty()) {
                it.attr("href", it.attr("data-redirect"))
            }
        }
        //Finis Daca avem URL in link (sabloane specifice WEB)

        val mHtmlParserCleanup = mHtmlParser.outerHtml()
        // Jsoup.parse wraps a fragment in html, head and body elements; removing their tags leaves
        // only the content, along with any whitespace the serializer added.
        val mHtmlParsed = mHtmlParserCleanup
            .replace("<html>", "")
            .replace("<head>", "")
            .replace("<body>", "")
            .replace("</html>", "")
            .replace("</head>", "")
            .replace("</body>", "")

        val mSpanned = HtmlCompat.fromHtml(mHtmlParsed,
            HtmlCompat.FROM_HTML_MODE_LEGACY)

        val mNoUnderLineText = SpannableStringBuilder(mSpanned)
        val mURLSpans: Array<URLSpan> = mNoUnderLineText.getSpans(0, mSpanned.length, URLSpan::class.java)

        // Each span is removed and replaced at the same start and end; the replacement keeps only
        // the URL.
        for(mUrlSpan in mURLSpans) {
            val mSpanStart = mNoUnderLineText.getSpanStart(mUrlSpan)
            val mSpanEnd = mNoUnderLineText.getSpanEnd(mUrlSpan)
            mNoUnderLineText.removeSpan(mUrlSpan)
            val mURLSpanNoUnderline = URLSpanNoUnderline(mUrlSpan.url)

            // The link colour is set only inside this loop, so text with no links leaves the
            // view's link colour unchanged; it is white when forced, otherwise night blue.
            if(mHtmlParsed.contains("</a> </strong>") || mHtmlParsed.contains("</a></strong>")
                || mHtmlParsed.contains("</strong></a>") || mHtmlParsed.contains("</strong> </a>")
                || mHtmlParsed.contains("</a>")) {

                if(nIsForcesTextColor) {
                    textView.setLinkTextColor(ContextCompat.getColor(textView.context,
                        R.color.white
                    ))
                } else {
                    textView.setLinkTextColor(ContextCompat.getColor(textView.context,
                        R.color.default_background_night_blue
                    ))
                }

            }
            mNoUnderLineText.setSpan(mURLSpanNoUnderline, mSpanStart, mSpanEnd, 0)
        }

        textView.text = mNoUnderLineText
        // LinkMovementMethod makes the spans respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

}

@BindingAdapter("heading")
fun setHeadingTextSize(
    textView: TextView,
    heading: ArticleSection.Sections.SectionType?
) {
    if (heading != null) {
        // getDimension already returns pixels, hence COMPLEX_UNIT_PX; a null heading leaves the
        // size as it was, and any non-heading type uses the H6 size.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, when (heading) {
                ArticleSection.Sections.SectionType.H1 -> textView.context.resources.getDimension(R.dimen.article_text_h1_size)
                ArticleSection.Sections.SectionType.H2 -> textView.context.resources.getDimension(R.dimen.article_text_h2_size)
                ArticleSection.Sections.SectionType.H3 -> textView.context.resources.getDimension(R.dimen.article_text_h3_size)
                ArticleSection.Sections.SectionType.H4 -> textView.context.resources.getDimension(R.dimen.article_text_h4_size)
                ArticleSection.Sections.SectionType.H5 -> textView.context.resources.getDimension(R.dimen.article_text_h5_size)
                ArticleSection.Sections.SectionType.H6 -> textView.context.resources.getDimension(R.dimen.article_text_h6_size)
                else -> textView.context.resources.getDimension(R.dimen.article_text_h6_size)
            }
        )
    }
}
