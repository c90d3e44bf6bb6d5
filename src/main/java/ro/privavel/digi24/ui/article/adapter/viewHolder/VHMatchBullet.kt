/*
 * Binds one article section to a match-bullet row through the row's data-binding object.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextMatchBulletBinding

class VHMatchBullet(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bind(section: ArticleSection.Sections?) {

        // A null section is passed on unchanged, so the layout's expressions must cope with a
        // missing section.
        DataBindingUtil.getBinding<RowArticleTextMatchBulletBinding>(itemView)?.let { itemBinding ->
            itemBinding.articleSection = section
        }
    }

}
