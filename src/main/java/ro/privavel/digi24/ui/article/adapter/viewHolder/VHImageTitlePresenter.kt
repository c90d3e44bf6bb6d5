/*
 * Binds a UIArticle to the presenter row's vCategoryRow variable and the interface to vInterface.
 * This layout uses those names instead of articleRow and mInterface. If itemView has no data
 * binding, nothing is set.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowImageTitlePresenterBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHImageTitlePresenter (itemView: View) : RecyclerView.ViewHolder(itemView) {

    /*
    set data into view
     */
    fun bindUICategory(uiArticle: UIArticle, articleDetailsInterface: AdapterListingArticlesInterface) {
        val binding = DataBindingUtil.getBinding<RowImageTitlePresenterBinding>(itemView)
        binding?.vCategoryRow = uiArticle
        binding?.vInterface = articleDetailsInterface
    }
}
