/*
 * Thin suspend wrappers over the Retrofit interface, one per listing endpoint. Each passes the
 * caller's query map through unchanged and returns the parsed ApiGeneralListingResponse body.
 * Because the declared type is the body rather than a Response, an HTTP error or failed call
 * throws in the calling coroutine instead of returning a value.
 */
package ro.privavel.digi24.ui.main.fragments.repository

import java.util.HashMap

import ro.privavel.digi24.data.client.RetrofitClient
import ro.privavel.digi24.data.model.api.generalListing.ApiGeneralListingResponse

/**
 * Has no fields, so a single instance can serve any number of concurrent calls.
 */
class GeneralListingRepositoryWS {

    suspend fun getHome(mParams: HashMap<String, String>): ApiGeneralListingResponse {
        // Looks up the shared client and its interface on every call instead of keeping a
        // reference, so no state is held here between requests.
        return RetrofitClient.getInstance().getInterface().getHome(mParams)
    }

    suspend fun getTopArticles(mParams: HashMap<String, String>): ApiGeneralListingResponse {
        return RetrofitClient.getInstance().getInterface().getTopArticles(mParams)
    }

    suspend fun getLatestNews(mParams: HashMap<String, String>): ApiGeneralListingResponse {
        return RetrofitClient.getInstance().getInterface().getLatestNews(mParams)
    }

    suspend fun getCategoryText(mParams: HashMap<String, String>): ApiGeneralListingResponse {
        return RetrofitClient.getInstance().getInterface().getCategoryText(mParams)
    }

    suspend fun getCategoryVideo(mParams: HashMap<String, String>): ApiGeneralListingResponse {
        return RetrofitClient.getInstance().getInterface().getCategoryVideo(mParams)
    }


    suspend fun getCategoryContext(mParams: HashMap<String, String>): ApiGeneralListingResponse {
        return RetrofitClient.getInstance().getInterface().getCategoryContext(mParams)
    }

    suspend fun getCategoryShow(mParams: HashMap<String, String>): ApiGeneralListingResponse {
        return RetrofitClient.getInstance().getInterface().getCategoryShow(mParams)
    }

    suspend fun getCategoryShowList(mParams: HashMap<String, String>): ApiGeneralListingResponse {
        return RetrofitClient.getInstance().getInterface().getCategoryShowList(mParams)
    }


    suspend fun getAuthorArticles(mParams: HashMap<String, String>): ApiGeneralListingResponse {
        return RetrofitClient.getInstance().getInterface().getAuthorArticles(mParams)
    }

    suspend fun getSearchResults(mParams: HashMap<String, String>): ApiGeneralListingResponse {
        return RetrofitClient.getInstance().getInterface().getSearchResults(mParams)
    }

}
