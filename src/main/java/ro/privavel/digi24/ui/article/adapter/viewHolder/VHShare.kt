/*
 * Binds a row to an ArticleSection.Sections and an AdapterListingArticlesInterface, and handles
 * the row's three actions. bind must run first, because onShareClick, onDownload and onFav read
 * only the fields it stores. Sharing goes to ShareHelper with the section's articleUrl, while
 * download and favourite go to the interface with the section's articleId.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.data.model.ui.article.UiArticleAction
import ro.privavel.digi24.databinding.RowArticleTextShareBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.tools.helpers.ShareHelper

class VHShare(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Section from the latest bind, read by all three action methods.
     */
    var mSection: ArticleSection.Sections? = null
    /**
     * Receives onActionClick for download and favourite; onShareClick does not use it.
     */
    var mInterface: AdapterListingArticlesInterface? = null
    fun bind(section: ArticleSection.Sections?, mArticleDetailsInterface: AdapterListingArticlesInterface) {
        val binding = DataBindingUtil.getBinding<RowArticleTextShareBinding>(itemView)
        binding?.apply {
            // Puts this holder into the layout so its expressions can reach the methods below.
            viewHolder = this@VHShare
            articleSection = section
        }
        // These fields are set even when the binding is null, so the actions still use the latest
        // section and interface.
        mInterface = mArticleDetailsInterface
        mSection = section
    }

    fun onShareClick(view: View) {
        mSection?.let { section ->
            section.articleUrl.toString().trimIndent().let {
                ShareHelper.shareContent(view.context, it)
            }
        }
    }

    fun onDownload(nView: View) {
        // Reports DOWNLOAD with the bound article's id; a null mInterface skips the call.
        mInterface?.onActionClick(UiArticleAction.DOWNLOAD, mSection!!.articleId)
    }

    fun onFav(view: View) {
        // Reports ADDTOFAV with the bound article's id, in the same way as onDownload.
        mInterface?.onActionClick(UiArticleAction.ADDTOFAV, mSection!!.articleId)
    }
}
