/*
 * Binds one article to a RowArticleLineBinding row. When the view carries no data-binding object,
 * bindUIArticle changes nothing.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowArticleLineBinding

class VHLine(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bindUIArticle(uiArticle: UIArticle) {

        DataBindingUtil.getBinding<RowArticleLineBinding>(itemView)?.let { itemBinding ->
            itemBinding.articleRow = uiArticle
        }
    }

}
