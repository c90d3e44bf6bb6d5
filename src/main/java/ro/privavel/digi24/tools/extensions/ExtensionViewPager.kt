package ro.privavel.digi24.tools.extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import ro.privavel.digi24.Digi24

/*
 * Fix the drag sensitivity to ViewPager2
 *
 */
fun ViewPager2.reduceDragSensitivity() {
    // Reads private fields by name, so a renamed field throws NoSuchFieldException.
    val reflection = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    reflection.isAccessible = true
    val recyclerView = reflection.get(this) as RecyclerView

    val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlop.isAccessible = true
    val currentSlop = touchSlop.get(recyclerView) as Int

    //ADJUST SWIPE SENSITIVITY
    if(!Digi24.app.mWasReducedDrag) {
        // The flag lives on the application, so only the first pager gets the larger slop; later
        // pagers keep the default.
        Digi24.app.mWasReducedDrag = true
        // For example, a slop of 8 px becomes 56 px before a drag starts.
        touchSlop[recyclerView] = currentSlop * 7
    }
}

/*
 * Clear callbacks placed to [ViewPager2] and put the nCallBack at the next memories for listen the changes..
 *
 */
fun ViewPager2.clearSwipeableArticleCallbacks(nCallBack: ViewPager2.OnPageChangeCallback? = null){

    Digi24.app.mSwipeableArticleCallbacks.forEach { cb ->
        this.unregisterOnPageChangeCallback(cb)
    }
    // The list is app-wide, so callbacks stored for any pager are removed from this one.
    Digi24.app.mSwipeableArticleCallbacks = ArrayList<ViewPager2.OnPageChangeCallback>()

    // The callback is only stored here; the caller must register it.
    nCallBack?.let {
        Digi24.app.mSwipeableArticleCallbacks.add(it)
    }

}
