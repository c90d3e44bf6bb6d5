/*
 * Turns an internal UIDestination into a relaunch of MainActivity that carries the route as three
 * string extras. The caller sets a context first and then calls goDestination. The id is split on
 * slashes into mDestSlice, and its first segment picks one of three private builders. Each builder
 * copies the segments into level_1, level_2 and level_3 and starts the activity through an
 * ActivityNavigator. Without a context nothing is launched, and ids whose first segment is not
 * home, category or article are ignored.
 */
package ro.privavel.digi24.tools.destination

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.ActivityNavigator

import ro.privavel.digi24.data.model.ui.ad.UIDestination
import ro.privavel.digi24.ui.main.MainActivity

class DestinationJunction {
    /**
     * Segments of the last routed id, shared between goDestinationInternal and the builder it
     * calls; it is assigned only after the empty-id check.
     */
    private lateinit var mDestSlice: Array<String>
    private var mArgs: Bundle? = null
    private var mActivityNavigator: ActivityNavigator? = null
    private var mContext: Context? = null

    /**
     * Seteaza contextul pentru o redirectionare generala
     * @param nContext
     */
    fun setContext(nContext: Context?): DestinationJunction {
        // A null context leaves the earlier state as it was, and the chained call still returns
        // this instance.
        if (nContext != null) {
            mContext = nContext
            mArgs = Bundle()
            mActivityNavigator = ActivityNavigator(nContext)
        }
        return this
    }

    /**
     * Apelata pentru a face o redirectionare
     */
    fun goDestination(nDestination: UIDestination) {
        // Only the redirect type internal is handled; any other value returns without effect.
        if (nDestination.redirectType == "internal") {
            goDestinationInternal(nDestination)
        }
    }

    /**
     * Pentru o directie interna se apeleaza functiile de redirectionare
     */
    private fun goDestinationInternal(nDestination: UIDestination) {
        // An empty id returns here, before mDestSlice is assigned.
        if (nDestination.id == "") return
        // For example category/text/15 gives the segments category, text and 15, while a trailing
        // slash yields an empty last segment.
        mDestSlice = nDestination.id.split("/").toTypedArray()
        // A first segment that matches none of the three branches falls through without
        // navigating.
        when (mDestSlice[0]) {
            "home" -> goToHome()
            "category" -> goToCategory()
            "article" -> goToArticle()
        }
    }

    /**
     * Redirectioneaza direct catre articol
     * */
    private fun goToArticle() {
        // Reads three segments, so article ids are expected to have the form article/type/id; the
        // segments are forwarded unchanged as level_1 to level_3.
        mContext?.let { context ->
            // Populate das Destination args
            val arg = Bundle().apply {
                putSerializable(
                    "level_1",
                    mDestSlice[0]
                )
                putSerializable(
                    "level_2",
                    mDestSlice[1]
                )
                putSerializable(
                    "level_3",
                    mDestSlice[2]
                )
            }
            // A fresh navigator is built from the captured context for each launch, and the bundle
            // becomes the extras of the MainActivity intent.
            val navigator = ActivityNavigator(context)
            navigator.navigate(
                navigator.createDestination().setIntent(
                    Intent(
                        context,
                        MainActivity::class.java
                    )
                ), arg, null, null
            )
        }
    }

    /**
     * Redirectioneaza catre categorie
     * */
    private fun goToCategory() {
        mContext?.let { context ->
            // Populate das Destination args
            val arg = Bundle().apply {
                putSerializable(
                    "level_1",
                    mDestSlice[0]
                )
                putSerializable(
                    "level_2",
                    mDestSlice[1]
                )
                // The third segment is optional for categories: category/text yields an empty
                // level_3, so MainActivity still receives all three keys.
                if (mDestSlice.size > 2) putSerializable(
                    "level_3",
                    mDestSlice[2]
                ) else putSerializable(
                    "level_3",
                    ""
                )
            }
            val navigator = ActivityNavigator(context)
            navigator.navigate(
                navigator.createDestination().setIntent(
                    Intent(
                        context,
                        MainActivity::class.java
                    )
                ), arg, null, null
            )
        }
    }

    /**
     * Redirectioneaza catre tabul home
     * */
    private fun goToHome() {
        mContext?.let { context ->
            // Populate das Destination args
            val arg = Bundle().apply {
                putSerializable(
                    "level_1",
                    mDestSlice[0]
                )
                putSerializable(
                    "level_2",
                    mDestSlice[1]
                )
                // The home route carries only two levels, so level_3 is set empty even when the id
                // has more segments.
                putSerializable("level_3", "")
            }
            val navigator = ActivityNavigator(context)
            navigator.navigate(
                navigator.createDestination().setIntent(
                    Intent(
                        context,
                        MainActivity::class.java
                    )
                ), arg, null, null
            )
        }
    }
}
