/*
 * Turns API listing responses, stored offline and favorite articles, and recommended show widgets
 * into a UIGeneralListing for the screen. Each mapper first sets shared instance state inherited
 * from the base classes, such as the dark-mode flag, the current page and mResponse. It then hands
 * the data to the matching parsing routine in ArticlesListingHelperBase, which appends items to
 * mResponse. That same object is returned. Because this state lives on the helper instance, every
 * call on one helper reads and overwrites the same fields.
 */
package ro.privavel.digi24.tools.helpers.article.helper.listing

import ro.privavel.digi24.data.database.tables.FavoriteArticles
import ro.privavel.digi24.data.database.tables.OfflineArticles
import ro.privavel.digi24.data.model.api.generalListing.ApiGeneralListingResponse
import ro.privavel.digi24.data.model.api.shows.ApiShowWidget
import ro.privavel.digi24.data.model.ui.listing.UIGeneralListing
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.tools.GeneralTools

/**
 * Helper class for UI
 * this is used to link the logic between API -> UI
 */
class ArticlesListingHelper : ArticlesListingHelperBase() {

    /***Parsers define**/
    fun mapApiArticlesToUI(
        nApiRoot: ApiGeneralListingResponse,
        nListingSection: DestinationMain = DestinationMain.NONE,
        nCurrentPage: Int,
        nIsDarkModeActivated: Boolean
    ) : UIGeneralListing {

        mIsDarkModeActivated = nIsDarkModeActivated
        mCurrentPage = nCurrentPage
        // A fresh listing is created per API mapping, so items from an earlier call are not
        // carried over.
        mResponse = UIGeneralListing()

        // When the response has no data, the empty listing created above is returned.
        nApiRoot.data?.let { data ->
            mResponse.mSati = GeneralTools().extractSati(data.sati)
            extractPaginationIfExits(data)
            extractAds(data)
            // Only the sections named below parse the layout; any other value, including the NONE
            // default, yields just sati, pagination and ads.
            when(nListingSection){
                DestinationMain.HOME -> { parsingHome(data.layout) }
                DestinationMain.TOP_NEWS -> { parsingTopNews(data.layout) }
                DestinationMain.LATEST_NEWS,
                DestinationMain.CATEGORY_TEXT,
                DestinationMain.CATEGORY_VIDEO,
                DestinationMain.WRITER,
                DestinationMain.SEARCH,
                DestinationMain.CATEGORY_CONTEXT,
                DestinationMain.CATEGORY_SHOW_LIST -> { parsingOthers(data.layout, nListingSection) }
                DestinationMain.CATEGORY_SHOW -> { parsingShow(data.layout) }
                else -> { }
            }
        }
        return mResponse
    }

    /***Offline parsing area**/
    fun mapOfflineArticlesToUI(nArticles: List<OfflineArticles>?, nIsDarkModeActivated: Boolean): UIGeneralListing {
        mIsDarkModeActivated = nIsDarkModeActivated
        // mResponse is not replaced here, so the result is whatever listing the helper holds after
        // parsingOffline adds to it.
        parsingOffline(nArticles)
        return mResponse
    }

    /***Favorite parsing area**/
    fun mapFavoriteArticlesToUI(nArticles: List<FavoriteArticles>?, nIsDarkModeActivated: Boolean): UIGeneralListing {
        mIsDarkModeActivated = nIsDarkModeActivated
        // Like the offline path, this reuses the current mResponse rather than creating a new one.
        parsingFavorite(nArticles)
        return mResponse
    }

    /***Show recommended parsing area**/
    fun mapShowRecommendedToUI(nShows: List<ApiShowWidget>): UIGeneralListing {
        // Show recommendations always start from an empty listing before parsing.
        mResponse = UIGeneralListing()
        parsingShowRecommended(nShows)
        return mResponse
    }
}
