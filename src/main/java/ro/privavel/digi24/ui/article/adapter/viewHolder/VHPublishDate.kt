/*
 * Binds one article section to a publish-date row through the row's data-binding object.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticlePublishDateBinding

class VHPublishDate(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(section: ArticleSection.Sections?) {

        // A null section is passed through unchanged, and nothing is set when the view has no
        // binding.
        DataBindingUtil.getBinding<RowArticlePublishDateBinding>(itemView)?.let { itemBinding ->
            itemBinding.articleSection = section
        }
    }

}
