/*
 * Binds one article to a category title header row through the binding variable vCategoryRow.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowCategoryTitleHeaderBinding

class VHRowCategoryTitleHeader(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bindUICategoryHeader(uiArticle: UIArticle) {

        // The binding is found from the view itself, and the call does nothing when none is
        // attached.
        DataBindingUtil.getBinding<RowCategoryTitleHeaderBinding>(itemView)?.let { itemBinding ->
            itemBinding.vCategoryRow = uiArticle
        }
    }

}
