/*
 * Binds a podcast redirect row and hands the layout this holder, so its expressions can reach the
 * stored activity and the row view.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextPodcastRedirectBinding

class VHPodcastRedirect(itemView: View, val articleTextActivity: AppCompatActivity): RecyclerView.ViewHolder(itemView) {

    fun bind(section: ArticleSection.Sections?) {

        // The holder goes into the binding before the section. When no binding is attached,
        // neither is set.
        DataBindingUtil.getBinding<RowArticleTextPodcastRedirectBinding>(itemView)?.let { itemBinding ->
            itemBinding.viewHolder = this
            itemBinding.articleSection = section
        }
    }

    fun getItemView(): View = itemView

}
