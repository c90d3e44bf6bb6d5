/*
 * Holds an article-details reply: error flag, optional message and payload data.
 */
package ro.privavel.digi24.data.model.api.article

data class ApiArticleDetailsResponse(
    val error: Boolean,
    var message: String?,
    val data: ApiArticleVideoData
)
