/*
 * Binds a row to one ArticleSection.Sections through data binding, and the layout reads what it
 * shows from that section.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleUpdatedDateBinding

class VHUpdatedDate(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(section: ArticleSection.Sections?) {
        val binding = DataBindingUtil.getBinding<RowArticleUpdatedDateBinding>(itemView)
        // A null section is passed straight to the layout, and a missing binding skips the call.
        binding?.articleSection = section
    }

}
