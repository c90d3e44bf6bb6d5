/*
 * Binds an article row that uses the small-image, title and background layout, putting the article
 * and the shared listing interface into the row's data-binding object.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowImageTitleSmallBgBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHImageTitleSmallBg(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bindUIArticle(uiArticle: UIArticle, mArticleDetailsInterface: AdapterListingArticlesInterface) {

        // getBinding returns null when the view was not inflated through data binding, so both
        // assignments are skipped.
        DataBindingUtil.getBinding<RowImageTitleSmallBgBinding>(itemView)?.let { itemBinding ->
            itemBinding.articleRow = uiArticle
            itemBinding.mInterface = mArticleDetailsInterface
        }
    }

}
