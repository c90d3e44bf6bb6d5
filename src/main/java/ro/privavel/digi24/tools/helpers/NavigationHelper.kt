package ro.privavel.digi24.tools.helpers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.ui.article.ArticleTextActivity
import ro.privavel.digi24.ui.live.LiveActivity
import ro.privavel.digi24.ui.main.MainActivity
import ro.privavel.digi24.ui.shows.single.ShowSingle

object NavigationHelper {

    /**
     * Auxiliary function for redirecting to {@link ro.privavel.digi24.ui.article.ArticleTextActivity}
     * @param {UIArticle} article - the article object needed for redirecting correctly
     * @param {DestinationMain} nDestinationType - the current destinationType
     * @param {Context} nContext - the current context
     * */
    fun redirectToArticle(article: UIArticle, nContext: Context?, nDestinationType: DestinationMain) {
        // A null context means no navigation at all, with no error.
        if (nContext != null) {

            val bundle = Bundle()
            // These keys are what ArticleTextActivity must read; renaming one here means renaming
            // it where it is read.
            bundle.putString("idArticle", article.id.toString())
            bundle.putSerializable("destinationType", nDestinationType)
            bundle.putBoolean("isVideo", article.isArticleVideo)
            bundle.putBoolean("isContext", article.isArticleContext)

            // ActivityNavigator copies the bundle into the Intent's extras; no NavOptions or
            // navigator extras are passed.
            val nav = ActivityNavigator(nContext)
            nav.navigate(
                nav.createDestination().setIntent(Intent(nContext, ArticleTextActivity::class.java)),
                bundle,
                null,
                null
            )

        }
    }

    /**
     * Auxiliary function for redirecting to {@link ro.privavel.digi24.ui.shows.single.ShowSingle}
     * @param {UIArticle} nShow - the show object needed for redirecting correctly
     * @param {Context} nContext - the current context
     *
     * */
    fun redirectToCategoryShowSingle(nShow: UIArticle, nContext: Context?) {
        if (nContext != null) {

            val bundle = Bundle()
            // The id is passed as a String under "idCategory", not as a number.
            bundle.putString("idCategory", nShow.id.toString())

            val nav = ActivityNavigator(nContext)
            nav.navigate(
                nav.createDestination().setIntent(Intent(nContext, ShowSingle::class.java)),
                bundle,
                null,
                null
            )
        }
    }

    /**
     * Auxiliary function for redirecting to "live" bottomScreen.
     * The function checks whether it can redirect to live using the fragment container of the calling activity or it uses the {@code ro.privavel.digi24.ui.live.LiveActivity} activity.
     * @param {FragmentContainerView?} nFragmentContainerView - used for redirecting
     * @param {Activity} nActivity - the calling activity
     * */
    fun onLivePress(nActivity: Activity, nFragmentContainerView: FragmentContainerView?) {
        // Only MainActivity with a container switches to the live tab in place; any other
        // activity, or a missing container, starts LiveActivity instead.
        if (nActivity is MainActivity && nFragmentContainerView != null) {
            val nav = Navigation.findNavController(nFragmentContainerView)

            nav.navigate(R.id.live)
        } else {
            val nav = ActivityNavigator(nActivity)
            nav.navigate(
                nav.createDestination().setIntent(Intent(nActivity, LiveActivity::class.java)),
                null,
                null,
                null
            )
        }
    }

    /**
     * Function for automatically navigating to {@code MainActivity} using the fragmentContainerView.
     * @param {FragmentContainerView?} nFragmentContainerView - fragment container is used for navigating.
     * @param {Activity} nActivity - the activity from which we navigate to {@code MainActivity}
     * */
    fun onLogoPress(nActivity: Activity, nFragmentContainerView: FragmentContainerView?) {
        if (nActivity is MainActivity && nFragmentContainerView != null) {
            val nav = Navigation.findNavController(nFragmentContainerView)
            // popUpTo homeFragment inclusive drops the existing home entry and everything above
            // it, so repeated logo taps leave a single home on the back stack.
            nav.navigate(
                R.id.homeFragment,
                null,
                NavOptions.Builder()
                    .setPopUpTo(R.id.homeFragment, true)
                    .build()
            )

        } else {
            // Outside MainActivity, a new MainActivity is started with no extras, options or
            // intent flags.
            val nav = ActivityNavigator(nActivity)
            nav.navigate(
                nav.createDestination().setIntent(Intent(nActivity, MainActivity::class.java)),
                null,
                null,
                null
            )
        }
    }

    /**
     * Function for navigating back.
     * @param {AppCompatActivity} nActivity - the activity for which we navigate back
     * */
    fun onBackPressNavigation(nActivity: AppCompatActivity) {
        // Routed through the dispatcher so registered back callbacks run first, the same as a
        // system back press.
        nActivity.onBackPressedDispatcher.onBackPressed()
    }
}
