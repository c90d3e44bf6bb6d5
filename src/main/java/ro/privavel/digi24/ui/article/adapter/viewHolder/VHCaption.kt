/*
 * Binds a caption row by setting only the section's galleryItem on the attached binding. A null
 * section therefore binds a null galleryItem.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextCaptionBinding

class VHCaption(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(section: ArticleSection.Sections?) {
        DataBindingUtil.getBinding<RowArticleTextCaptionBinding>(itemView)?.let { binding ->
            binding.galleryItem = section?.galleryItem
        }
    }

}
