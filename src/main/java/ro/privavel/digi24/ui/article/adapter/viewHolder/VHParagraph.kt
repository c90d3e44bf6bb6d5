/*
 * Binds one article section to a paragraph row through the row's data-binding object.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextParagraphBinding

class VHParagraph(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(section: ArticleSection.Sections?) {

        // A null section is stored as is, and nothing happens at all when the view has no binding.
        DataBindingUtil.getBinding<RowArticleTextParagraphBinding>(itemView)?.let { itemBinding ->
            itemBinding.articleSection = section
        }
    }

}
