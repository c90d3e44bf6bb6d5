/*
 * Runs MainActivity as a returning user sees it, via AfterStartUp.launchMain, against
 * AppDriver.server. It checks the home layouts, each bottom tab's listing, paging, search, the
 * more menu and links that start other screens. The current listing is read from the navigation
 * host's primary fragment and polled until its mGeneralListingSection changes. Article titles are
 * recognised against the titles in the articles.json resource, so the checks read only article
 * rows and skip other text on screen.
 */
package ro.privavel.digi24.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.PlayServicesPresent
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.ad.UIDestination
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.databinding.RowHomeAdBinding
import ro.privavel.digi24.main.AfterStartUp.launchMain
import ro.privavel.digi24.main.AfterStartUp.listing
import ro.privavel.digi24.main.AfterStartUp.tapRow
import ro.privavel.digi24.main.AfterStartUp.texts
import ro.privavel.digi24.stub.StubServer
import ro.privavel.digi24.tools.destination.DestinationJunction
import ro.privavel.digi24.ui.article.ArticleTextActivity
import ro.privavel.digi24.ui.live.LiveActivity
import ro.privavel.digi24.ui.main.MainActivity
import ro.privavel.digi24.ui.more.moremenuoptions.about.AboutActivity
import ro.privavel.digi24.ui.more.moremenuoptions.vox.DigiVoxActivity
import ro.privavel.digi24.ui.setari.SettingsFragment

