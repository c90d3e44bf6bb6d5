/*
 * Loads an image from a URL string into a SimpleDraweeView through a Fresco controller. Once the
 * final image is set, the listener fixes the view's width and sets its aspect ratio from the
 * image's own size, so the height follows the picture's shape.
 */
package com.privavel.exoplayerv2.tools.extensions.model

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

fun SimpleDraweeView.myRadioLogoAtCorrectRatio(nUrl: String) {
    val controllerListener = object : BaseControllerListener<ImageInfo?>() {
        override fun onFinalImageSet(
            id: String?, imageInfo: ImageInfo?, animatable: Animatable?
        ) {
            // Skipped when no image info comes back, which leaves the layout as it was.
            imageInfo?.let {
                val densityDpi = context.resources.displayMetrics.density
                // 110dp converted to pixels
                layoutParams.width = (110 * densityDpi + 0.5f).toInt()
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // The height is WRAP_CONTENT, so the ratio decides it: a 400x200 image gives 2.0,
                // so a 110dp-wide view ends up 55dp tall.
                aspectRatio = it.width.toFloat() / it.height.toFloat()
            }
        }
    }

    val controller = Fresco.newDraweeControllerBuilder().setUri(Uri.parse(nUrl))
        .setControllerListener(controllerListener).build()
    setController(controller)
}
