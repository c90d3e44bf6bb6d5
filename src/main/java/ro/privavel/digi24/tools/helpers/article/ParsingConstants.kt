/*
 * Distinct integer codes for the date display modes none, ago and standard.
 */
package ro.privavel.digi24.tools.helpers.article

object ParsingConstants {
    const val DATE_NONE = 1
    const val DATE_AGO = 2
    const val DATE_STANDARD = 3
}
