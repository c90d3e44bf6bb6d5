/*
 * Holds two helpers: one applies the stored night-mode setting to AppCompat, and one formats a
 * Unix timestamp in seconds as a zero-padded 24-hour "HH:mm" string in the device's default time
 * zone.
 */
package ro.privavel.digi24.tools

import androidx.appcompat.app.AppCompatDelegate
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import java.util.Calendar
import java.util.Date

class Tools{

    // Stored setting: 0 = dark, 1 = light, 2 = follow system
    fun setNightMode(){
        // Any stored value outside 0 to 2 matches no branch and leaves the current default mode
        // unchanged.
        when (CustomDataStorePreferences.mSettingsNightMode){
            0 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            1 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            2 -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    fun  getHourMinuteFromTimeStamp(
        nTimeStamp : Long
    ) : String {
        // Converts seconds to milliseconds for Date; e.g. 3600 becomes 3,600,000 ms, which prints
        // as 01:00 in UTC and shifts with the local zone.
        val mTimeStamp : Long = (nTimeStamp.toString().toLong()) * 1000
        val mDate = Date(mTimeStamp)
        val mCal = Calendar.getInstance()
        mCal.time = mDate
        val mHour : Int = mCal.get(Calendar.HOUR_OF_DAY)
        val mMinute : Int = mCal.get(Calendar.MINUTE)
        return (String.format("%02d",mHour)) +":"+ (String.format("%02d",mMinute))
    }
}
