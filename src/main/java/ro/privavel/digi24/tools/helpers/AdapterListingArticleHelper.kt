/*
 * Turns a row's layout string into an integer view type, inflates the data-bound layout for that
 * type into a matching view holder, and later binds a UIArticle to that holder. The three methods
 * must agree on every code. getItemViewType produces the code, getViewHolder switches on it to
 * pick a layout and holder class, and bindViewHolder switches on holder.itemViewType to cast back
 * to that class. Unknown strings and unknown codes each fall back to 104, the small image with
 * title row. The only shared state is mDataBindingView, which each inflation overwrites.
 */
package ro.privavel.digi24.tools.helpers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHAd
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitleLarge
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitleLargeBg
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitleLargeText
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitleLargeTextBg
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitleLargeTextVideo
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitleLargeTextVideoBg
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitleLargeVideo
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitleLargeVideoBg
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitlePresenter
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitleSmall
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitleSmallBg
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitleSmallVideo
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImageTitleSmallVideoBg
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHLine
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHPagination
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHRowCategory
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHRowCategoryTitle
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHRowCategoryTitleHeader
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHRowCategoryViewMore
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHRowLineBg
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHSearch
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHSpace
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHTitle
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHTitleBg

/**
 * Keeps no per-row state; the one field only ever refers to the latest inflated binding, so a
 * single instance can serve every row of a list.
 */
class AdapterListingArticleHelper {

