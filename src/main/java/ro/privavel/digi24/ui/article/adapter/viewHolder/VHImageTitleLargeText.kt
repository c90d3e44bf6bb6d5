/*
 * Binds a UIArticle and the adapter interface to the large image, title and text row. The method
 * is spelled bindUiArticle here, not bindUIArticle as in the sibling holders, so callers must use
 * this name.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowImageTitleLargeTextBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHImageTitleLargeText (itemView: View) : RecyclerView.ViewHolder(itemView) {

    /*
    set data into view
     */
    fun bindUiArticle(uiArticle: UIArticle, mArticleDetailsInterface: AdapterListingArticlesInterface) {
        val binding = DataBindingUtil.getBinding<RowImageTitleLargeTextBinding>(itemView)
        binding?.articleRow = uiArticle
        binding?.mInterface = mArticleDetailsInterface
    }
}
