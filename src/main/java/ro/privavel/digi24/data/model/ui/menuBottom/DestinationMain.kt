/*
 * Enumerates fourteen destinations; because the enum is Serializable, a value can be passed as a
 * serializable Intent or Bundle extra.
 */
package ro.privavel.digi24.data.model.ui.menuBottom

import java.io.Serializable

enum class DestinationMain : Serializable{
    NONE,
    HOME,
    TOP_NEWS,
    LATEST_NEWS,
    SEARCH,
    MORE,
    CATEGORY_TEXT,
    CATEGORY_VIDEO,
    CATEGORY_CONTEXT,
    CATEGORY_SHOW,
    CATEGORY_SHOW_LIST,
    WRITER,
    OFFLINE,
    FAVORITE
}
