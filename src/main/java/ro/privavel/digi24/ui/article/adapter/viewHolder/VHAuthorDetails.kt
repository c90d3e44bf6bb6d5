/*
 * Binds an author-details row by setting the section, which may be null, on the
 * RowArticleAuthorDetailsBinding attached to the item view. If the view has no binding, the call
 * does nothing.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleAuthorDetailsBinding

class VHAuthorDetails(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(section: ArticleSection.Sections?) {
        DataBindingUtil.getBinding<RowArticleAuthorDetailsBinding>(itemView)?.let { binding ->
            binding.articleSection = section
        }
    }
}
