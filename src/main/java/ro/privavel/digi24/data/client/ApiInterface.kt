/*
 * Declares the HTTP endpoints the app reads listings, article and show details, the TV schedule,
 * the menu, live stream data and notification and upload results from. Retrofit builds the
 * implementation from these annotations: each path is resolved against the client's base URL, and
 * JSON responses are parsed into the model types by the Gson converter the client installs. The
 * suspend methods return the parsed body directly and throw when the request fails or the status
 * is not successful. The Call methods send nothing until the caller executes or enqueues the
 * returned call.
 */
package ro.privavel.digi24.data.client

import java.util.HashMap
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import ro.privavel.digi24.data.model.api.article.ApiArticleDetailsResponse
import ro.privavel.digi24.data.model.api.epg.ApiTvScheduleResponse
import ro.privavel.digi24.data.model.api.generalListing.ApiGeneralListingResponse
import ro.privavel.digi24.data.model.api.live.ApiLiveStreamResponse
import ro.privavel.digi24.data.model.api.menuDrawer.ApiMenuDrawer
import ro.privavel.digi24.data.model.api.notificari.ApiFirebaseNotificationStatus
import ro.privavel.digi24.data.model.api.notificari.ApiRequestTopicsStatus
import ro.privavel.digi24.data.model.api.notificari.ApiTokenRefresh
import ro.privavel.digi24.data.model.api.shows.ApiShowResponse
import ro.privavel.digi24.data.model.api.vox.ApiVoxResponse

/**
 * Stand-in: the web API as the app calls it. Paths are relative to the base URL.
 */
interface ApiInterface {

    @GET("home")
    suspend fun getHome(@QueryMap mParams: HashMap<String, String>): ApiGeneralListingResponse

    @GET("articles/top")
    suspend fun getTopArticles(@QueryMap mParams: HashMap<String, String>): ApiGeneralListingResponse

    @GET("articles/latest")
    suspend fun getLatestNews(@QueryMap mParams: HashMap<String, String>): ApiGeneralListingResponse

    @GET("category/text")
    suspend fun getCategoryText(@QueryMap mParams: HashMap<String, String>): ApiGeneralListingResponse

    @GET("category/video")
    suspend fun getCategoryVideo(@QueryMap mParams: HashMap<String, String>): ApiGeneralListingResponse

    @GET("category/context")
    suspend fun getCategoryContext(@QueryMap mParams: HashMap<String, String>): ApiGeneralListingResponse

    @GET("category/show")
    suspend fun getCategoryShow(@QueryMap mParams: HashMap<String, String>): ApiGeneralListingResponse

    @GET("category/show/list")
    suspend fun getCategoryShowList(@QueryMap mParams: HashMap<String, String>): ApiGeneralListingResponse

    @GET("author")
    suspend fun getAuthorArticles(@QueryMap mParams: HashMap<String, String>): ApiGeneralListingResponse

    @GET("search")
    suspend fun getSearchResults(@QueryMap mParams: HashMap<String, String>): ApiGeneralListingResponse

    /**
     * Both arguments become query parameters, and limit is converted with toString, so id "42"
     * with limit 5 requests article/text?id=42&limit=5.
     */
    @GET("article/text")
    suspend fun getArticleTextDetails(@Query("id") id: String, @Query("limit") limit: Int): ApiArticleDetailsResponse

    @GET("article/video")
    suspend fun getArticleVideoDetails(@Query("id") id: String): ApiArticleDetailsResponse

    @GET("article/podcast")
    suspend fun getArticlePodcastDetails(@Query("id") id: String): ApiArticleDetailsResponse

    @GET("show")
    suspend fun getShow(@Query("id") id: String): ApiShowResponse

    @GET("tv/schedule")
    suspend fun getTvSchedule(): ApiTvScheduleResponse

    @GET("menu")
    suspend fun getMenuDrawer(): ApiMenuDrawer

    @GET
    suspend fun getLiveUrlStream(@Url url: String): ApiLiveStreamResponse

    /**
     * This is a POST despite its name, and the request object is serialized to JSON as the body.
     */
    @POST("notifications/topics")
    suspend fun getTopicsStatus(@Body body: ApiRequestTopicsStatus): ApiFirebaseNotificationStatus

    /**
     * This method is not suspend, so it returns an unexecuted Call. The caller must execute or
     * enqueue it, and each Call can run only once.
     */
    @POST("notifications/token")
    fun sendTokenRefresh(@Body body: ApiTokenRefresh): Call<ApiFirebaseNotificationStatus>

    @POST("digivox/upload")
    fun uploadFile(@Body body: MultipartBody): Call<ApiVoxResponse>

    @POST("digivox/form")
    fun uploadForm(@Body body: MultipartBody): Call<ApiVoxResponse>
}
