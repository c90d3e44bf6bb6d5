/*
 * Binds an ad row by looking up the data binding already attached to the item view, setting the
 * article on it and passing the binding and the article's ads to LiveTeamsAds. When the view
 * carries no binding, nothing is bound.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowHomeAdBinding
import ro.privavel.digi24.tools.helpers.LiveTeamsAds

class VHAd(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindAd(uiArticle: UIArticle) {
        DataBindingUtil.getBinding<RowHomeAdBinding>(itemView)?.let { binding ->
            binding.articleRow = uiArticle
            LiveTeamsAds().transformAdd(binding, uiArticle.ads)
        }
    }

}
