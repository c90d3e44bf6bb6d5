/*
 * Drives ArticleTextActivity end to end under Robolectric against AppDriver.server. Each test
 * first runs AfterStartUp.sync, then opens an article the way a listing row does, and captures the
 * started activity and its controller. It then polls the ViewPager2's current page fragment until
 * a title shows. The helpers read that page's RecyclerView in two ways: section types come from
 * the ArticleTextAdapter's current list, and views come from walking the attached rows for an id.
 * The controller field is overwritten on every open, so pause and resume act on the article opened
 * last.
 */
package ro.privavel.digi24.article

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.PlayServicesPresent
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections.SectionType
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.model.ui.menuBottom.DestinationMain
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.main.AfterStartUp
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.helpers.NavigationHelper
import ro.privavel.digi24.ui.article.ArticleTextActivity
import ro.privavel.digi24.ui.article.adapter.ArticleTextAdapter

/**
 * The very tall screen lets the RecyclerView attach far more rows at once, so rowViews and
 * visibleTexts can reach sections low on the page without scrolling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [PlayServicesPresent::class], instrumentedPackages = ["com.google.android.gms.common"],
    qualifiers = "w411dp-h4000dp"
)
class ArticleTest {

    private val app get() = ApplicationProvider.getApplicationContext<Digi24>()

    /** The controller of the article last opened, to pause and resume it. */
    private lateinit var controller: ActivityController<out Activity>

    /** Opens an article as a listing row does (NavigationHelper.redirectToArticle). */
    private fun open(id: Int, video: Boolean = false, context: Boolean = false, externalContent: Boolean = true): ArticleTextActivity {
        // The start-up caches must be filled before the article screen starts, or it has no
        // settings or menu data to read.
        AfterStartUp.sync()
        // Set before the activity starts, so the article reads the external-content setting given
        // for this open.
        CustomDataStorePreferences.mSettingsContinutExtern = externalContent
        val row = UIArticle(id = id).apply { isArticleVideo = video; isArticleContext = context }
        NavigationHelper.redirectToArticle(row, app, DestinationMain.HOME)
        // NavigationHelper only fires an intent; followNextActivity launches the activity it asked
        // for, and the controller is kept for later pause and resume.
        return AppDriver.followNextActivity()!!.also { controller = it }.get() as ArticleTextActivity
    }

    private fun pager(activity: ArticleTextActivity) = activity.findViewById<ViewPager2>(R.id.mViewPager)

    /** The section list of the page shown now. */
    private fun page(activity: ArticleTextActivity): RecyclerView? {
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, which is
        // the position when ids are not overridden. Until that fragment and its view exist, this
        // yields null.
        val fragment = activity.supportFragmentManager.findFragmentByTag("f" + pager(activity).currentItem)
        return fragment?.view?.findViewById(R.id.mList)
    }

    /**
     * Spacer rows are dropped so tests compare only content sections. A page not built yet, or an
     * adapter of another type, gives an empty list, not an error.
     */
    private fun sections(activity: ArticleTextActivity): List<SectionType?> =
        (page(activity)?.adapter as? ArticleTextAdapter)?.currentList?.map { it.type }
            ?.filter { it != SectionType.SPACING && it != SectionType.SPACING_H } ?: emptyList()

    private fun waitForPage(activity: ArticleTextActivity, title: String) =
        assertTrue(AppDriver.describe(activity), AppDriver.waitUntil {
            page(activity)?.let { title in AppDriver.visibleTexts(it) } == true
        })

    /**
     * A depth-first walk that collects every view with the id, including the list itself. It only
     * sees rows the RecyclerView has attached, not recycled or off-screen ones.
     */
    private fun rowViews(list: RecyclerView, id: Int): List<View> {
        val out = ArrayList<View>()
        fun walk(v: View) {
            if (v.id == id) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(list)
        return out
    }

    @Test
    fun anArticleShowsItsTitleParagraphsAndGalleryInOrder() {
        val activity = open(102)
        waitForPage(activity, "Linie nouă de tramvai între gară și universitate")
        val body = sections(activity).filter {
            it in listOf(SectionType.TITLE, SectionType.PARAGRAPH, SectionType.GALLERY)
        }
        // The first three content sections must be exactly title, paragraph, gallery.
        assertEquals(listOf(SectionType.TITLE, SectionType.PARAGRAPH, SectionType.GALLERY), body.take(3))
        // There must be at least one more section after the first three, and each of them must be
        // a paragraph.
        assertTrue(body.toString(), body.size > 3 && body.drop(3).all { it == SectionType.PARAGRAPH })
        val texts = AppDriver.visibleTexts(page(activity)!!)
        val title = texts.indexOf("Linie nouă de tramvai între gară și universitate")
        val first = texts.indexOfFirst { it.startsWith("Tramvaiele circulă de azi") }
        // The range check fails both when the title is missing (index -1) and when no paragraph is
        // found (first is -1, so the range is empty). Otherwise the title must come before the
        // first paragraph's text.
        assertTrue(texts.toString(), title in 0 until first)
        assertTrue(rowViews(page(activity)!!, R.id.ivGalleryImage).any { it.visibility == View.VISIBLE })
    }

    @Test
    fun swipingLoadsTheNextArticle() {
        val activity = open(102)
        waitForPage(activity, "Linie nouă de tramvai între gară și universitate")
        // Passing false for smooth scroll selects the next page at once, so the pager loads it
        // without animating.
        pager(activity).setCurrentItem(pager(activity).currentItem + 1, false)
        // the next text article, newest first
        waitForPage(activity, "Inflația a scăzut pentru a treia lună la rând")
    }

    @Test
    fun aPauseAndResumeKeepsTheArticleSwipedTo() {
        val activity = open(102)
        waitForPage(activity, "Linie nouă de tramvai între gară și universitate")
        pager(activity).setCurrentItem(pager(activity).currentItem + 1, false)
        waitForPage(activity, "Inflația a scăzut pentru a treia lună la rând")

        // The same controller that opened the activity pauses and resumes it, which is what could
        // trigger a reload of the current article.
        controller.pause().resume()
        // a reload, if one was asked for, has landed once the article flag is back to SUCCESS
        val current = activity.mViewModel.mTabArticles.value!!.mCurrentArticle
        // The mCurrentArticle object is read after the resume and polled for its flag. Once the
        // flag is SUCCESS, any reload has finished, so the page check below sees its result.
        assertTrue(AppDriver.waitUntil { current.mFlagActivity.value == CallableStates.SUCCESS })
        waitForPage(activity, "Inflația a scăzut pentru a treia lună la rând")

        // the pager's first page is an edge: selecting it still loads that article as the main one
        pager(activity).setCurrentItem(0, false)
        // Ids are held as strings here, so the first page's article is compared as "101".
        assertTrue(AppDriver.waitUntil { current.mCurrentArticleId == "101" })
    }

    @Test
    fun videoAndPodcastArticlesOpenWithTheirPlayerRows() {
        // The video flag makes the screen build a VIDEO section, and its row must contain an
        // mPlayer view.
        val video = open(401, video = true)
        waitForPage(video, "Video: cum arată noul pod peste Dunăre")
        assertTrue(SectionType.VIDEO in sections(video))
        assertTrue(rowViews(page(video)!!, R.id.mPlayer).isNotEmpty())

        // The context flag opens this article as an episode, which must give a PODCAST_PLAYER row
        // with a player view.
        val podcast = open(501, context = true)
        waitForPage(podcast, "Podcast: de ce se scumpește cafeaua")
        assertTrue(SectionType.PODCAST_PLAYER in sections(podcast))
        assertTrue(rowViews(page(podcast)!!, R.id.mPlayer).isNotEmpty())

        // an episode sent with an empty audio list still opens, with its player row
        val noAudio = open(503, context = true)
        waitForPage(noAudio, "Podcast: cum citim o factură la energie")
        assertTrue(SectionType.PODCAST_PLAYER in sections(noAudio))
    }

    @Test
    fun iframesShowOnlyWithExternalContentOn() {
        // With external content off, any iframe rows that are attached must all be hidden.
        val off = open(104, externalContent = false)
        waitForPage(off, "Trafic îngreunat pe autostradă din cauza lucrărilor")
        assertTrue(rowViews(page(off)!!, R.id.iframe).none { it.visibility == View.VISIBLE })

        // The same article is opened again with the setting on; open rewrites the preference
        // before the new activity starts, so now at least one iframe is visible.
        val on = open(104, externalContent = true)
        waitForPage(on, "Trafic îngreunat pe autostradă din cauza lucrărilor")
        assertTrue(rowViews(page(on)!!, R.id.iframe).any { it.visibility == View.VISIBLE })
    }

    @Test
    fun shareSendsTheArticlesLink() {
        val activity = open(103)
        waitForPage(activity, "Școlile primesc laboratoare digitale")
        val shadowApp = shadowOf(app)
        // Drains the activities already started by opening the article, so the next one read is
        // the share chooser.
        while (shadowApp.nextStartedActivity != null) Unit
        rowViews(page(activity)!!, R.id.ivShare).first().performClick()
        val chooser = shadowApp.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the server's base URL followed by the article's web path, for article
        // 103.
        assertEquals(AppDriver.server.baseUrl() + "web/article/103", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theHeaderBackButtonLeavesTheArticle() {
        val activity = open(103)
        waitForPage(activity, "Școlile primesc laboratoare digitale")
        // The header back button must finish the activity directly; no navigation is followed.
        activity.findViewById<View>(R.id.mBack).performClick()
        assertTrue(activity.isFinishing)
    }
}
