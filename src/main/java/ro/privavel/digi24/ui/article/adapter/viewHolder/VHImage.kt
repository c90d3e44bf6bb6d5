/*
 * Puts an image section into its row's binding through articleSection; if itemView has no data
 * binding, the call is skipped.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextImageBinding

class VHImage(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /*
    set data into view
     */
    fun bind(section: ArticleSection.Sections?) {
        val binding = DataBindingUtil.getBinding<RowArticleTextImageBinding>(itemView)
        // A null section is passed to the binding as it is.
        binding?.articleSection = section
    }
}
