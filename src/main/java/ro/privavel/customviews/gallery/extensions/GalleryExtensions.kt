package ro.privavel.customviews.gallery.extensions

/**
 * Function-typed values, so they can be called both as checkImageResource(url) and as
 * url.checkImageResource(). An empty string gives null.
 */
val checkImageResource: String.() -> String? = { ifEmpty { null } }

val checkCaptionResource: String.() -> String? = { ifEmpty { null } }
