/*
 * Binds a row to one ArticleSection.Sections through data binding, assigning it only when it is
 * not null.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextTopImageBinding

class VHTopImage(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(section: ArticleSection.Sections?) {
        val binding = DataBindingUtil.getBinding<RowArticleTextTopImageBinding>(itemView)
        // A null section skips the assignment, so a reused holder keeps the section it last had.
        binding?.let {
            section?.let {
                binding.articleSection = section
            }
        }
    }

}
