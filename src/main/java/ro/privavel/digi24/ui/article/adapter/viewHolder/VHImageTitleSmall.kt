/*
 * Binds a UIArticle and the adapter interface to the small image-and-title row; if itemView has no
 * data binding, the binding calls are skipped.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.databinding.RowImageTitleSmallBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHImageTitleSmall(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /*
    set data into view
     */
    fun bindUIArticle(uiArticle: UIArticle, mArticleDetailsInterface: AdapterListingArticlesInterface) {
        // Writes a debug log line with the article's breakingBg and whether it is empty, before
        // the binding is touched.
        Log.d("adasdasdasds34131","este :  ${uiArticle.breakingBg}/${uiArticle.breakingBg.isEmpty()}")
        val binding = DataBindingUtil.getBinding<RowImageTitleSmallBinding>(itemView)
        binding?.articleRow = uiArticle
        binding?.mInterface = mArticleDetailsInterface
    }
}
