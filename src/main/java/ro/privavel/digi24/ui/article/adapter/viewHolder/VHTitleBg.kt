/*
 * Binds a row to a UIArticle and an AdapterListingArticlesInterface through RowTitleBgBinding, and
 * the layout uses both for display and clicks.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowTitleBgBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHTitleBg(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindUIArticle(uiArticle: UIArticle, mArticleDetailsInterface: AdapterListingArticlesInterface) {
        // getBinding gives null for a view not inflated through data binding, and then neither
        // variable is set.
        val binding = DataBindingUtil.getBinding<RowTitleBgBinding>(itemView)
        binding?.apply {
            articleRow = uiArticle
            mInterface = mArticleDetailsInterface
        }
    }
}
