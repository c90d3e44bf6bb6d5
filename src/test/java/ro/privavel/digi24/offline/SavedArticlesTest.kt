/*
 * Runs favouriting and offline saving of articles end to end. An article is opened as a listing
 * row opens it, a share-row button is tapped and the app's dialog confirmed, and the Room tables
 * are polled until rows appear or vanish. For downloads the test plays the system's part: for each
 * asset with an online URL it reads the stored DownloadManager id, writes the remote bytes to the
 * request's destination, marks it successful and broadcasts completion. setUp turns offline mode
 * off, runs the start-up sync and deletes rows for articles 103 and 105.
 */
package ro.privavel.digi24.offline

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections.SectionType
import ro.privavel.digi24.ui.article.adapter.ArticleTextAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.main.AfterStartUp
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.PlayServicesPresent
import ro.privavel.digi24.TestWorkManager
import ro.privavel.digi24.R
import ro.privavel.digi24.data.database.LocalDatabase
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.tools.helpers.NavigationHelper
import ro.privavel.digi24.ui.main.MainActivity
import ro.privavel.digi24.ui.offline.ActivityOffline
import java.io.File
import java.net.URL
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"],
    qualifiers = "w411dp-h4000dp"
)
class SavedArticlesTest {

    private val server = AppDriver.server
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** The database as the app's own threads use it (Room refuses queries on the main thread). */
    private fun <T> db(query: LocalDatabase.() -> T): T {
        var result: Result<T>? = null
        // The query runs on a fresh thread that is joined before returning. runCatching keeps any
        // exception so that getOrThrow rethrows it on the test thread, and result is set once join
        // returns.
        thread { result = runCatching { LocalDatabase.getInstance(context).query() } }.join()
        return result!!.getOrThrow()
    }

    @Before
    fun setUp() {
        Digi24.app.setOfflineMode(false)
        TestWorkManager.start(context)
        AfterStartUp.sync()
        db {
            for (id in listOf("103", "105")) {
                getFavoriteArticlesDao().deleteArticle(id)
                getOfflineArticleAssetsDao().deleteArticleAsset(id)
                getOfflineArticlesDao().deleteArticle(id)
            }
        }
    }

    /** Opens an article as a listing row does. */
    private fun openArticle(id: Int): AppCompatActivity {
        NavigationHelper.redirectToArticle(UIArticle(id = id), context, DestinationMain.HOME)
        return AppDriver.followNextActivity()!!.get() as AppCompatActivity
    }

    private fun currentPage(activity: AppCompatActivity) =
        activity.supportFragmentManager.findFragmentByTag("f" + activity.findViewById<ViewPager2>(R.id.mViewPager).currentItem)

    /** Taps [viewId] in the share row of the article page shown now. */
    private fun tapShareAction(activity: AppCompatActivity, viewId: Int) {
        var target: View? = null
        assertTrue("share row on ${AppDriver.describe(activity)}", AppDriver.waitUntil {
            // Only a button that is shown counts, so the click waits for the page's layout; the
            // view is kept outside the lambda for the click.
            target = currentPage(activity)?.view?.findViewById<View>(viewId)?.takeIf { it.isShown }
            target != null
        })
        target!!.performClick()
    }

