/*
 * Sets up the article pager from a list of ids, opening at the page of startingId. It swaps in a
 * fresh ArticlesPagerAdapter tied to the activity's fragment manager and lifecycle, then jumps to
 * the start page either at once, if the pager is already laid out, or on its first layout change.
 * After the jump it registers the activity's page change callback when there is more than one
 * article and the app is not offline.
 */
package ro.privavel.digi24.tools.bindings

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.tools.extensions.clearSwipeableArticleCallbacks
import ro.privavel.digi24.tools.extensions.reduceDragSensitivity
import ro.privavel.digi24.ui.article.ArticleTextActivity
import ro.privavel.digi24.ui.article.ArticleTextViewModel
import ro.privavel.digi24.ui.article.fragment.viewPager.ArticlesPagerAdapter

@BindingAdapter("setActivity", "setArticles", "startingId", "viewModel")
fun setUpViewPager(
    nViewPager: ViewPager2,
    nActivity: ArticleTextActivity?,
    nArticlesIds: ArrayList<String>?,
    startingId: String?,
    nViewModel: ArticleTextViewModel?
) {
    if (nActivity != null && !nArticlesIds.isNullOrEmpty() && startingId != null && nViewModel != null) {
        nViewPager.adapter = null
        val mAdapter = ArticlesPagerAdapter(
            nArticlesIds,
            nActivity.supportFragmentManager,
            nActivity.lifecycle
        )

        // ViewPager2 rejects limits below 1 other than its default, and this guard skips index 0
        // and a missing id (-1); for ids [a, b, c, d] and startingId c the limit becomes 2.
        if (nArticlesIds.indexOf(startingId) > 0) {
            nViewPager.offscreenPageLimit = nArticlesIds.indexOf(startingId)
        }
        nViewPager.adapter = mAdapter
        nViewPager.reduceDragSensitivity()

        // The jump to the start page, without animation, is applied only after layout; otherwise a
        // one-shot listener, removed on its first call, does the same work later.
        if (nViewPager.isLaidOut && !nViewPager.isLayoutRequested) {
            nViewPager.setCurrentItem(nArticlesIds.indexOf(startingId), false)

            if (nArticlesIds.size > 1 && !Digi24.app.isOfflineMode) {
                nViewPager.clearSwipeableArticleCallbacks(nActivity.onBoardingPageChangeCallback)
                nViewPager.registerOnPageChangeCallback(nActivity.onBoardingPageChangeCallback)
            }

        } else {
            nViewPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {

                    v.removeOnLayoutChangeListener(this)

                    nViewPager.setCurrentItem(nArticlesIds.indexOf(startingId), false)

                    if (nArticlesIds.size > 1 && !Digi24.app.isOfflineMode) {
                        nViewPager.clearSwipeableArticleCallbacks(nActivity.onBoardingPageChangeCallback)
                        nViewPager.registerOnPageChangeCallback(nActivity.onBoardingPageChangeCallback)
                    }
                }
            })
        }
    }

}
