/*
 * Runs the app's start-up sync and its listing, article and show repositories under Robolectric
 * against the server held by AppDriver, and checks what they parse from that server's answers. The
 * sync test resets SyncManager's flags and waits for the EPG flag to read FLOW_NOT_STARTED before
 * it calls cacheAll. It then polls with AppDriver.waitUntil until the EPG and menu drawer flags
 * both report SUCCESS. The listing helper builds a new GeneralListingViewModel for each call, and
 * every repository call runs inside runBlocking.
 */
package ro.privavel.digi24.sync

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.ui.article.repository.ArticleTextRepositoryWs
import ro.privavel.digi24.ui.main.fragments.GeneralListingViewModel
import ro.privavel.digi24.ui.main.fragments.repository.GeneralListingRepository
import ro.privavel.digi24.ui.shows.single.repository.ShowSingleRepositoryWs

/** The start-up sync and the app's repositories against the stand-in web API server. */
@RunWith(RobolectricTestRunner::class)
class SyncAndRepositoriesTest {

    /**
     * The expected balancer URL below is built from this server's baseUrl.
     */
    private val server = AppDriver.server

    @Test
    fun startUpSyncFillsScheduleAndMenuCachesFromTheServer() {
        // SyncManager comes from getInstance, so its flags may still hold values from an earlier
        // run. Waiting for FLOW_NOT_STARTED after the reset keeps a stale SUCCESS from passing the
        // check that follows cacheAll.
        val sync = SyncManager.getInstance()
        val scope = CoroutineScope(Dispatchers.Main)
        sync.resetFlags(scope)
        AppDriver.waitUntil { sync.mFlagEpg.value == CallableStates.FLOW_NOT_STARTED }

        sync.cacheAll(scope)

        // The polled result is asserted, so if both flags never reach SUCCESS the test fails here
        // and not at the cache checks.
        assertTrue(AppDriver.waitUntil {
            sync.mFlagEpg.value == CallableStates.SUCCESS && sync.mFlagMenuDrawer.value == CallableStates.SUCCESS
        })
        assertEquals(server.baseUrl() + "live/balancer", sync.mEpgCache.mBalancerUrlStream)
        assertEquals(7, sync.mEpgCache.mData.mDays.size)
        assertEquals(listOf("Azi", "Mâine"), sync.mEpgCache.mData.mDays.take(2).map { it.mDayName })
        assertEquals(
            listOf("Actualitate", "Externe", "Economie", "Video", "Context", "Emisiuni"),
            sync.mMenuDrawerCache.mItems.map { it.mTitle }
        )
        assertTrue(sync.isCache())
    }

    /**
     * The search word goes into the view model's mData before the repository reads it. mData.value
     * must already be set by the constructor, or the !! throws. For listings other than search, id
     * stays 0 and word stays empty.
     */
    private fun listing(section: DestinationMain, limit: Int, page: Int, id: Int = 0, word: String = "") = runBlocking {
        val viewModel = GeneralListingViewModel(ApplicationProvider.getApplicationContext<Digi24>(), section)
        viewModel.mData.value!!.mSearchWord = word
        GeneralListingRepository(viewModel).getApiArticles(limit, page, id, section)
    }

    @Test
    fun listingsPageAndSearchThroughTheListingRepository() {
        val first = listing(DestinationMain.LATEST_NEWS, 5, 1)
        val second = listing(DestinationMain.LATEST_NEWS, 5, 2)
        // Items with an id of zero or less are dropped, so only positive ids count toward the page
        // size. Two pages of 5 must share no id.
        val firstIds = first.mArticles.map { it.id }.filter { it > 0 }
        val secondIds = second.mArticles.map { it.id }.filter { it > 0 }
        assertEquals(5, firstIds.size)
        assertEquals(5, secondIds.size)
        assertTrue(firstIds.intersect(secondIds.toSet()).isEmpty())
        assertEquals(2, second.mPaginationInfo.page)

        val found = listing(DestinationMain.SEARCH, 20, 1, word = "ploi")
        val foundTitles = found.mArticles.filter { it.id > 0 }.map { it.title }
        assertTrue(foundTitles.isNotEmpty())
        assertTrue(foundTitles.contains("Cod galben de ploi în jumătate de țară"))

        // An unknown category id, 999, must give no item with a positive id.
        val missing = listing(DestinationMain.CATEGORY_TEXT, 20, 1, id = 999)
        assertTrue(missing.mArticles.none { it.id > 0 })
    }

    @Test
    fun articlesAndShowsById() {
        runBlocking {
            val article = ArticleTextRepositoryWs().getArticle("101", false, false)
            assertEquals(false, article.error)
            // The main article is taken from the first layout block whose type is "article".
            val main = article.data.layout.first { it.type == "article" }.articles.first()
            assertEquals(101, main.id)
            assertEquals("Cod galben de ploi în jumătate de țară", main.title)

            // An unknown id is reported through the error flag instead of an exception.
            val unknown = ArticleTextRepositoryWs().getArticle("999999", false, false)
            assertEquals(true, unknown.error)

            val show = ShowSingleRepositoryWs().getShow("601")
            assertEquals(false, show.error)
            assertEquals(listOf("article", "Recomandate"), show.data!!.layout.map { it.title })
            assertEquals(true, ShowSingleRepositoryWs().getShow("999999").error)
        }
    }
}
