/*
 * Builds internal UIDestination values whose id is a slash-separated route, either from a
 * bottom-menu tab or from three loose levels. Each call creates a new object, stores it in the
 * shared field and returns it.
 */
package ro.privavel.digi24.tools.destination

import ro.privavel.digi24.data.model.ui.ad.UIDestination
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain

class DestinationTranslate {
    /**
     * Holds only the most recent result; each builder assigns a new instance, so objects returned
     * earlier are not modified by later calls.
     */
    private lateinit var mDestinationReturn: UIDestination

    /**
     * Genereaza un Destination pornind de la DestinationMain
     * */
    fun createFromIntentBottomMenu(nBottomDestination: DestinationMain): UIDestination {
        mDestinationReturn = UIDestination()
        mDestinationReturn.redirectType = "internal"
        // Each listed tab maps to a two-segment home route, and any other value falls back to
        // home/home.
        when (nBottomDestination) {
            DestinationMain.HOME -> mDestinationReturn.id = "home/home"
            DestinationMain.TOP_NEWS -> mDestinationReturn.id = "home/topNews"
            DestinationMain.LATEST_NEWS -> mDestinationReturn.id = "home/latestNews"
            DestinationMain.SEARCH -> mDestinationReturn.id = "home/search"
            DestinationMain.MORE -> mDestinationReturn.id = "home/more"
            else -> mDestinationReturn.id = "home/home"
        }
        return mDestinationReturn
    }

    /**
     * Genereaza un Destination pornind de la niveluri
     * @param nLevel1 Ex: article
     * @param nLevel2 Ex: text
     * @param nLevel3 Ex: 12345
     * */
    fun createFromLevels(nLevel1: String?, nLevel2: String?, nLevel3: String?): UIDestination {
        mDestinationReturn = UIDestination()
        mDestinationReturn.redirectType = "internal"
        // Null levels become empty segments, so the id always has two slashes: article, text and
        // null give "article/text/".
        mDestinationReturn.id = "${nLevel1 ?: ""}/${nLevel2 ?: ""}/${nLevel3 ?: ""}"
        return mDestinationReturn
    }
}