/**
 * A very tall screen so the lists attach most rows at once and visible text checks can see them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"],
    qualifiers = "w411dp-h4000dp"
)
class MainScreenTest {

    /**
     * Read once per test instance from the articles.json resource on the test classpath; only each
     * entry's title is used.
     */
    private val allTitles: List<String> by lazy {
        val json = javaClass.getResourceAsStream("/stubserver/articles.json")!!.reader(Charsets.UTF_8).readText()
        JsonParser.parseString(json).asJsonArray.map { it.asJsonObject["title"].asString }
    }

    /**
     * Keeps screen order, which the ordering checks rely on.
     */
    private fun articleTitles(main: MainActivity) = texts(main).filter { it in allTitles }

    /**
     * A tab click is asynchronous; the check waits until the navigation host shows the listing for
     * the expected section.
     */
    private fun openTab(main: MainActivity, tabId: Int, section: DestinationMain) {
        main.findViewById<View>(tabId).performClick()
        assertTrue(AppDriver.waitUntil { listing(main)?.mGeneralListingSection == section })
    }

    @Test
    fun homeShowsTheServersHomeLayouts() {
        val main = launchMain()
        assertTrue(AppDriver.waitUntil { texts(main).any { it.contains("Cod galben de ploi în jumătate de țară") } })
        val shown = texts(main)
        // the server's layouts in order: the two alerts, the recommended block, then one block per category
        assertTrue(shown.toString(), shown[1].startsWith("Breaking news") && shown[1].contains("Cod galben de ploi"))
        assertTrue(shown.toString(), shown[2].startsWith("Alertă") && shown[2].contains("Summit european despre energie"))
        // a sponsored article sent with no sponsor colour shows its sponsor
        assertTrue(shown.toString(), shown.any { it.contains("Parteneriat", ignoreCase = true) })
        // The first three "read more" rows must come in this order: general, then Actualitate,
        // then Externe.
        assertEquals(
            listOf("Citește mai multe știri", "Citește mai multe din Actualitate", "Citește mai multe din Externe"),
            shown.filter { it.startsWith("Citește mai multe") }.take(3)
        )

        // the home banner is asked for; the ad service has none, so its place stays empty and collapsed
        val rows = main.findViewById<RecyclerView>(R.id.mListNewsNormal)
        // Ad rows are found by their data-binding class among the attached rows, so exactly one
        // home ad row with the home ad unit is expected.
        val adRows = (0 until rows.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(rows.getChildAt(it)) as? RowHomeAdBinding }
        assertEquals(listOf(StubServer.HOME_AD_UNIT), adRows.map { it.articleRow!!.ads.mAdUnitId })
        val banner = adRows[0].root.findViewById<ViewGroup>(R.id.mContainer)
        // With no ad served, the banner container stays empty and has zero height.
        assertEquals(0, banner.childCount)
        assertEquals(0, banner.height)
    }

    @Test
    fun aTabShowsItsListing() {
        val main = launchMain()
        openTab(main, R.id.topFragment, DestinationMain.TOP_NEWS)
        assertTrue(AppDriver.waitUntil { "Inflația a scăzut pentru a treia lună la rând" in texts(main) })
        // the most read first
        assertEquals(
            listOf("Cod galben de ploi în jumătate de țară", "Summit european despre energie, la Bruxelles",
                "Inflația a scăzut pentru a treia lună la rând"),
            articleTitles(main).take(3)
        )
    }

    @Test
    fun theLatestListingPagesPastItsFirstPage() {
        val main = launchMain()
        openTab(main, R.id.latestFragment, DestinationMain.LATEST_NEWS)
        val list = main.findViewById<RecyclerView>(R.id.mListNewsPaging)
        assertTrue(AppDriver.waitUntil { "Cod galben de ploi în jumătate de țară" in texts(main) })
        // 26 articles, 20 a page: the oldest comes with the second page
        assertTrue(AppDriver.waitUntil {
            // Scrolling to the current last item on every poll makes the paging list ask for the
            // next page until the oldest article appears.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            "Podcast: cum citim o factură la energie" in texts(main)
        })
        @Suppress("UNCHECKED_CAST")
        val rows = (list.adapter as PagingDataAdapter<UIArticle, *>).snapshot().items
        // The paging adapter's snapshot holds every loaded row, so after both pages each title in
        // articles.json appears, whatever its order.
        assertEquals(allTitles.sorted(), rows.map { it.title }.filter { it in allTitles }.sorted())
    }

    @Test
    fun searchListsJustTheMatchingArticlesAndAnEmptySearchShowsTheLatest() {
        val main = launchMain()
        openTab(main, R.id.searchFragment, DestinationMain.SEARCH)
        // nothing searched yet: the latest news
        assertTrue(AppDriver.waitUntil { "Cod galben de ploi în jumătate de țară" in texts(main) })
        // Before any query, the container is visible and shows the latest news.
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.mContainer).visibility)

        val field = main.findViewById<EditText>(R.id.searchView)
        field.setText("energie")
        // The search runs on the IME search action, not on each change to the text.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = listOf("Summit european despre energie, la Bruxelles",
            "Inflația a scăzut pentru a treia lună la rând", "Podcast: cum citim o factură la energie")
        // The set of titles, not their order, must equal the three that contain "energie".
        assertTrue(AppDriver.waitUntil { articleTitles(main).toSet() == found.toSet() })
        // The count label is the number, a space, and the search_results string, shown as one
        // text.
        assertTrue(texts(main).toString(), "3 " + main.getString(R.string.search_results) in texts(main))
    }

    @Test
    fun aMoreMenuCategoryOpensItsListing() {
        val main = launchMain()
        main.findViewById<View>(R.id.moreFragment).performClick()
        assertTrue(AppDriver.waitUntil { "Economie" in texts(main) })
        tapRow(main, "Economie")
        assertTrue(AppDriver.waitUntil { listing(main)?.mGeneralListingSection == DestinationMain.CATEGORY_TEXT })
        assertTrue(AppDriver.waitUntil { "Inflația a scăzut pentru a treia lună la rând" in texts(main) })
        // The Economie listing shows only its category, so the weather alert from another category
        // must be absent.
        assertTrue(articleTitles(main).toString(), articleTitles(main).none { it == "Cod galben de ploi în jumătate de țară" })
    }

    @Test
    fun tappingAnArticleRowStartsTheArticleScreenWithItsId() {
        val main = launchMain()
        openTab(main, R.id.topFragment, DestinationMain.TOP_NEWS)
        assertTrue(AppDriver.waitUntil { "Video: cum arată noul pod peste Dunăre" in texts(main) })
        val app = shadowOf(ApplicationProvider.getApplicationContext<Digi24>())
        // Drains earlier starts so the next started activity is the one from the tap.
        while (app.nextStartedActivity != null) Unit

        tapRow(main, "Linie nouă de tramvai între gară și universitate")
        val text = app.nextStartedActivity
        assertEquals(ArticleTextActivity::class.java.name, text.component!!.className)
        assertEquals("102", text.getStringExtra("idArticle"))
        // The default is the opposite of the expected value, so a missing isVideo extra fails the
        // check.
        assertEquals(false, text.getBooleanExtra("isVideo", true))

        tapRow(main, "Video: cum arată noul pod peste Dunăre")
        val video = app.nextStartedActivity
        assertEquals("401", video.getStringExtra("idArticle"))
        assertEquals(true, video.getBooleanExtra("isVideo", false))
    }

    @Test
    fun aShowCategoryFromTheMoreMenuListsItsShows() {
        val main = launchMain()
        main.findViewById<View>(R.id.moreFragment).performClick()
        assertTrue(AppDriver.waitUntil { "Emisiuni" in texts(main) })
        tapRow(main, "Emisiuni")
        assertTrue(AppDriver.waitUntil { listing(main)?.mGeneralListingSection == DestinationMain.CATEGORY_SHOW })
        assertTrue(AppDriver.describe(main), AppDriver.waitUntil {
            texts(main).containsAll(listOf("Jurnalul de seară", "Bani și afaceri", "Weekend cu știință"))
        })
    }

    @Test
    fun readMoreRowsAndCategoryLinksOpenTheCategoryInANewMainScreen() {
        val main = launchMain()
        assertTrue(AppDriver.waitUntil { "Citește mai multe din Actualitate" in texts(main) })
        val app = shadowOf(ApplicationProvider.getApplicationContext<Digi24>())
        while (app.nextStartedActivity != null) Unit
        tapRow(main, "Citește mai multe din Actualitate")
        val redirect = app.nextStartedActivity
        assertEquals(MainActivity::class.java.name, redirect.component!!.className)
        // The redirect targets a new MainActivity with the three level extras naming the text
        // category 1.
        assertEquals(listOf("category", "text", "1"), listOf("level_1", "level_2", "level_3").map { redirect.getStringExtra(it) })
        // The redirect intent is launched by hand so the new screen receives its extras.
        val screen = AppDriver.launch(MainActivity::class.java, redirect)
        val text = screen.get()
        assertTrue(AppDriver.waitUntil { listing(text)?.mGeneralListingSection == DestinationMain.CATEGORY_TEXT })
        assertTrue(AppDriver.waitUntil { "Festivalul de toamnă aduce 50 de concerte" in texts(text) })
        assertTrue(articleTitles(text).toString(), articleTitles(text).none { it == "Summit european despre energie, la Bruxelles" })
        // the redirect runs once: coming back to the screen keeps the tab the user went to
        openTab(text, R.id.topFragment, DestinationMain.TOP_NEWS)
        // After the user moves to the top tab, a pause and resume must not rerun the category
        // redirect.
        screen.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DestinationMain.TOP_NEWS, listing(text)?.mGeneralListingSection)

        // a video category keeps its id
        DestinationJunction().setContext(text).goDestination(UIDestination("internal", "category/video/4", ""))
        val video = AppDriver.followNextActivity()!!.get() as MainActivity
        assertTrue(AppDriver.waitUntil { listing(video)?.mGeneralListingSection == DestinationMain.CATEGORY_VIDEO })
        assertTrue(AppDriver.describe(video), AppDriver.waitUntil {
            texts(video).containsAll(listOf("Video: cum arată noul pod peste Dunăre", "Video: primul tren electric pe linia de munte"))
        })
    }

    @Test
    fun theHeaderAndTheMoreMenuLinksOpenTheirScreens() {
        val main = launchMain()
        val app = shadowOf(ApplicationProvider.getApplicationContext<Digi24>())
        while (app.nextStartedActivity != null) Unit
        // Returns the class of the next started activity, or null if none is pending.
        fun started() = app.nextStartedActivity?.component?.className

        // The header's live link starts LiveActivity, then the logo button brings the listing back
        // to HOME.
        tapRow(main, main.getString(R.string.header_live))
        assertEquals(LiveActivity::class.java.name, started())
        openTab(main, R.id.topFragment, DestinationMain.TOP_NEWS)
        main.findViewById<View>(R.id.sigla_button).performClick()
        assertTrue(AppDriver.waitUntil { listing(main)?.mGeneralListingSection == DestinationMain.HOME })

        main.findViewById<View>(R.id.moreFragment).performClick()
        assertTrue(AppDriver.waitUntil { main.getString(R.string.more_about) in texts(main) })
        tapRow(main, main.getString(R.string.more_about))
        assertEquals(AboutActivity::class.java.name, started())
        tapRow(main, main.getString(R.string.more_digivox))
        assertEquals(DigiVoxActivity::class.java.name, started())
        tapRow(main, main.getString(R.string.more_settings))
        // Settings opens as a fragment in the navigation host, not as an activity; back returns to
        // the more menu.
        assertTrue(AppDriver.waitUntil { host(main) is SettingsFragment })
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(AppDriver.waitUntil { main.getString(R.string.more_favorite) in texts(main) })
        tapRow(main, main.getString(R.string.more_favorite))
        // Favorites with nothing saved shows its empty-list message inside the listing for the
        // FAVORITE section.
        assertTrue(AppDriver.waitUntil { main.getString(R.string.article_no_fav_article) in texts(main) })
        assertEquals(DestinationMain.FAVORITE, listing(main)?.mGeneralListingSection)
    }

    /**
     * The fragment the navigation host shows now, of any type, unlike listing, which only returns
     * a GeneralListingFragment.
     */
    private fun host(main: MainActivity) =
        (main.supportFragmentManager.findFragmentById(R.id.mNavHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
}
