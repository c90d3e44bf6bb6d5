/*
 * One program's fields: a numeric time plus title, hour and date strings.
 */
package ro.privavel.digi24.data.model.ui.epg

data class UIEpgShowItem(
    var mTime: Long = 0,
    var mTitle: String = "",
    var mHour: String = "",
    var mDate: String = "",
)
