/*
 * Shows one image of a GalleryItem in a full-window zoomable dialog and switches to other images
 * of the same item on request. onCreate binds the layout, reports the opened position to the
 * optional GalleryInterface and loads the image. nImgFromLocal chooses between a URI request and a
 * file request, and getNexOrPrevImageGallery makes the same choice when actionSwipe asks for
 * another position. Every image load goes through mBinding, so onCreate must run before zoomOut,
 * actionSwipe or the image setters. Leaving through closeWindow or the back key notifies the
 * interface before dismissing.
 */
package ro.privavel.customviews.gallery.custom

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ProgressBarDrawable
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.imagepipeline.request.ImageRequest
import java.io.File
import ro.privavel.customviews.R
import ro.privavel.customviews.databinding.CustomDialogGalleryBinding
import ro.privavel.customviews.gallery.extensions.checkCaptionResource
import ro.privavel.customviews.gallery.extensions.checkImageResource
import ro.privavel.customviews.gallery.interfaces.GalleryInterface
import ro.privavel.customviews.gallery.models.GalleryItem

/**
 * Full-screen dialog that shows one item of nGalleryItem at a time, with zoom.
 */
class CustomDialogGallery(
    nContext: Context,
    private val nGalleryItem: GalleryItem,
    private val nImagePagerPosition: Int,
    private val nImgFromLocal: Boolean,
    private val nInterface: GalleryInterface?
) : Dialog(nContext, android.R.style.ThemeOverlay_Material) {

    /**
     * Assigned in onCreate; calling zoomOut or actionSwipe before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: CustomDialogGalleryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both sizes are MATCH_PARENT so the dialog window covers the whole screen instead of
        // wrapping its content.
        with(window!!) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayout(width, height)
        }

        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_dialog_gallery, null, false
        )

        setContentView(mBinding.root)

        with(mBinding) {
            activity = this@CustomDialogGallery
            // The binding receives the last index, not the count: five images give 4 here, while
            // the zoomable view in the image setters gets 5.
            gallerySize = nGalleryItem.imageItems.size - 1
            photoPosition = nImagePagerPosition

            // Reading the opened item throws IndexOutOfBoundsException when its position is out of range.
            photoCaption = nGalleryItem.imageItems[nImagePagerPosition].imageCaption

            executePendingBindings()
        }

        // The listener hears the opening position before any image request is built; with a null
        // listener nothing is sent and the arguments are not even read.
        nInterface?.onPageSelectedInZoom(
            nImagePagerPosition,
            nGalleryItem.imageItems[nImagePagerPosition].imageUrl.checkImageResource(),
            nGalleryItem.imageItems[nImagePagerPosition].imageCaption.checkCaptionResource(),
            nGalleryItem.imageItems[nImagePagerPosition].satiCustomTag
        )

        if (!nImgFromLocal) {
            setZoomableUriImage()
        } else {
            setZoomableLocalImage()
        }
    }

    /**
     * Builds a Fresco controller for the item's URL with tap-to-retry after a failed load. It also
     * builds a hierarchy that fits the image inside the view and shows a progress bar while
     * loading. Both go to the zoomable view together with the item count and the position.
     */
    private fun setZoomableUriImage() {
        val imageRequest = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.parse(nGalleryItem.imageItems[nImagePagerPosition].imageUrl)).setTapToRetryEnabled(true)
            .build() as DraweeController

        val hierarchy: GenericDraweeHierarchy = GenericDraweeHierarchyBuilder(Resources.getSystem())
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .setProgressBarImage(ProgressBarDrawable())
            .build()

        with(mBinding) {
            zdvZoomableImage.controller = imageRequest
            zdvZoomableImage.hierarchy = hierarchy
            zdvZoomableImage.gallerySize = nGalleryItem.imageItems.size
            zdvZoomableImage.photoPosition = nImagePagerPosition
            zdvZoomableImage.setContext(this@CustomDialogGallery)
        }
    }

    private fun setZoomableLocalImage() {
        val imageRequest = Fresco.newDraweeControllerBuilder()
            .setImageRequest(ImageRequest.fromFile(File(nGalleryItem.imageItems[nImagePagerPosition].imageUrl.replace("file://", ""))))
            .setTapToRetryEnabled(true)
            .build()

        val hierarchy: GenericDraweeHierarchy = GenericDraweeHierarchyBuilder(Resources.getSystem())
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .setProgressBarImage(ProgressBarDrawable())
            .build()

        with(mBinding) {
            zdvZoomableImage.controller = imageRequest
            zdvZoomableImage.hierarchy = hierarchy
            zdvZoomableImage.gallerySize = nGalleryItem.imageItems.size
            zdvZoomableImage.photoPosition = nImagePagerPosition
            zdvZoomableImage.setContext(this@CustomDialogGallery)
        }
    }

    fun zoomOut() {
        mBinding.zdvZoomableImage.zoomOut()
    }

    /**
     * closeWindow and onBackPressed run the same two steps, so the listener gets onGalleryClose
     * whichever way the dialog is left.
     */
    fun closeWindow() {
        nInterface?.onGalleryClose()
        dismiss()
    }

    override fun onBackPressed() {
        nInterface?.onGalleryClose()
        dismiss()
    }

    /**
     * Notifies the listener, then swaps the image at mPosition while keeping the hierarchy set in
     * onCreate. With a non-null listener, a position outside 0..size-1 throws here while the
     * arguments are read, before the range checks in the two helpers run. With a null listener
     * those checks simply skip the swap.
     */
    fun getNexOrPrevImageGallery(mPosition: Int) {
        nInterface?.onPageSelectedInZoom(
            mPosition,
            nGalleryItem.imageItems[mPosition].imageUrl.checkImageResource(),
            nGalleryItem.imageItems[mPosition].imageCaption.checkCaptionResource(),
            nGalleryItem.imageItems[mPosition].satiCustomTag
        )

        if (!nImgFromLocal) {
            getNexOrPrevImageGalleryUri(mPosition)
        } else {
            getNexOrPrevImageGalleryLocal(mPosition)
        }
    }

    /**
     * Only the controller is replaced; the hierarchy, scale type and progress bar from
     * setZoomableUriImage stay. The binding's and the view's photoPosition are kept equal, and the
     * caption follows the new position.
     */
    private fun getNexOrPrevImageGalleryUri(mPosition: Int) {
        if (mPosition < nGalleryItem.imageItems.size && mPosition >= 0) {
            val imageRequest = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(nGalleryItem.imageItems[mPosition].imageUrl))
                .setTapToRetryEnabled(true)
                .build()

            with(mBinding) {
                zdvZoomableImage.controller = imageRequest
                photoPosition = mPosition
                zdvZoomableImage.photoPosition = mPosition
                photoCaption = nGalleryItem.imageItems[mPosition].imageCaption
            }
        }
    }

    private fun getNexOrPrevImageGalleryLocal(mPosition: Int) {
        if (mPosition < nGalleryItem.imageItems.size && mPosition >= 0) {
            val imageRequest = Fresco.newDraweeControllerBuilder()
                .setImageRequest(ImageRequest.fromFile(File(nGalleryItem.imageItems[mPosition].imageUrl.replace("file://", ""))))
                .setTapToRetryEnabled(true)
                .build()

            with(mBinding) {
                zdvZoomableImage.controller = imageRequest
                photoPosition = mPosition
                zdvZoomableImage.photoPosition = mPosition
                photoCaption = nGalleryItem.imageItems[mPosition].imageCaption
            }
        }
    }

    /**
     * Entry point for swipes; the position is passed through unchanged.
     */
    fun actionSwipe(imgPosition: Int) {
        getNexOrPrevImageGallery(imgPosition)
    }

}
