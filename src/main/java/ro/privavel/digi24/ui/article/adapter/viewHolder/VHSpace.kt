/*
 * Binds a row to a UIArticle through data binding, leaving it to the layout to turn that article
 * into spacing.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowSpaceBinding

class VHSpace(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindUIArticle(uiArticle: UIArticle) {
        val binding = DataBindingUtil.getBinding<RowSpaceBinding>(itemView)
        // A missing binding skips the assignment.
        binding?.articleRow = uiArticle
    }
}
