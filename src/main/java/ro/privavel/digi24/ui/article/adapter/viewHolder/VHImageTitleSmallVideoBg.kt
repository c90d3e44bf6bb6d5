/*
 * Binds an article row that uses the small video layout with a background, giving the layout the
 * article and the listing interface.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowImageTitleSmallVideoBgBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHImageTitleSmallVideoBg(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bindUIArticle(uiArticle: UIArticle, mArticleDetailsInterface: AdapterListingArticlesInterface) {

        // Both assignments happen only when a binding is attached to the view; otherwise the call
        // leaves the row as it was.
        DataBindingUtil.getBinding<RowImageTitleSmallVideoBgBinding>(itemView)?.let { itemBinding ->
            itemBinding.articleRow = uiArticle
            itemBinding.mInterface = mArticleDetailsInterface
        }
    }

}
