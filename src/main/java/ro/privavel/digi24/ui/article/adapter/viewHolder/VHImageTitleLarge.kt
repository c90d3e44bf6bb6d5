/*
 * Binds a UIArticle and the adapter interface to a large image-and-title row through articleRow
 * and mInterface. getBinding returns null when itemView was not inflated with data binding, and
 * the safe calls then leave the row unbound.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowImageTitleLargeBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHImageTitleLarge (itemView : View) : RecyclerView.ViewHolder(itemView) {

    /*
    set data into view
     */
    fun bindUIArticle(uiArticle: UIArticle, mArticleDetailsInterface: AdapterListingArticlesInterface) {
        val binding = DataBindingUtil.getBinding<RowImageTitleLargeBinding>(itemView)
        binding?.articleRow = uiArticle
        binding?.mInterface = mArticleDetailsInterface
    }
}
