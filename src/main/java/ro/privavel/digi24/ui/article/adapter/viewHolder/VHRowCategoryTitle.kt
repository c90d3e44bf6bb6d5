/*
 * Binds one article to a category-title row, so the layout can read it through articleRow.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowCategoryTitleBinding

class VHRowCategoryTitle(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bindUIArticle(uiArticle: UIArticle) {

        // When no binding is attached to the view, the call returns without changing the row.
        DataBindingUtil.getBinding<RowCategoryTitleBinding>(itemView)?.let { itemBinding ->
            itemBinding.articleRow = uiArticle
        }
    }

}
