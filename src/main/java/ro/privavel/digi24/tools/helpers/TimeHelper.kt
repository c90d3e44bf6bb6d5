package ro.privavel.digi24.tools.helpers

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.R

/**
 * Provides series of functions for parsing, converting different time/date formats.
 * */
class TimeHelper {
    /**
     * Function for parsing a time stamp of a news article and formatting it into 14.01.2022 format
     * @param {String} nOriginalDate - time stamp for articles
     * */
    fun convertShortDate(nOriginalDate: String?): String {
        // Null or unparsable input yields "". Example: "2022-01-14 01:58:30" gives "14.01.2022".
        try {
            if (nOriginalDate != null) {
                // Formatters are created on every call because SimpleDateFormat is not
                // thread-safe.
                val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val outputFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
                val inputDate: Date? = inputFormat.parse(nOriginalDate)
                return if (inputDate != null) {
                    val outputDate: String = outputFormat.format(inputDate)
                    outputDate
                } else {
                    ""
                }
            }
        } catch (e: ParseException) {
        }

        return ""
    }

    /**
     * Function for parsing a time stamp of a news article and formatting it into 14.01.2022 01:58 format
     * @param {String} nOriginalDate - time stamp for articles
     * */
    fun convertLongDate(nOriginalDate: String?): String {
        try {
            if (nOriginalDate != null) {
                val inputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Example: "2022-01-14 01:58:30" gives "14.01.2022 01:58".
                val outputFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
                val inputDate: Date? = inputFormat.parse(nOriginalDate)
                return if (inputDate != null) {
                    val outputDate: String = outputFormat.format(inputDate)
                    outputDate
                } else {
                    ""
                }
            }
        } catch (e: ParseException) {
        }

        return ""
    }

    /**
     * Function for parsing a time stamp of a news article and formatting it into "acum x minute" format
     * @param {String} nStringTimeStamp - time stamp for articles
     * */
    fun getPassedTime(nStringTimeStamp: String): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        try {
            val currentDate = Calendar.getInstance().time
            // Parsed in the device time zone and compared against the current time; a parse
            // failure returns "".
            val newsDate = formatter.parse(nStringTimeStamp)
            if (newsDate != null) {
                return getTimeDifference(currentDate, newsDate)
            }
        } catch (e: ParseException) {
        }

        return ""
    }
    /**
     * Builds the text describing how long ago a news article was published
     * @param {Date} currentDate - the current moment
     * @param {Date} newsDate - the publishing date of the article
     * */
    private fun getTimeDifference(currentDate: Date, newsDate: Date): String {
        // Strings come from the app's current context, so they follow its current locale.
        val mResources = Digi24.app.currentContext.resources
        // Every unit is truncated: a 90-minute difference gives hours 1 and remainedMinutes 30.
        val diff = currentDate.time - newsDate.time
        val seconds = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val remainedHours: Long = hours % 24
        val remainedMinutes: Long = minutes % 60
        val remainedSeconds: Long = seconds % 60
        val c = Calendar.getInstance()
        c.timeInMillis = newsDate.time
        val newsDay = c[Calendar.DAY_OF_MONTH]
        // Calendar.MONTH is zero-based, so January is 0 and becomes 1.
        val newsMonth = c[Calendar.MONTH] + 1
        val newsYear = c[Calendar.YEAR]
        val mTimePassed: String


        // case when it's less than one hour
        if (remainedMinutes < 60 && remainedHours == 0L && days == 0L) {
            mTimePassed = if (remainedMinutes == 1L) {
                mResources.getString(R.string.publicat_acum_un_minut)
            } else {
                mResources.getString(R.string.publicat_acum) + " " + remainedMinutes + " " +
                        mResources.getString(R.string.minute_text)
            }
        }

        // case when it's less than 24 hours
        else if (remainedHours > 0 && days == 0L) {
            mTimePassed = if (remainedHours == 1L) {
                mResources.getString(R.string.publicat_acum_o_ora)
            } else {
                mResources.getString(R.string.publicat_acum) + " " + remainedHours + " " +
                        mResources.getString(R.string.ore_text)
            }
        }

        // case when it's between 1 and 3 days
        else if (days in 1..3) {
            mTimePassed = if (days == 1L) {
                mResources.getString(R.string.publicat_acum_o_zi)
            } else {
                mResources.getString(R.string.publicat_acum) + " " + days + " " +
                        mResources.getString(R.string.zile_text)
            }
        } else {
            val newsMonthFormatted = String.format("%03d", newsMonth)
            // Day 4 of month 1 in 2022 gives "04.01.2022".
            mTimePassed = mResources.getString(R.string.publicat_la_data) + " " +
                    String.format("%02d", newsDay) + "." + String.format("%02d", newsMonth) + "." + newsYear
        }
        return mTimePassed
    }
}
