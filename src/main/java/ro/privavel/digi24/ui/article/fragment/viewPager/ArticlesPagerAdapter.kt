/*
 * Supplies ViewPager2 with one ArticleFragment per article id. Each page's position doubles as its
 * tab order, and every created fragment is remembered by that position so that callers can reach
 * it through getFragment.
 */
package ro.privavel.digi24.ui.article.fragment.viewPager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import ro.privavel.digi24.ui.article.fragment.ArticleFragment

class ArticlesPagerAdapter(
    private var mFragmentIdsList: ArrayList<String>,
    nFragmentManager: FragmentManager,
    nLifecycle: Lifecycle
) : FragmentStateAdapter(nFragmentManager, nLifecycle) {

    /**
     * Keyed by page position; a recreated page replaces its entry.
     */
    private val mFragmentList = HashMap<Int, ArticleFragment>()

    override fun getItemCount(): Int {
        return mFragmentIdsList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Position 2 yields a fragment for mFragmentIdsList[2] with tab order 2.
        val nFragment = ArticleFragment.newInstance(mFragmentIdsList[position], position)
        mFragmentList[position] = nFragment
        return nFragment
    }

    fun getFragment(position: Int): ArticleFragment? {
        // Returns null until the pager has created that page; entries are only replaced, never
        // removed.
        return mFragmentList[position]
    }
}