    /** Confirms the dialog the app shows. */
    private fun confirm() {
        assertTrue(AppDriver.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // The confirming button in the dialog is the view with id tvRetry.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRetry).performClick()
    }

    private fun moreMenu(item: Int): Activity {
        // The favourites and offline lists are reached through the moreFragment view of a freshly
        // launched MainActivity. The item is tapped once its text appears, and that MainActivity
        // is returned for the checks.
        val main = AppDriver.launch(MainActivity::class.java).get()
        main.findViewById<View>(R.id.moreFragment).performClick()
        AppDriver.waitUntil { AppDriver.visibleTexts(main.window.decorView).contains(main.getString(item)) }
        AppDriver.tap(main, main.getString(item))
        return main
    }

    private fun shows(activity: Activity, text: String) =
        AppDriver.waitUntil { AppDriver.visibleTexts(activity.window.decorView).contains(text) }

    @Test
    fun favouriteAnArticleSeeItInFavoritesAndRemoveIt() {
        val title = "Școlile primesc laboratoare digitale"
        val article = openArticle(103)
        tapShareAction(article, R.id.ivBookmark)
        confirm()
        // checkIfArticleExists gives 1 once the favourite row is written and 0 after it is
        // removed.
        assertTrue(AppDriver.waitUntil { db { getFavoriteArticlesDao().checkIfArticleExists(103) } == 1 })

        val favorites = moreMenu(R.string.more_favorite)
        assertTrue(AppDriver.describe(favorites), shows(favorites, title))

        // The same bookmark button, tapped and confirmed again on the still open article, removes
        // the favourite.
        tapShareAction(article, R.id.ivBookmark)
        confirm()
        assertTrue(AppDriver.waitUntil { db { getFavoriteArticlesDao().checkIfArticleExists(103) } == 0 })
    }

    @Test
    fun downloadAnArticleCompleteItsAssetsReadItOfflineAndDeleteIt() {
        val title = "Parcul central se redeschide după renovare"
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        val article = openArticle(105)
        tapShareAction(article, R.id.ivDownload)
        confirm()
        assertTrue(AppDriver.waitUntil { db { getOfflineArticlesDao().checkIfArticleExists(105) } == 1 })

        // the workers hand the assets to the system DownloadManager; the system downloads them and
        // broadcasts each completion
        assertTrue(AppDriver.waitUntil { db { getOfflineArticleAssetsDao().getArticleAssets("105") }.filter { it.mOnlineAsset.isNotEmpty() }.let { a -> a.isNotEmpty() && a.all { it.idDownloadManager != "?" } } })
        val assets = db { getOfflineArticleAssetsDao().getArticleAssets("105") }.filter { it.mOnlineAsset.isNotEmpty() }
        for (asset in assets) {
            val id = asset.idDownloadManager.toLong()
            val request = downloads.getRequest(id)
            val shadowRequest = shadowOf(request)
            // Fetches the bytes from the request's URI and writes them to its destination file, as
            // the system download would.
            File(shadowRequest.destination.path!!).writeBytes(URL(shadowRequest.uri.toString()).readBytes())
            // The status is set before the broadcast, so a query the app makes on completion finds
            // the request successful.
            shadowRequest.status = DownloadManager.STATUS_SUCCESSFUL
            context.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).setPackage(context.packageName)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        }
        assertTrue(AppDriver.waitUntil { db { getOfflineArticlesDao().getUnfinishedArticles() }.none { it.mIdArticle == 105 } })
        val image = db { getOfflineArticleAssetsDao().getArticleAssets("105") }.first { it.mAssetType == "TOP_IMAGE" }
        assertTrue(image.mOfflineAsset, File(image.mOfflineAsset.removePrefix("file://")).length() > 0)

        val saved = moreMenu(R.string.more_offline)
        assertTrue(AppDriver.describe(saved), shows(saved, title))

        val offline = AppDriver.launch(ActivityOffline::class.java).get()
        assertTrue(AppDriver.describe(offline), shows(offline, title))
        AfterStartUp.tapRow(offline, title)
        val read = AppDriver.followNextActivity()!!.get() as AppCompatActivity
        assertTrue(AppDriver.describe(read), shows(read, title))
        // The reading screen's top image section must point at the saved file and be flagged to
        // load it locally.
        val sections = (currentPage(read)!!.view!!.findViewById<RecyclerView>(R.id.mList).adapter as ArticleTextAdapter).currentList
        val top = sections.first { it.type == SectionType.TOP_IMAGE }.galleryItem!!
        assertEquals(image.mOfflineAsset, top.imageItems[0].imageUrl)
        assertTrue(top.getImageFromLocal)

        // a saved article is deleted from its share row, online
        Digi24.app.setOfflineMode(false)
        // The article activity opened at the start is still alive, and its share row deletes the
        // download.
        tapShareAction(article, R.id.ivDownload)
        confirm()
        assertTrue(AppDriver.waitUntil { db { getOfflineArticlesDao().checkIfArticleExists(105) } == 0 })
        assertFalse(File(image.mOfflineAsset.removePrefix("file://")).exists())
        assertEquals(0, db { getOfflineArticleAssetsDao().getArticleAssets("105") }.size)
    }
}
