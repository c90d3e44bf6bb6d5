/*
 * Shows the offline article listing: onCreate builds the binding and view model from the base
 * class, watches for error states, switches the app into offline mode and loads articles. Article
 * taps open the article screen under the OFFLINE section, and the logo starts the splash screen
 * again. The other listing and header callbacks do nothing on this screen.
 */
package ro.privavel.digi24.ui.offline

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.article.UiArticleAction
import ro.privavel.digi24.tools.Tools
import ro.privavel.digi24.tools.helpers.NavigationHelper
import ro.privavel.digi24.ui.splash.SplashActivity

class ActivityOffline : ActivityOfflineBase()
{
    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Must run before checkFlags and startUp, since both read the lateinit mViewModel that it
        // assigns.
        setupBindingAndVM()
        checkFlags()
        Digi24.app.setOfflineMode(true)
        startUp()
        Tools().setNightMode()
    }

    override fun onArticleClick(article : UIArticle)
    {
        NavigationHelper.redirectToArticle(article, this, mGeneralListingSection)
    }

    override fun setCurrentList(nList : RecyclerView) {}

    override fun setIframe(nIframeWebView : WebView) {}

    override fun setVideoPlayingPosition(nPosition : Int) {}

    override fun stopAllStickyVideos() {}

    override fun onBackPress() {}

    override fun onLivePress() {}

    override fun onCategoryClick(article : UIArticle) {}

    override fun onActionClick(nAction : UiArticleAction, nArticleId : Int) {}

    override fun onLogoPress()
    {
        val mIntent = Intent(this@ActivityOffline, SplashActivity::class.java)
        // CLEAR_TOP removes activities above an existing SplashActivity in the task, and NEW_TASK
        // lets the launch start a new task when needed.
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mIntent)
    }
}
