/*
 * Binds one article section to a related-title row, setting the layout's articleSection variable.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextRelatedTitleBinding

class VHRelatedTitle(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(section: ArticleSection.Sections?) {

        // When getBinding returns null, the let block is skipped and the row keeps its earlier
        // content.
        DataBindingUtil.getBinding<RowArticleTextRelatedTitleBinding>(itemView)?.let { itemBinding ->
            itemBinding.articleSection = section
        }
    }

}
