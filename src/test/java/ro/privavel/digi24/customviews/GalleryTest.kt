/*
 * Exercises CustomGalleryView inside a plain themed activity. The binding adapter setGalleryItem
 * builds either a paged gallery with dot tabs or a single captioned image. The listener records
 * each page report as "position url caption" and counts closes, so the tests can check the order
 * of callbacks. After each action the main looper is idled so that posted view work and callbacks
 * run before the asserts. Taps on a page open a zoom dialog whose next, previous and close buttons
 * report through the same listener.
 */
package ro.privavel.digi24.customviews

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ro.privavel.customviews.gallery.CustomGalleryView
import ro.privavel.customviews.gallery.binding.setGalleryItem
import ro.privavel.customviews.gallery.interfaces.GalleryInterface
import ro.privavel.customviews.gallery.models.GalleryItem
import ro.privavel.customviews.gallery.models.GalleryItemSati
import ro.privavel.customviews.gallery.models.ImageItem
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.R

/**
 * The app theme is set before super.onCreate so that theme-dependent widgets such as the material
 * TabLayout can inflate.
 */
class GalleryHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
    }
}

@RunWith(RobolectricTestRunner::class)
class GalleryTest {

    /**
     * Holds one entry per onPageSelected call, in call order, for the paged gallery.
     */
    private val pages = ArrayList<String>()
    private val zoomPages = ArrayList<String>()
    /**
     * Counts onGalleryClose calls; the zoom dialog's close must raise this exactly once.
     */
    private var closed = 0

    private val listener = object : GalleryInterface {
        override fun onPageSelected(nPosition: Int, nSelectedImage: String?, nSelectedCaption: String?, nSelectedSatiUrl: ArrayList<GalleryItemSati>?) {
            pages.add("$nPosition $nSelectedImage $nSelectedCaption")
        }
        override fun onPageSelectedInZoom(nPosition: Int, nSelectedImage: String?, nSelectedCaption: String?, nSelectedSatiUrl: ArrayList<GalleryItemSati>?) {
            zoomPages.add("$nPosition $nSelectedImage $nSelectedCaption")
        }
        override fun onGalleryClose() { closed++ }
    }

    /**
     * Builds a gallery with count images; image i has the server URL media/foto-i.png and caption
     * "Foto i". Zero gives an empty gallery.
     */
    private fun item(count: Int) = GalleryItem().apply {
        for (i in 0 until count) imageItems.add(ImageItem().apply {
            imageUrl = AppDriver.server.baseUrl() + "media/foto-$i.png"
            imageCaption = "Foto $i"
        })
    }

    private fun url(i: Int) = AppDriver.server.baseUrl() + "media/foto-$i.png"

    /**
     * The view is attached before binding, then the main looper is idled so pager setup and the
     * first page report have run when this returns.
     */
    private fun galleryOn(host: AppCompatActivity, item: GalleryItem, listener: GalleryInterface?): CustomGalleryView {
        val view = CustomGalleryView(host)
        host.setContentView(view)
        setGalleryItem(view, item, listener)
        shadowOf(Looper.getMainLooper()).idle()
        return view
    }

    @Test
    fun pagerWithDotsReportsPagesAndOpensTheZoomDialog() {
        val host = Robolectric.buildActivity(GalleryHost::class.java).setup().get()
        val view = galleryOn(host, item(3), listener)

        val pager = view.findViewById<ViewPager>(R.id.cvpGalleryPager)
        assertEquals(3, pager.adapter!!.count)
        assertEquals(3, view.findViewById<TabLayout>(R.id.tlGalleryPoints).tabCount)
        // Binding alone reports page 0 exactly once, before any swipe.
        assertEquals(listOf("0 ${url(0)} Foto 0"), pages)

        pager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1 ${url(1)} Foto 1", pages.last())
        // The dot tabs follow the pager to position 1.
        assertEquals(1, view.findViewById<TabLayout>(R.id.tlGalleryPoints).selectedTabPosition)

        // a tap on the shown page opens the zoom dialog on that page
        val position = ViewPager.LayoutParams::class.java.getDeclaredField("position").apply { isAccessible = true }
        val page = (0 until pager.childCount).map { pager.getChildAt(it) }
            .first { !(it.layoutParams as ViewPager.LayoutParams).isDecor && position.get(it.layoutParams) == 1 }
        page.findViewById<View>(R.id.sdvGalleryImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Opening the zoom dialog reports the page it opened on through onPageSelectedInZoom,
        // separately from the pager's own reports.
        assertEquals("1 ${url(1)} Foto 1", zoomPages.last())
        assertEquals("Foto 1", dialog.findViewById<TextView>(R.id.ctvCaption).text.toString())

        dialog.findViewById<View>(R.id.ivNextImg).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("2 ${url(2)} Foto 2", zoomPages.last())
        assertEquals("Foto 2", dialog.findViewById<TextView>(R.id.ctvCaption).text.toString())
        // On the last of the three images the next button hides.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ivNextImg).visibility)

        // Two taps move from image 2 back to image 0; on the first image the previous button
        // hides.
        dialog.findViewById<View>(R.id.ivPrevImg).performClick()
        dialog.findViewById<View>(R.id.ivPrevImg).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0 ${url(0)} Foto 0", zoomPages.last())
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.ivPrevImg).visibility)

        // Close both calls onGalleryClose and dismisses the dialog.
        dialog.findViewById<View>(R.id.ivCloseZoomable).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, closed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun singleImageShowsItsCaptionAndZooms() {
        val host = Robolectric.buildActivity(GalleryHost::class.java).setup().get()
        val view = galleryOn(host, item(1), null)

        assertEquals("Foto 0", view.findViewById<TextView>(R.id.ctvCaptionText).text.toString())
        view.findViewById<View>(R.id.sdvCaptionImage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Foto 0", dialog.findViewById<TextView>(R.id.ctvCaptionText).text.toString())
        dialog.findViewById<View>(R.id.ivCloseZoomableImage).performClick()
        // The close button dismisses the dialog without needing the looper to run first.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aRebindReplacesTheGallery() {
        val host = Robolectric.buildActivity(GalleryHost::class.java).setup().get()
        val view = galleryOn(host, item(3), listener)
        setGalleryItem(view, item(2), listener)
        // A second bind leaves a single child, so the old gallery is replaced and not stacked
        // beside the new one.
        assertEquals(1, view.childCount)
        assertEquals(2, view.findViewById<ViewPager>(R.id.cvpGalleryPager).adapter!!.count)
    }

    @Test
    fun aGalleryWithNoImagesReportsNoPage() {
        val host = Robolectric.buildActivity(GalleryHost::class.java).setup().get()
        // This test calls the view's own setters instead of the binding adapter. An empty image
        // list still gives a pager with an adapter, but no page is reported.
        val view = CustomGalleryView(host)
        host.setContentView(view)
        view.setGalleryInterface(listener)
        view.setGalleryData(item(0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, view.findViewById<ViewPager>(R.id.cvpGalleryPager).adapter!!.count)
        assertTrue(pages.toString(), pages.isEmpty())
    }
}
