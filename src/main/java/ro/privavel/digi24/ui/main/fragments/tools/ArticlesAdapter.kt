/*
 * Shows a plain, non-paged list of articles. submitList hands each new list to an AsyncListDiffer,
 * which diffs it against the current list by id and content and then notifies this adapter. View
 * types, holder creation and binding all go through one AdapterListingArticleHelper, keyed on each
 * article's layout flag.
 */
package ro.privavel.digi24.ui.main.fragments.tools

import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.tools.helpers.AdapterListingArticleHelper

class ArticlesAdapter(

    private val mArticleDetailsInterface: AdapterListingArticlesInterface?

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mListingHelper = AdapterListingArticleHelper()

    private val mAsyncDiff = AsyncListDiffer(this, UIArticleComparator())

    fun submitList(list: List<UIArticle>) {

        mAsyncDiff.submitList(list)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = mListingHelper.getViewHolder(parent, viewType)

    /**
     * This reads from the differ's currentList, which changes only once a submitted diff is
     * applied, so positions match the counts last reported.
     */
    override fun getItemViewType(position: Int) = mListingHelper.getItemViewType(mAsyncDiff.currentList[position].flags.layout)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // With a null interface nothing is bound, so a recycled holder keeps its earlier content.
        mArticleDetailsInterface?.let {
            mListingHelper.bindViewHolder(holder, mAsyncDiff.currentList[position], it)
        }

    }

    override fun getItemCount() = mAsyncDiff.currentList.size

}