    /**
     * Holds only the binding from the most recent getViewHolder call, because each branch
     * reassigns it before building the holder. Reading it after a later inflation gives another
     * row's binding. Being lateinit, reading it before any getViewHolder call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBindingView: ViewDataBinding

    /**
     * Every branch inflates with attachToParent false, so the RecyclerView attaches the row
     * itself, while parent still supplies the layout params. Codes fall into groups: 100 to 116
     * are article cards and titles, 200 to 202 separators, 300 to 302 category rows, 400 search,
     * 500 pagination and 900 ads. In the 100 to 113 range, each odd code is the bg variant of the
     * even code before it. For example, 106 gives row_image_title_large_video and 107 gives
     * row_image_title_large_video_bg.
     */
    fun getViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            100 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_large, parent, false
                )
                // Only the root view reaches the holder; the binding object itself is kept just in
                // mDataBindingView.
                VHImageTitleLarge(mDataBindingView.root)
            }
            // Video variant of 100; its bg counterpart is 107.
            106 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_large_video, parent, false
                )
                VHImageTitleLargeVideo(mDataBindingView.root)
            }
            // 104 is also the layout that the else branch inflates, so known and unknown codes can
            // share this holder class.
            104 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_small, parent, false
                )
                VHImageTitleSmall(mDataBindingView.root)
            }
            // Small video card; its bg counterpart is 111.
            110 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_small_video, parent, false
                )
                VHImageTitleSmallVideo(mDataBindingView.root)
            }
            // Large image with text; its bg counterpart is 103.
            102 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_large_text, parent, false
                )
                VHImageTitleLargeText(mDataBindingView.root)
            }
            // Combines text and video; its bg counterpart is 109.
            108 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_large_text_video, parent, false
                )
                VHImageTitleLargeTextVideo(mDataBindingView.root)
            }
            // Codes 200 to 202 are separator rows, built from the line, line bg and space layouts.
            200 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_article_line, parent, false
                )
                VHLine(mDataBindingView.root)
            }
            202 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_space, parent, false
                )
                VHSpace(mDataBindingView.root)
            }
            201 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_article_line_bg, parent, false
                )
                VHRowLineBg(mDataBindingView.root)
            }
            // From here to 111, each branch is the bg variant of a card above, using the layout
            // name with a _bg suffix.
            101 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_large_bg, parent, false
                )
                VHImageTitleLargeBg(mDataBindingView.root)
            }
            107 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_large_video_bg, parent, false
                )
                VHImageTitleLargeVideoBg(mDataBindingView.root)
            }
            103 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_large_text_bg, parent, false
                )
                VHImageTitleLargeTextBg(mDataBindingView.root)
            }
            109 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_large_text_video_bg, parent, false
                )
                VHImageTitleLargeTextVideoBg(mDataBindingView.root)
            }
            105 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_small_bg, parent, false
                )
                VHImageTitleSmallBg(mDataBindingView.root)
            }
            111 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_small_video_bg, parent, false
                )
                VHImageTitleSmallVideoBg(mDataBindingView.root)
            }
            // Codes 300 to 302 cover the category row, the category title and the view more row.
            300 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_article_category, parent, false
                )
                VHRowCategory(mDataBindingView.root)
            }
            301 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_category_title, parent, false
                )
                VHRowCategoryTitle(mDataBindingView.root)
            }
            // Sits in the 100 range even though it is a category header; getItemViewType maps
            // "row.category.header" to it.
            116 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_category_title_header, parent, false
                )
                VHRowCategoryTitleHeader(mDataBindingView.root)
            }
            113 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_title_bg, parent, false
                )
                VHTitleBg(mDataBindingView.root)
            }
            // 112 and 113 are the plain title row and its bg variant, following the even and odd
            // pairing.
            112 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_title, parent, false
                )
                VHTitle(mDataBindingView.root)
            }
            // 115 breaks the even and odd pairing; it has no bg partner.
            115 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_presenter, parent, false
                )
                VHImageTitlePresenter(mDataBindingView.root)
            }
            302 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_category_view_more, parent, false
                )
                VHRowCategoryViewMore(mDataBindingView.root)
            }
            // Ad rows use their own high code, so they never collide with article card codes.
            900 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_home_ad, parent, false
                )
                VHAd(mDataBindingView.root)
            }
            // The pagination row also inflates a layout of its own, although bindViewHolder later
            // gives it no article.
            500 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_pagination, parent, false
                )
                VHPagination(mDataBindingView.root)
            }
            // The search row is created like any other row, from row_search.
            400 -> {
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_search, parent, false
                )
                VHSearch(mDataBindingView.root)
            }
            else -> {
                // same as view type 104 (small image with title)
                mDataBindingView = DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.row_image_title_small, parent, false
                )
                VHImageTitleSmall(mDataBindingView.root)
            }


        }
    }

    /**
     * Dispatches on holder.itemViewType, which is the code the holder was created for in
     * getViewHolder. Each cast here must name the same class that getViewHolder built for that
     * code, or the cast throws ClassCastException. Because both else branches use
     * VHImageTitleSmall, an unknown code still casts without error. The article and the interface
     * are passed on, and each holder class chooses which of them its bind method takes.
     */
    fun bindViewHolder(
        holder: RecyclerView.ViewHolder,
        currentArticle: UIArticle,
        mArticleDetailsInterface: AdapterListingArticlesInterface
    ) {

        when (holder.itemViewType) {
            // Card rows receive both the article and the interface, so they get the article data
            // and the callbacks.
            100 -> {
                (holder as VHImageTitleLarge).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            106 -> {
                (holder as VHImageTitleLargeVideo).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            104 -> {
                (holder as VHImageTitleSmall).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            // On this class the method is spelled bindUiArticle, not bindUIArticle, so it must be
            // called by that name.
            102 -> {
                (holder as VHImageTitleLargeText).bindUiArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            110 -> {
                (holder as VHImageTitleSmallVideo).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            108 -> {
                (holder as VHImageTitleLargeTextVideo).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            // Space and line rows take only the article; no interface reaches them.
            202 -> {
                (holder as VHSpace).bindUIArticle(
                    uiArticle = currentArticle
                )
            }
            200 -> {
                (holder as VHLine).bindUIArticle(
                    uiArticle = currentArticle
                )
            }
            // Only casts the holder; no bind method is called, so the row keeps its layout as
            // inflated. A mismatched holder class still throws here.
            201 -> {
                (holder as VHRowLineBg)
            }
            101 -> {
                (holder as VHImageTitleLargeBg).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            107 -> {
                (holder as VHImageTitleLargeVideoBg).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            103 -> {
                (holder as VHImageTitleLargeTextBg).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            109 -> {
                (holder as VHImageTitleLargeTextVideoBg).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            105 -> {
                (holder as VHImageTitleSmallBg).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            111 -> {
                (holder as VHImageTitleSmallVideoBg).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            // Category and category title rows take only the article, passed by name.
            300 -> {
                (holder as VHRowCategory).bindUIArticle(
                    uiArticle = currentArticle
                )
            }
            301 -> {
                (holder as VHRowCategoryTitle).bindUIArticle(
                    uiArticle = currentArticle
                )
            }
            // The header uses bindUICategoryHeader rather than the bindUIArticle used by the other
            // category rows.
            116 -> {
                (holder as VHRowCategoryTitleHeader).bindUICategoryHeader(
                    uiArticle = currentArticle
                )
            }
            112 -> {
                (holder as VHTitle).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            113 -> {
                (holder as VHTitleBg).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }
            // The presenter row goes through bindUICategory, with the article and interface passed
            // by name.
            115 -> {
                (holder as VHImageTitlePresenter).bindUICategory(
                    uiArticle = currentArticle,
                    articleDetailsInterface = mArticleDetailsInterface
                )
            }
            // The view more row receives the interface as well, unlike the other 300-range rows.
            302 -> {
                (holder as VHRowCategoryViewMore).bindUIArticle(
                    uiArticle = currentArticle,
                    mArticleDetailsInterface = mArticleDetailsInterface
                )
            }
            // Ads are bound from the article alone through bindAd.
            900 -> {
                (holder as VHAd).bindAd(
                    uiArticle = currentArticle
                )
            }
            // Pagination receives only the interface; currentArticle is not used for this row.
            500 -> {
                (holder as VHPagination).bindUIAdapter(
                    mArticleDetailsInterface = mArticleDetailsInterface
                )
            }
            // The search row receives both the article and the interface through bind.
            400 -> {
                (holder as VHSearch).bind(
                    uiArticle = currentArticle,
                    mArticleDetailsInterface = mArticleDetailsInterface
                )
            }
            else -> {
                (holder as VHImageTitleSmall).bindUIArticle(
                    currentArticle,
                    mArticleDetailsInterface
                )
            }


        }
    }

    /**
     * Maps a layout name to its view type by exact, case-sensitive String equality; null and
     * unmatched names return 104. For example, "row.title.bg" returns 113, which getViewHolder
     * turns into row_title_bg with VHTitleBg. A name such as "Row.Title" returns 104 and is shown
     * as a small image card. To add a layout, give it a new code here and add a branch for that
     * code in both other methods. If only bindViewHolder lacks the branch, its else casts the new
     * holder to VHImageTitleSmall and throws ClassCastException.
     */
    fun getItemViewType(
        layout: String?
    ): Int {
        // Every name is distinct, so the order of the branches does not change any result.
        when (layout) {
            "search" -> return 400
            "ad" -> return 900
            "row.pagination" -> return 500
            "row.category.view.more" -> return 302
            "image.title.presenter" -> return 115
            "row.space" -> return 202
            "row.line" -> return 200
            "row.line.bg" -> return 201
            "row.category" -> return 300
            "row.category.title" -> return 301
            "row.category.header" -> return 116
            "image.title.large" -> return 100
            "image.title.large.bg" -> return 101
            "image.title.large.video" -> return 106
            "image.title.large.video.bg" -> return 107
            "image.title.large.text" -> return 102
            "image.title.large.text.bg" -> return 103
            "image.title.large.text.video" -> return 108
            "image.title.large.text.video.bg" -> return 109
            "image.title.small" -> return 104
            "image.title.small.video" -> return 110
            "image.title.small.bg" -> return 105
            "image.title.small.video.bg" -> return 111
            "row.title.bg" -> return 113
            "row.title" -> return 112
            else -> return 104
        }

    }

}
