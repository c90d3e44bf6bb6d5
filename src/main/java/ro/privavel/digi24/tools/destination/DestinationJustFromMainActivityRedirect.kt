/*
 * Routes an internal UIDestination from inside MainActivity, either by starting another screen or
 * by moving the nav graph to a fragment. The caller chains setContext and setNavHostFragment
 * before calling setDirection. setDirection splits the id on slashes and sends article routes to
 * NavigationHelper. It starts LiveActivity for home/live, and for category and the other home
 * routes it picks a fragment id plus a bundle. When a fragment id was chosen, the NavController
 * found from the host view navigates to it, popping back to and including homeFragment when the
 * bypass type is HOME.
 */
package ro.privavel.digi24.tools.destination

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.navigation.ActivityNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigation

import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.ad.UIDestination
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.tools.helpers.NavigationHelper
import ro.privavel.digi24.ui.live.LiveActivity

class DestinationJustFromMainActivityRedirect {
    /**
     * Fragment chosen by the latest setDirection call; zero means no in-graph navigation.
     */
    private var mIdFrag = 0
    /**
     * Selects which navigate overload runs at the end of setDirection; setDirection does not reset
     * it, so its value is kept across calls.
     */
    private var mByPassType = DestinationMain.NONE
    private lateinit var mNavHostFragment: View
    lateinit var mContext: Context
    private var mBundle = Bundle()
    /**
     * Pops the back stack up to and including homeFragment without saving its state, so the target
     * replaces home instead of stacking on top of it.
     */
    private val mHomeByPass: NavOptions = NavOptions.Builder().setPopUpTo(R.id.homeFragment, true, false).build()

    /**
     * Seteaza contextul pentru o redirectionare generala
     * @param nContext
     */
    fun setContext(nContext: Context): DestinationJustFromMainActivityRedirect {
        mContext = nContext
        return this
    }

    /**
     * Seteaza view-ul NavHost folosit pentru navigare
     * Apelata inainte de setDirection
     * @param nView
     */
    fun setNavHostFragment(nView: View): DestinationJustFromMainActivityRedirect {
        mNavHostFragment = nView
        return this
    }

    /**
     * Apelata pentru a face o redirectionare
     * @param nDestination
     */
    fun setDirection(nDestination: UIDestination) {
        // Non-internal redirects and empty ids exit before any field is touched.
        if (nDestination.redirectType != "internal" || nDestination.id.isEmpty()) return
        val ids = nDestination.id.split("/")
        // Reset so that routes which only start an activity, or which match nothing, skip the
        // final fragment navigation.
        mIdFrag = 0
        // Single-segment ids such as home reach the final check with mIdFrag at zero, so nothing
        // happens.
        if (ids.size > 1) {
            mBundle = Bundle()
            when (ids[0]) {
                "article" -> if (ids[1] == "context" || ids[1] == "text" || ids[1] == "video") {
                        // Article routes read a numeric third segment: article/video/123 builds an
                        // article with id 123, flagged as video, and opens it with HOME as the
                        // origin passed on.
                        val uia = UIArticle()
                        uia.id = ids[2].toInt()
                        uia.isArticleVideo = ids[1] == "video"
                        uia.isArticleContext = ids[1] == "context"
                        NavigationHelper.redirectToArticle(uia, mContext, DestinationMain.HOME)
                    } else if (ids[1] == "show") {
                        val uia = UIArticle()
                        uia.id = ids[2].toInt()
                        // The show variant passes the id to redirectToCategoryShowSingle instead
                        // of redirectToArticle.
                        NavigationHelper.redirectToCategoryShowSingle(uia, mContext)
                    }
                "category" -> {
                    // Gestionez categoriile aici
                    mIdFrag = R.id.categoryFragment
                    // Category targets always use the home bypass. The section tag and the id
                    // select the listing, for example category/writer/7 gives WRITER and 7, and an
                    // unrecognised second segment still opens categoryFragment with an empty
                    // bundle.
                    mByPassType = DestinationMain.HOME
                    when (ids[1]) {
                        "text" -> {
                            mBundle.putSerializable(
                                "generalListingSection",
                                DestinationMain.CATEGORY_TEXT
                            )
                            mBundle.putInt("generalListingCategoryId", ids[2].toInt())
                        }
                        "video" -> {
                            mBundle.putSerializable("generalListingSection", DestinationMain.CATEGORY_VIDEO)
                            mBundle.putInt("generalListingCategoryId", ids[2].toInt())
                        }
                        "writer" -> {
                            mBundle.putSerializable(
                                "generalListingSection",
                                DestinationMain.WRITER
                            )
                            mBundle.putInt("generalListingCategoryId", ids[2].toInt())
                        }
                    }
                }
                "home" -> {
                    // Maps a tab name to its fragment; the else branch also catches live, which is
                    // handled below because it starts an activity rather than a fragment.
                    when (ids[1]) {
                        "topNews" -> mIdFrag =
                            R.id.topFragment
                        "latestNews" -> mIdFrag =
                            R.id.latestFragment
                        "search" -> mIdFrag =
                            R.id.searchFragment
                        "more" -> mIdFrag = R.id.moreFragment
                        else -> mIdFrag = 0
                    }
                    // Zero here means live or an unknown tab name, and an unknown name does
                    // nothing.
                    if (mIdFrag == 0) {
                        // Gestionez live aici
                        if (ids[1] == "live") {
                            goLive()
                        }
                    } else {
                        mByPassType = DestinationMain.HOME
                    }
                }
            }
        }
        // Runs only when a fragment was chosen, and needs setNavHostFragment to have been called.
        // With NONE the target stacks on the current entry, and with HOME mHomeByPass is applied.
        if (mIdFrag != 0) if (
            // Redirectionez catre un fragment
            mByPassType == DestinationMain.NONE
        ) Navigation.findNavController(mNavHostFragment).navigate(
            mIdFrag,
            mBundle
        ) else if (mByPassType == DestinationMain.HOME) Navigation.findNavController(mNavHostFragment)
            .navigate(mIdFrag, mBundle, mHomeByPass)
    }

    /**
     * Redirectioneaza catre LiveActivity
     * */
    private fun goLive() {
        // Starts LiveActivity with no arguments, outside the nav graph.
        val navigator = ActivityNavigator(mContext)
        navigator.navigate(
            navigator.createDestination().setIntent(
                Intent(
                    mContext,
                    LiveActivity::class.java
                )
            ), null, null, null
        )
    }
}
