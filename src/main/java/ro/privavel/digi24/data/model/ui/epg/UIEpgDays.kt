/*
 * One schedule day: its name and the UIEpgShow entries listed under it.
 */
package ro.privavel.digi24.data.model.ui.epg

import java.util.ArrayList

data class UIEpgDays(
    var mDayName: String = "",
    var mPrograms: ArrayList<UIEpgShow> = arrayListOf(),
)
