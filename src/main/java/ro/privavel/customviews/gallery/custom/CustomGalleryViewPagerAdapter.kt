/*
 * Feeds a CustomViewPager with one data-bound page per image of a GalleryItem. instantiateItem
 * inflates a GalleryItemImageBinding and fills it with the image URL, caption, position, the whole
 * GalleryItem, its local-image flag and the adapter listener. It adds the binding's root to the
 * container and returns that root as the page key, which destroyItem and isViewFromObject rely on.
 * setItems swaps the data and forces every page to be rebuilt.
 */
package ro.privavel.customviews.gallery.custom

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import ro.privavel.customviews.databinding.GalleryItemImageBinding
import ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface
import ro.privavel.customviews.gallery.models.GalleryItem

/**
 * Builds one page per ImageItem. Each page root must be a ConstraintLayout, or the cast throws.
 */
class CustomGalleryViewPagerAdapter(mViewPager: CustomViewPager, private var mGalleryResources: GalleryItem, var mInterface: GalleryAdapterInterface) :
    PagerAdapter() {

    /**
     * Only the pager's context is used; the pager itself is not stored.
     */
    private val mLayoutInflater: LayoutInflater = mViewPager.context.
           getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    fun setItems(mResourcesUrl: GalleryItem) {
        mGalleryResources = mResourcesUrl
        // Pages that already exist are rebuilt: getItemPosition reports every page as changed.
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mGalleryResources.imageItems.size

    /**
     * POSITION_NONE makes ViewPager destroy and recreate every page on notifyDataSetChanged, so no
     * page keeps the old data.
     */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun isViewFromObject(view: View, nObject: Any): Boolean = view == nObject as ConstraintLayout

    /**
     * Holds only the binding of the most recently instantiated page and is replaced on each
     * instantiateItem call.
     */
    var mBinding: GalleryItemImageBinding? = null
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        mBinding = GalleryItemImageBinding.inflate(mLayoutInflater, container, false)

        with(mBinding) {
            this?.imageUrl = mGalleryResources.imageItems[position].imageUrl
            this?.caption = mGalleryResources.imageItems[position].imageCaption
            this?.galleryAdapterInterface = mInterface
            this?.photoPosition = position
            this?.galleryItem = mGalleryResources
            this?.getImageFromLocal = mGalleryResources.getImageFromLocal
        }
        // The root is both added and returned, so the object destroyItem later receives is this
        // same view.
        container.addView(mBinding!!.root)

        return mBinding!!.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ConstraintLayout)
    }

}
