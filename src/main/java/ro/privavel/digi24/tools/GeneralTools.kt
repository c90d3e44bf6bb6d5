/*
 * Converts ApiSati into UISati, a list of typed entries, and sends a UISati to the Cxense SDK as a
 * single page view event. extractSati writes the PARAMS entries followed by one URL entry, and
 * cxenseSendData reads them back as custom parameters and the event location. The two JSON helpers
 * rebuild a UISati with Gson from stored strings.
 */
package ro.privavel.digi24.tools

import android.util.Log
import com.google.gson.Gson
import io.piano.android.cxense.CxenseSdk
import io.piano.android.cxense.model.CustomParameter
import io.piano.android.cxense.model.PageViewEvent
import ro.privavel.digi24.data.model.api.ad.ApiSati
import ro.privavel.digi24.data.model.ui.article.UIArticleOffline
import ro.privavel.digi24.data.model.ui.sati.UISati
import ro.privavel.digi24.data.model.ui.sati.UISatiParams
import ro.privavel.digi24.data.model.ui.sati.UISatiType

class GeneralTools {

    /**
     * For example, custom params (a, 1) and (b, 2) with url u give PARAMS a 1, PARAMS b 2, URL ""
     * u; the URL entry is added even when there are no params.
     */
    fun extractSati(nSATI: ApiSati): UISati {
        val sati = UISati()

        for (i in nSATI.customParams) {
            sati.mSati.add(UISatiParams(UISatiType.PARAMS, i.param, i.value))
        }
        val url = nSATI.url
        sati.mSati.add(UISatiParams(UISatiType.URL, "", url))
        return sati
    }

    fun cxenseSendData(nParams: UISati?) {

        try {
            if (nParams != null) {
                // Null or empty input sends no event.
                if (nParams.mSati.size < 1) return

                for (i in nParams.mSati) {
                    Log.d("satiSending", "TYPE : " + i.mType + " PARAM : " + i.mParam + " VALUE : " + i.mValue)
                }

                val customParameters = mutableListOf<CustomParameter>()
                val pageViewBuilder = PageViewEvent.Builder("YOUR_CXENSE_SITE_ID")
                for (i in nParams.mSati) {
                    if (i.mType == UISatiType.PARAMS) {
                        customParameters.add(CustomParameter(i.mParam, i.mValue))
                    } else if (i.mType == UISatiType.URL) {
                        pageViewBuilder.setLocation(i.mValue)
                    }
                }

                pageViewBuilder.setCustomParameters(customParameters)

                CxenseSdk.getInstance().pushEvents(
                        pageViewBuilder.build()
                )
            }
        } catch (ex: Exception) {
            // Any failure while building or pushing the event is only logged, so callers never see
            // it.
            Log.d("satiSending", "Nasoale : " + ex.message)
        }

    }

    /**
     * The string must be the JSON of a whole UISati; Gson throws on malformed JSON, and that
     * exception is not caught here.
     */
    fun extractSatiFromFavPayload(nSati: String): UISati = Gson().fromJson(nSati, UISati::class.java)

    fun extractSatiFromOfflinePayload(nOfflinePayload: String): UISati {
        // The mSati field of the parsed offline article is parsed a second time as a UISati.
        val offline = Gson().fromJson(nOfflinePayload, UIArticleOffline::class.java)
        return Gson().fromJson(offline.mSati, UISati::class.java)
    }

}
