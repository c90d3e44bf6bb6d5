/*
 * Binds Paging 3 article pages to a RecyclerView, with item identity and change checks taken from
 * the callback the caller passes in. View types and binding reuse the shared helper, keyed on each
 * article's layout flag.
 */
package ro.privavel.digi24.ui.main.fragments.tools

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.tools.helpers.AdapterListingArticleHelper

class GeneralListingArticlesPaginationAdapter(

    diffCallback: DiffUtil.ItemCallback<UIArticle>,

    private val mInterface: AdapterListingArticlesInterface

) : PagingDataAdapter<UIArticle, RecyclerView.ViewHolder>(diffCallback) {

    // region variables
    private val mListingHelper = AdapterListingArticleHelper()
    // endregion

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = mListingHelper.getViewHolder(parent, viewType)

    /**
     * getItem also tells the pager which position was accessed, which can trigger the next page
     * load. It returns null for positions that are not loaded yet.
     */
    fun getArticle(nPosition: Int) : UIArticle? = getItem(nPosition)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mListingHelper.bindViewHolder(holder, getItem(position)!!, mInterface)
    }

    override fun getItemViewType(position: Int) : Int {
        val mArticle = getItem(position)
        return mListingHelper.getItemViewType(mArticle!!.flags.layout)
    }

}
