/*
 * Describes one layout section: its position, title, label and type, plus its articles as full
 * objects and as id strings.
 */
package ro.privavel.digi24.data.model.api.article

import com.google.gson.annotations.SerializedName
import ro.privavel.digi24.data.model.api.ad.ApiArticle

data class ApiArticleVideoLayout(
    var position:Int = 0,
    var title:String = "",
    @SerializedName("label")
    var label:String = "",
    @SerializedName("articles")
    var articles:List<ApiArticle> = emptyList(),
    var type:String = "",
    var articleIds:List<String> = emptyList()
)
