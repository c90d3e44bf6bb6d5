/*
 * Binds a UIArticle and the adapter interface to the large image, title and video row, through
 * articleRow and mInterface. If itemView has no data binding, getBinding returns null and both
 * assignments are skipped.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowImageTitleLargeVideoBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHImageTitleLargeVideo (itemView: View) : RecyclerView.ViewHolder(itemView) {

    /*
    set data into view
     */
    fun bindUIArticle(uiArticle: UIArticle, mArticleDetailsInterface: AdapterListingArticlesInterface) {
        val binding = DataBindingUtil.getBinding<RowImageTitleLargeVideoBinding>(itemView)
        binding?.articleRow = uiArticle
        binding?.mInterface = mArticleDetailsInterface
    }
}
