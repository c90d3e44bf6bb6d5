/*
 * Describes one layout section of a show: its position, title, type and article widgets.
 */
package ro.privavel.digi24.data.model.api.shows

data class ApiShowLayout (
    val position: Int,
    val title: String = "",
    val type: String = "",
    val articles: List<ApiShowWidget>?
)
