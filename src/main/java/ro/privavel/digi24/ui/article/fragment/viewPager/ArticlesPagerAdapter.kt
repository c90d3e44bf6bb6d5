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
     * Filled in creation order, so an index matches a page position only while pages are created
     * in order and never recreated.
     */
    private val mFragmentList = ArrayList<ArticleFragment>()

    override fun getItemCount(): Int {
        return mFragmentIdsList.size
    }

    override fun createFragment(position: Int): Fragment {
        // The page position doubles as the fragment's tab order.
        val nFragment = ArticleFragment.newInstance(mFragmentIdsList[position], position)
        mFragmentList.add(nFragment)
        return nFragment
    }

    fun getFragment(position: Int): ArticleFragment? {
        return if (position >= 0 && position < mFragmentList.size) {
            mFragmentList[position]
        } else null
    }
}
