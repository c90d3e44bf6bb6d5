/*
 * ViewPager that can switch paging off, ignores very short horizontal drags on release, and sizes
 * its height to the page currently shown. When pagingEnabled is false both touch methods return
 * false, so the pager neither scrolls nor consumes touches. A listener added in the constructor
 * requests a layout on each page selection, which reruns onMeasure for the newly selected page.
 */
package ro.privavel.customviews.gallery.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        // Only this two-argument constructor is declared, so the listener is attached whenever the
        // pager is built through it.
        initPageChangeListener()
    }

    var pagingEnabled = true

    private var mDownX: Float = 0f
    /**
     * Compared against differences of MotionEvent x coordinates, which are in pixels.
     */
    private var mMinimumSwipeDistance: Int = 5

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (pagingEnabled) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDownX = event.x
                    super.onTouchEvent(event)
                }
                // The release reaches ViewPager only when the finger moved more than 5 pixels
                // either way. Down at 100 and up at 97 gives 3 and is swallowed; down at 100 and
                // up at 90 gives 10 and is forwarded.
                MotionEvent.ACTION_UP -> {
                    val mCurrentXPosition = mDownX - event.x
                    if (mCurrentXPosition > mMinimumSwipeDistance)
                        super.onTouchEvent(event)
                    else if (mCurrentXPosition < -mMinimumSwipeDistance)
                        super.onTouchEvent(event)
                }
                else -> super.onTouchEvent(event)
            }
            // Every event counts as handled while paging is on, including a swallowed release.
            return true
        } else
            return false
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (pagingEnabled)
            super.onInterceptTouchEvent(event)
        else
            false
    }

    private fun initPageChangeListener() {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                requestLayout()
            }
        })
    }

    // Sizes the pager to the height of the current page
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var correctedHeightMeasureSpec = heightMeasureSpec
        val view = getCurrentView(this)
        if (view != null) {
            // An unbounded height makes the page report its natural height, which then becomes an
            // EXACTLY spec, with a measured height of 1 replaced by 500. When no current page is
            // found, the incoming spec is passed on unchanged.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val fixedHeight = view.measuredHeight
            val exactlyHeightSpec = if (fixedHeight == 1) 500 else fixedHeight
            correctedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(exactlyHeightSpec, MeasureSpec.EXACTLY)
        }
        super.onMeasure(widthMeasureSpec, correctedHeightMeasureSpec)
    }

    // The page position in ViewPager.LayoutParams is not public, so it is read through reflection
    private fun getCurrentView(viewPager: ViewPager): View? {
        // A missing field or an access error ends the search and yields null; the caught
        // exceptions are neither logged nor rethrown.
        try {
            val currentItem = viewPager.currentItem
            for (i in 0 until viewPager.childCount) {
                val child = viewPager.getChildAt(i)
                val layoutParams = child.layoutParams as ViewPager.LayoutParams
                    val fieldPosition = layoutParams.javaClass.getDeclaredField("position")
                    fieldPosition.isAccessible = true
                    val position = fieldPosition.get(layoutParams) as Int
                    // Decor views are skipped, so only real pages can match the current item.
                    if (!layoutParams.isDecor && currentItem == position) {
                        return child
                    }
            }
        } catch (e: NoSuchFieldException) {
            e.fillInStackTrace()
        } catch (e: IllegalArgumentException) {
            e.fillInStackTrace()
        } catch (e: IllegalAccessException) {
            e.fillInStackTrace()
        }
        return null
    }

}
