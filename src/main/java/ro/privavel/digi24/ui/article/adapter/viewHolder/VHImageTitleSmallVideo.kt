/*
 * Binds an article row that uses the small video layout, so the layout's expressions can read the
 * article and call the shared listing interface.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowImageTitleSmallVideoBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHImageTitleSmallVideo(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bindUIArticle(uiArticle: UIArticle, mArticleDetailsInterface: AdapterListingArticlesInterface) {

        // Nothing is set when the view has no data-binding object attached, which leaves the row
        // showing whatever it last held.
        DataBindingUtil.getBinding<RowImageTitleSmallVideoBinding>(itemView)?.let { itemBinding ->
            itemBinding.articleRow = uiArticle
            itemBinding.mInterface = mArticleDetailsInterface
        }
    }

}
