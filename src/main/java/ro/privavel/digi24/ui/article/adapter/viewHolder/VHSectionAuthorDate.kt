/*
 * Binds a row to one ArticleSection.Sections through data binding, and the layout reads what it
 * shows from that section.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextAuthorDateBinding

class VHSectionAuthorDate(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(section: ArticleSection.Sections?) {
        val binding = DataBindingUtil.getBinding<RowArticleTextAuthorDateBinding>(itemView)
        // A null section or a missing binding are both accepted, since a null section is passed
        // straight to the layout.
        binding?.articleSection = section
    }

}
