/*
 * Shows either a paged gallery or a single image by inflating one of two data-binding layouts into
 * this ConstraintLayout, and passes page and tap events outward. setGalleryData binds a
 * GalleryItem to the gallery layout and registers this view as both the layout's tap callback and
 * the pager's page listener. Every selected page then goes through sendData to the
 * GalleryInterface given by setGalleryInterface. setImageData binds only the first image item to
 * the single-image layout. Taps from either layout come back through onImageTap or
 * onImageTapGallery, and each opens a dialog. Both constructors set up Fresco on first use, before
 * either layout is inflated.
 */
package ro.privavel.customviews.gallery

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipelineConfig
import ro.privavel.customviews.databinding.CustomGalleryBinding
import ro.privavel.customviews.databinding.CustomImageBinding
import ro.privavel.customviews.gallery.custom.CustomDialogGallery
import ro.privavel.customviews.gallery.custom.CustomDialogImage
import ro.privavel.customviews.gallery.extensions.checkCaptionResource
import ro.privavel.customviews.gallery.extensions.checkImageResource
import ro.privavel.customviews.gallery.interfaces.GalleryAdapterInterface
import ro.privavel.customviews.gallery.interfaces.GalleryInterface
import ro.privavel.customviews.gallery.models.GalleryItem

/**
 * Gallery View
 *
 */

class CustomGalleryView : ConstraintLayout, GalleryAdapterInterface, ViewPager.OnPageChangeListener {

    /**
     * Each binding is assigned only by its setter, and every setter call inflates a new layout and
     * adds it to this view.
     */
    lateinit var mBindingGallery : CustomGalleryBinding
    lateinit var mBindingImage : CustomImageBinding

    lateinit var mData : GalleryItem //gallery data
    /**
     * Must be set before a gallery tap, since onImageTapGallery reads it directly and an unset
     * lateinit throws.
     */
    lateinit var mInterface : GalleryInterface

    /**
     * Public setters
     *
     */

    //Set Gallery Interface
    fun setGalleryInterface( nInterface : GalleryInterface ) {
        mInterface = nInterface
    }

    //Constructor
    constructor(nContext: Context) : super(nContext) {

        // Fresco is configured once, by the first gallery view, with the disk cache off and
        // downsampling on. The config must be built before initialize, which takes it as an argument.
        if (!Fresco.hasBeenInitialized()) {
            val config : ImagePipelineConfig = ImagePipelineConfig.newBuilder(context).setDiskCacheEnabled(false).setDownsampleEnabled(true).setMemoryChunkType(1).build()
            Fresco.initialize(context, config)

            // Clearing runs right after initialize, and any failure is only logged so construction
            // still completes.
            try {
                Fresco.getImagePipeline().clearCaches()
                Fresco.getImagePipeline().clearDiskCaches()
                Fresco.getImagePipeline().clearDiskCaches()
            }catch (e : Exception) {
                Log.d("CustomGalleryView112", "fresco init: $e")
            }
        }
    }

    /**
     * This constructor is the one used when the view is inflated from XML, and it applies the same
     * Fresco setup.
     */
    constructor(nContext: Context, nAttr: AttributeSet): super(nContext, nAttr) {

        if (!Fresco.hasBeenInitialized()) {
            val config : ImagePipelineConfig = ImagePipelineConfig.newBuilder(context).setDiskCacheEnabled(false).setDownsampleEnabled(true).setMemoryChunkType(1).build()
            Fresco.initialize(context, config)

            try {
                Fresco.getImagePipeline().clearCaches()
                Fresco.getImagePipeline().clearDiskCaches()
                Fresco.getImagePipeline().clearDiskCaches()
            }catch (e : Exception) {
                Log.d("CustomGalleryView112", "fresco init: $e")
            }
        }
    }

    //Set Gallery Data
    fun setGalleryData( nItem : GalleryItem ) {
        mBindingGallery = CustomGalleryBinding.inflate(LayoutInflater.from(context), this, true)

        mData = nItem
        mBindingGallery.galleryItem = mData
        // The pager is handed to the binding so the layout's expressions can refer to it.
        mBindingGallery.viewPager = mBindingGallery.cvpGalleryPager
        // Taps in the layout call back into onImageTap or onImageTapGallery on this view.
        mBindingGallery.mInterface = this

        mBindingGallery.cvpGalleryPager.addOnPageChangeListener(this)

        mBindingGallery.executePendingBindings()
        // ViewPager does not call onPageSelected for the initial page, so page 0 is reported here,
        // if there is one.
        if (mData.imageItems.isNotEmpty()) {
            sendData(0)
        }
    }

    //Set Image Data
    fun setImageData( nItem : GalleryItem ) {
        mBindingImage = CustomImageBinding.inflate(LayoutInflater.from(context), this, true)

        // This needs at least one image item, because index 0 is read without a check.
        mBindingImage.imageUrl = nItem.imageItems[0].imageUrl
        mBindingImage.caption = nItem.imageItems[0].imageCaption
        mBindingImage.galleryAdapterInterface = this
        mBindingImage.getImageFromLocal = nItem.getImageFromLocal
        mBindingImage.captionPadding = nItem.textCaptionPadding

        mBindingImage.executePendingBindings()
    }

    /**
     * Overrides
     *
     * @param   imgUrl
     * @param   imgCaption
     * @param   imgFromLocal
     */
    override fun onImageTap(imgUrl: String?, imgCaption : String?, imgFromLocal: Boolean?) {
        // If any argument is null, no dialog is shown.
        if(imgUrl!=null && imgCaption!=null && imgFromLocal!=null) {
            CustomDialogImage(context, imgUrl, imgCaption, imgFromLocal).show()
        }
    }

    /**
     * Overrides
     *
     * @param   galleryResources
     * @param   imgPosition
     * @param   imgFromLocal
     */
    override fun onImageTapGallery(galleryResources: GalleryItem, imgPosition : Int, imgFromLocal: Boolean) {
        // An empty gallery opens no dialog, and mInterface is handed on to the dialog.
        if(galleryResources.imageItems.size > 0) {
            CustomDialogGallery(context, galleryResources, imgPosition, imgFromLocal, mInterface).show()
        }
    }

    //Override
    override fun onPageScrollStateChanged(state: Int) {

    }

    //Override
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    //Override
    override fun onPageSelected(position: Int) {
        sendData(position)
    }

    private fun sendData( nPosition : Int ) {
        // Events are dropped until both the interface and the data are set, so calling
        // setGalleryData before setGalleryInterface means page 0 is never reported.
        if (this::mInterface.isInitialized && this::mData.isInitialized) {
            // The position must lie within imageItems, and the URL and caption pass through
            // checkImageResource and checkCaptionResource before they are sent.
            mInterface.onPageSelected(nPosition, checkImageResource(mData.imageItems[nPosition].imageUrl), checkCaptionResource(mData.imageItems[nPosition].imageCaption), mData.imageItems[nPosition].satiCustomTag)
        }
    }



}
