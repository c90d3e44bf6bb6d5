/*
 * Parsing routines, one per screen type, that walk API layout blocks or stored rows. They append
 * UI items such as articles, titles, spaces, buttons and separators to the inherited
 * mResponse.mArticles list in display order. Each routine sets mDateType before delegating article
 * extraction to inherited helpers. Some also call checkIfWeHaveForceBg for each block before
 * adding that block's items. The home parser dispatches on each block's type string, so a block
 * with any other type adds nothing.
 */
package ro.privavel.digi24.tools.helpers.article.helper.listing

import ro.privavel.digi24.data.database.tables.FavoriteArticles
import ro.privavel.digi24.data.database.tables.OfflineArticles
import ro.privavel.digi24.data.model.api.generalListing.ApiGeneralListingLayout
import ro.privavel.digi24.data.model.api.shows.ApiShowWidget
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain

/**
 * Helper base into multip helper
 * this is used to seperate the parsers from differents screen
 */
open class ArticlesListingHelperBase : ArticlesListingHelperRoot() {

    /***Home screen parsing area**/
    fun parsingHome(nLayout: ArrayList<ApiGeneralListingLayout>) {
        for (it in nLayout){
            // Checked for every block before its type is inspected, so it applies to all block
            // kinds.
            checkIfWeHaveForceBg(it.bgColor)
            if (it.type == "breakingnews" || it.type == "newsalert") {
                mDateType = 1
                it.articles?.let { articles ->
                    for (article in articles) {
                        // Breaking-news and alert articles are flagged and carry the block title,
                        // falling back to the colour #cd3c3c when the block has no tag colour.
                        extractArticlesAndAddLines(article, true, it.title, it.bgColorTag ?: "#cd3c3c")
                    }
                }
            } else if (it.type == "widget-recommended") {
                mDateType = 1
                it.articles?.let { articles ->
                    for ((i, article) in articles.withIndex()) {
                        extractArticlesAndAddLines(article)
                        // i is zero-based, so the title is inserted after the fourth article, and
                        // mDateType switches from 1 to 2 for the rest. For example, six articles
                        // give four, a title, then two.
                        if (i == 3) {//after the fourth article we put a header

                            //we need to remove the last item if last item is article with line
                            if ((mResponse.mArticles[mResponse.mArticles.size - 1] as UIArticle).flags.layout == "row.line") {
                                mResponse.mArticles.removeAt(mResponse.mArticles.size - 1)
                            }

                            mResponse.mArticles.add(getSpace())
                            mResponse.mArticles.add(getCategoryTitle(it))
                            mResponse.mArticles.add(getSpace())
                            mDateType = 2
                        }
                    }
                    // The read-more button and separator close the block even when it has fewer
                    // than four articles and no title was inserted.
                    mResponse.mArticles.add(getReadMoreRecommendedButton(it))
                    mResponse.mArticles.add(getSeparatorLine())
                }
            }else if (it.type == "widget") {
                mDateType = 3
                mResponse.mArticles.add(getCategoryTitle(it))
                extractApiArticles(it.articles)
                mResponse.mArticles.add(getReadMoreButton(it))
                mResponse.mArticles.add(getSeparatorLine())
            }else if (it.type == "widget-video") {
                // The block itself is changed to category_type video before its title and
                // view-more button are built from it.
                it.category_type = "video"
                mDateType = 3
                mResponse.mArticles.add(getCategoryTitle(it))
                extractApiArticles(it.articles)
                mResponse.mArticles.add(getViewMoreButton(it))
                mResponse.mArticles.add(getSeparatorLine())
            }else if (it.type == "widgets") {
                mDateType = 3
                // Inside this block, it refers to each nested category, and only nested entries of
                // type widget are rendered, each forced to category_type text.
                it.categories?.let {
                    it.forEach {
                        if (it.type == "widget") {
                            it.category_type = "text"
                            checkIfWeHaveForceBg(it.bgColor)
                            mResponse.mArticles.add(getCategoryTitle(it))
                            extractApiArticles(it.articles)
                            mResponse.mArticles.add(getReadMoreButton(it))
                            mResponse.mArticles.add(getSeparatorLine())
                        }
                    }
                }
            }
        }
    }

    /***Top news screen parsing area**/
    fun parsingTopNews(nLayout: ArrayList<ApiGeneralListingLayout>){
        mDateType = 1
        nLayout.forEach {
            extractApiArticles(it.articles)
        }
        // The ordering step runs once, after articles from all layout blocks have been appended.
        addArticleOrder()
    }

    /***Simple layout paging area**/
    fun parsingOthers(nLayout: ArrayList<ApiGeneralListingLayout>, nCategoryType: DestinationMain){
        mDateType = 2
        // Latest news and search lists get no header; other sections take the header background
        // from the first layout block.
        if(nCategoryType != DestinationMain.LATEST_NEWS && nCategoryType != DestinationMain.SEARCH) {
            checkIfWeHaveForceBg(nLayout[0].bgColor)
            // The second argument is true only for CATEGORY_CONTEXT.
            extractHeaderTitle(nLayout, nCategoryType == DestinationMain.CATEGORY_CONTEXT)
        }
        nLayout.forEach {
            checkIfWeHaveForceBg(it.bgColor)
            extractApiArticles(it.articles)
        }
    }

    /***Show screens parsing area**/
    fun parsingShow(nLayout: ArrayList<ApiGeneralListingLayout>){
        mDateType = 2
        extractHeaderTitle(nLayout)
        nLayout.forEach {
            // Show layouts are passed to extractApiCategories rather than extractApiArticles.
            extractApiCategories(it.articles)
        }
    }

    /***Show recommended parsing area**/
    fun parsingShowRecommended(nLayout: List<ApiShowWidget>){
        mDateType = 2
        nLayout.forEach {
            // Each show widget becomes one item followed by a separator, so n shows produce 2n
            // entries.
            mResponse.mArticles.add(extractRecommendedShow(it))
            mResponse.mArticles.add(getSeparatorLine())
        }
    }

    /***Offline parsing area**/
    fun parsingOffline(nArticles: List<OfflineArticles>?){
        // A null list adds nothing.
        nArticles?.forEach { extractOfflineArticlesAndAddLines(it) }
    }

    /***Favorite parsing area**/
    fun parsingFavorite(nArticles: List<FavoriteArticles>?){
        nArticles?.forEach { extractFavoriteArticlesAndAddLines(it) }
    }
}
