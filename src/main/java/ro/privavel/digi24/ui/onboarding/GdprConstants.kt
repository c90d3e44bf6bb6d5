/*
 * String constants for the onboarding code: a type tag "url", and keys for the data options and
 * the CONFIDENTIALITE and TERMENE_CONDITII entries.
 */
package ro.privavel.digi24.ui.onboarding

object GdprConstants {

    const val TYPE_URL = "url"

    const val DATA_ANALYTICS = "data_analytics"
    const val DATA_CRASHLYTICS = "data_crashlytics"
    const val DATA_PERFORMANCE = "data_performance"
    const val DATA_EXTERN = "data_extern"
    const val CONFIDENTIALITE = "confidentialitate"
    const val TERMENE_CONDITII = "termene_conditii"

}
