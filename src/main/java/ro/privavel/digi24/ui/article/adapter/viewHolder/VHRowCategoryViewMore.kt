/*
 * Binds one list row, inflated through data binding, to a UIArticle and an
 * AdapterListingArticlesInterface so the layout's expressions can show the article and send clicks
 * to the interface.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowCategoryViewMoreBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHRowCategoryViewMore(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindUIArticle(uiArticle: UIArticle, mArticleDetailsInterface: AdapterListingArticlesInterface) {
        // getBinding gives null when the view was not inflated through data binding, and the row
        // then stays unbound.
        val binding = DataBindingUtil.getBinding<RowCategoryViewMoreBinding>(itemView)
        binding?.apply {
            articleRow = uiArticle
            clickInterface = mArticleDetailsInterface
        }
    }
}
