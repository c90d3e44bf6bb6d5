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
import ro.privavel.customviews.databinding.CustomDialogImageBinding

class CustomDialogImage(
    nContext: Context,
    private val nImageUrl: String,
    private val nCaptionImage: String,
    private val nImgFromLocal: Boolean
) : Dialog(nContext, android.R.style.ThemeOverlay_Material) {

    lateinit var mBinding: CustomDialogImageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // MATCH_PARENT for both sizes makes the window cover the screen rather than wrap the
        // layout.
        with(window!!) {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayout(width, height)
        }

        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_dialog_image, null, false
        )

        setContentView(mBinding.root)

        // executePendingBindings applies the caption and dialog reference immediately rather than
        // on the next frame.
        with(mBinding) {
            photoCaption = nCaptionImage
            activity = this@CustomDialogImage
            executePendingBindings()
        }

        if (!nImgFromLocal) {
            setZoomableUriImage()
        } else {
            setZoomableLocalImage()
        }
    }

    /**
     * Tap-to-retry lets a failed download restart when the image is tapped, FIT_CENTER keeps the
     * whole image visible, and the progress bar drawable shows while loading.
     */
    private fun setZoomableUriImage() {
        val imageRequest = Fresco.newDraweeControllerBuilder()
            .setUri(Uri.parse(nImageUrl))
            .setTapToRetryEnabled(true)
            .build() as DraweeController

        val hierarchy: GenericDraweeHierarchy = GenericDraweeHierarchyBuilder(Resources.getSystem())
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .setProgressBarImage(ProgressBarDrawable())
            .build()

        with(mBinding.zdvZoomableImage) {
            controller = imageRequest
            this.hierarchy = hierarchy
        }
    }

    private fun setZoomableLocalImage() {
        val imageRequest = Fresco.newDraweeControllerBuilder()
            .setImageRequest(ImageRequest.fromFile(File(nImageUrl.replace("file://", ""))))
            .setTapToRetryEnabled(true)
            .build()

        val hierarchy: GenericDraweeHierarchy = GenericDraweeHierarchyBuilder(Resources.getSystem())
            .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
            .setProgressBarImage(ProgressBarDrawable())
            .build()

        with(mBinding.zdvZoomableImage) {
            controller = imageRequest
            this.hierarchy = hierarchy
        }
    }

    fun zoomOut() {
        mBinding.zdvZoomableImage.zoomOut()
    }

    /**
     * Only dismisses: there is no listener to notify, and the back key keeps Dialog's default
     * handling.
     */
    fun closeWindow() {
        dismiss()
    }

}
