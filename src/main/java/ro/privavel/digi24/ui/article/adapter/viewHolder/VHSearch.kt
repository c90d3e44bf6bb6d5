/*
 * Binds a row to a UIArticle and an AdapterListingArticlesInterface through the layout's
 * RowSearchBinding, which handles display and clicks.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowSearchBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHSearch(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(uiArticle: UIArticle, mArticleDetailsInterface: AdapterListingArticlesInterface) {
        // getBinding gives null for a view not inflated through data binding, and then neither
        // variable is set.
        val binding = DataBindingUtil.getBinding<RowSearchBinding>(itemView)
        binding?.apply {
            articleRow = uiArticle
            mInterface = mArticleDetailsInterface
        }
    }
}
