/*
 * Colours a divider line from UIArticle flags: white in article context, which wins over
 * isForcedBg, grey when forced, and otherwise the night line colour; a null article leaves the
 * background unchanged.
 */
package ro.privavel.digi24.tools.bindings

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.UIArticle

@BindingAdapter("setUiArticle")
fun setLineColor(nView: View, nUiArticle: UIArticle?) {
    if (nUiArticle != null) {
        when {
            nUiArticle.isArticleContext -> {
                nView.setBackgroundColor(Color.parseColor("#ffffff"))
            }
            nUiArticle.isForcedBg -> {
                nView.setBackgroundColor(ContextCompat.getColor(nView.context, R.color.default_text_just_grey))
            }
            else -> {
                nView.setBackgroundColor(ContextCompat.getColor(nView.context, R.color.default_night_line))
            }
        }
    }
}
