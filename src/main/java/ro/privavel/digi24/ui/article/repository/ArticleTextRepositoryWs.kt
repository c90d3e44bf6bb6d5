/*
 * Fetches article details from the web API through the shared Retrofit client.
 */
package ro.privavel.digi24.ui.article.repository

import ro.privavel.digi24.data.client.RetrofitClient
import ro.privavel.digi24.data.model.api.article.ApiArticleDetailsResponse

class ArticleTextRepositoryWs {

    /**
     * The video flag wins over the context flag, so both true selects the video endpoint; context
     * alone selects the podcast endpoint, and otherwise the text endpoint is called with 5.
     */
    suspend fun getArticle(id: String, isVideoArticle: Boolean, isContextArticle: Boolean): ApiArticleDetailsResponse {
       return if(isVideoArticle) {
           RetrofitClient.getInstance().`interface`.getArticleVideoDetails(id)
        } else { if(isContextArticle) {
            RetrofitClient.getInstance().`interface`.getArticlePodcastDetails(id)
        } else { RetrofitClient.getInstance().`interface`.getArticleTextDetails(id, 5) } }
    }
}
