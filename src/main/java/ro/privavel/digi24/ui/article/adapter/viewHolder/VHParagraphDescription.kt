/*
 * Binds one article section to a paragraph-description row, setting the layout's articleSection
 * variable.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextParagraphDescriptionBinding

class VHParagraphDescription(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(section: ArticleSection.Sections?) {

        // Nothing is set when getBinding finds no binding, and a null section reaches the layout
        // unchanged.
        DataBindingUtil.getBinding<RowArticleTextParagraphDescriptionBinding>(itemView)?.let { itemBinding ->
            itemBinding.articleSection = section
        }
    }

}
