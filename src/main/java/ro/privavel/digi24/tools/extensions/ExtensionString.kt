/*
 * Holds small string helpers for URLs, category routing, HTML presenter text, color defaults,
 * platform names and ad sizes. The color helpers fall back to fixed hex literals when the input is
 * null or empty.
 */
package ro.privavel.digi24.tools.extensions

import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain

fun String.extractFileNameFromUrl(): String {
    // If there is no slash, lastIndexOf gives -1, so the whole string is returned; "a/b/c.mp4"
    // gives "c.mp4".
    return this.substring(this.lastIndexOf("/") + 1)
}

/**
 * Return empty string if value is null or empty.
 */
fun String?.myCheckNotNullOrEmpty(): String {
    return if (this.isNullOrEmpty()) {
        ""
    } else {
        this
    }
}

/**
 * Get a destination text needed for present the category.
 */
fun String.getDestinationMainCategory(): DestinationMain {
    // Matching is case-insensitive, and unknown values map to CATEGORY_TEXT; this differs from the
    // second-category mapping only for "category.show.list".
    return when (this.lowercase()) {
        "category.list" -> DestinationMain.CATEGORY_TEXT
        "category.show.list" -> DestinationMain.CATEGORY_SHOW
        "category.podcast.list" -> DestinationMain.CATEGORY_CONTEXT
        else -> DestinationMain.CATEGORY_TEXT
    }
}

/**
 * Get a destination text needed for present the category.
 */
fun String.getDestinationSecondCategory(): DestinationMain {
    return when (this.lowercase()) {
        "category.list" -> DestinationMain.CATEGORY_TEXT
        "category.show.list" -> DestinationMain.CATEGORY_SHOW_LIST
        "category.podcast.list" -> DestinationMain.CATEGORY_CONTEXT
        else -> DestinationMain.CATEGORY_TEXT
    }
}

/**
 * Format the presenters text as HTML, or return empty string if there are none.
 */
fun String.setCategoryPresenters(): String {
    return if(this.isEmpty()){
        ""
    } else {
        "<i>Cu <b>$this</b></i>"
    }
}

fun String?.checkColorReturnWhiteByDefault(): String {
    return this?.let {
        // Only this variant lowercases, so "#FFFFFF" becomes "#ffffff".
        val inputColor = if (it.length > 0) it else "#ffffff"
        inputColor.lowercase()
    } ?: "#ffffff"
}

fun String?.checkColorReturnBlackByDefault(): String {
    return this?.let {
        val inputColor = if (it.length > 0) it else "#000000"
        inputColor
    } ?: "#000000"
}

fun String?.checkTextColorReturnInvertedForBackground(): String {

    // The comparison is exact, so "#FFFFFF" yields "#ffffff" unless it was first lowercased by
    // checkColorReturnWhiteByDefault.
    return if(this != null && this == "#ffffff"){
        "#181818"
    }else{
        "#ffffff"
    }
}
fun String.extractPlatform(): String {

    // Only "GMS" or "gms" match; a value like "Gms" is returned unchanged.
    return when (this) {

        "GMS", "GMS".lowercase() ->  {
            "android"
        }

        "HMS", "HMS".lowercase() -> {
            "huawei"
        }

        else -> {
            this
        }

    }
}

fun String.getAdWidth(): Int {

    // Only an empty string uses the default; any non-numeric text makes parseInt throw
    // NumberFormatException.
    return if(this == "") 300
    else Integer.parseInt(this)

}

fun String.getAdHeight(): Int{
    return if(this == "") 250
    else Integer.parseInt(this)

}

fun Boolean.getCategoryTitleIfNotShow(nCategoryTitle: String) : String{
    return if(this){
        ""
    }else{
        nCategoryTitle
    }
}
