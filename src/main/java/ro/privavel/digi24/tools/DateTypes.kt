package ro.privavel.digi24.tools

/**
 * Distinguishes an article's publish date from its update date.
 */
enum class DateTypes {
    PUBLISH_DATE,
    UPDATED_DATE
}
