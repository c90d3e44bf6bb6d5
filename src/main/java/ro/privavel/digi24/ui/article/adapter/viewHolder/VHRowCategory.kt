/*
 * Binds one article to a category row through the row's data-binding object, setting its
 * articleRow variable.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowArticleCategoryBinding

class VHRowCategory(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bindUIArticle(uiArticle: UIArticle) {

        // The assignment runs only when the view was inflated with data binding.
        DataBindingUtil.getBinding<RowArticleCategoryBinding>(itemView)?.let { itemBinding ->
            itemBinding.articleRow = uiArticle
        }
    }

}
