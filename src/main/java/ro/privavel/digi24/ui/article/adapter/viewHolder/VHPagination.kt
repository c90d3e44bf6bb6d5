/*
 * Gives a pagination row only the shared listing interface, with no article data, so the layout
 * can call back into the list.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.databinding.RowPaginationBinding
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHPagination(itemView: View): RecyclerView.ViewHolder(itemView) {

    fun bindUIAdapter(mArticleDetailsInterface: AdapterListingArticlesInterface) {

        // The value goes into the binding variable named articleDetailsIterface, and nothing is
        // set when no binding is attached.
        DataBindingUtil.getBinding<RowPaginationBinding>(itemView)?.let { itemBinding ->
            itemBinding.articleDetailsIterface = mArticleDetailsInterface
        }
    }

}
