/*
 * Puts a heading section into its row's binding; if itemView has no data binding, getBinding
 * returns null and the call does nothing.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextHeadingBinding

class VHHeading(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /*
    set data into view
     */
    fun bind(section: ArticleSection.Sections?) {
        val binding = DataBindingUtil.getBinding<RowArticleTextHeadingBinding>(itemView)
        // A null section is passed to the binding as it is.
        binding?.articleSection = section
    }

}
