/*
 * Binding adapters that load a URL string into image views, using Fresco's SimpleDraweeView for
 * static and animated images and Coil for SVG into a plain ImageView. Each adapter does nothing
 * when its URL is null. In offline mode, Digi24.app.isOfflineMode(), the static-image adapters
 * treat the URL as a local file path instead of a network address. The gif adapters always parse
 * the URL directly. The video adapter reuses the setImageTint extension to clear any color filter
 * before it loads.
 */
package ro.privavel.digi24.tools.bindings

import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.target.Target

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

import java.io.File

import ro.privavel.digi24.Digi24

/**
 * Loads the image, and once Fresco reports the final image, makes the view fill its parent's width
 * and sets its aspect ratio from the decoded size so that the height follows. For example, a
 * 1200x800 image gives a ratio of 1.5, so a 360 px wide view becomes 240 px tall.
 */
@BindingAdapter("setImageFromUrlLightWithAutoRatio")
fun setImageUrlByStringLightWithAutoRatio(mImage: SimpleDraweeView, nUrl: String?) {
    if (nUrl != null) {
        var uri = if (Digi24.app.isOfflineMode()) {
            var oldUrl: String = nUrl
            oldUrl = Uri.decode(oldUrl)
            oldUrl = oldUrl.replace("file://", "")
            Uri.fromFile(File(oldUrl))
        } else {
            Uri.parse(nUrl)
        }
        val controllerListener = object : BaseControllerListener<ImageInfo?>() {
            override fun onFinalImageSet(name: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                // A null ImageInfo leaves the view's size as it was.
                if (imageInfo == null) {
                    return
                }
                mImage.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                mImage.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Width is converted to Float first so that the ratio is not truncated by integer
                // division.
                mImage.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
            }
        }

        val controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(controllerListener)
        val build = controller.build()
        mImage.controller = build
    }
}


/**
 * Makes the same offline or online URI choice as above, but loads through setImageURI without
 * touching the view's layout params.
 */
@BindingAdapter("setImageFromUrlLight")
fun setImageUrlByStringLight(mImage: SimpleDraweeView, nUrl: String?) {
    if (nUrl != null) {
        if (Digi24.app.isOfflineMode()) {
            var oldUrl: String = nUrl
            oldUrl = Uri.decode(oldUrl)
            oldUrl = oldUrl.replace("file://", "")
            mImage.setImageURI(Uri.fromFile(File(oldUrl)), mImage.context)
        } else {
            mImage.setImageURI (Uri.parse(nUrl), mImage.context)
        }
    }
}

@BindingAdapter("setImageFromUrlLight", "hasBackgroundTint")
fun setImageUrlByStringLightVHVideo(mImage: SimpleDraweeView, nUrl: String?, nHasTint: Boolean) {
    // When the background tint flag is true, nothing is loaded and the current image stays;
    // layouts that also set hasBackgroundTint bind through this adapter.
    if (nHasTint) return
    if (nUrl != null) {
        if (Digi24.app.isOfflineMode()) {
            var oldUrl: String = nUrl
            oldUrl = Uri.decode(oldUrl)
            oldUrl = oldUrl.replace("file://", "")
            mImage.setImageURI(Uri.fromFile(File(oldUrl)), mImage.context)
        } else {
            // A transparent color filter in SRC_ATOP mode leaves pixels unchanged, so any earlier
            // tint is removed before the online image loads.
            mImage.setImageTint(Color.TRANSPARENT)
            mImage.setImageURI (Uri.parse(nUrl), mImage.context)
        }
    }
}

/**
 * Empty strings are skipped as well as null, and setAutoPlayAnimations starts an animated image as
 * soon as it is decoded.
 */
@BindingAdapter("setGifUrl")
fun setGifByUrl(mImage: SimpleDraweeView, nUrl: String?) {
    if (nUrl != null && nUrl.isNotEmpty()) {
        val uri = Uri.parse(nUrl)
        val build: DraweeController = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build()
        mImage.controller = build
    }
}

/**
 * Shows either a static image or an animated gif, depending on nImageType.
 */
@BindingAdapter("setImageUrl", "setGifUrl", "setImageType")
fun setImageOrGif(mImage: SimpleDraweeView, nImageUrl: String?, nGifUrl: String?, nImageType: String?) {
    // All three values must be non-null, even though only one URL is used for a given type; a type
    // other than "image" or "gif" leaves the view as it was.
    if (nImageUrl != null && nGifUrl != null && nImageType != null) {
        if (nImageType == "image") {
            if (Digi24.app.isOfflineMode()) {
                var oldUrl: String = nImageUrl
                oldUrl = Uri.decode(oldUrl)
                oldUrl = oldUrl.replace("file://", "")
                mImage.setImageURI(Uri.fromFile(File(oldUrl)), mImage.context)
            } else {
                mImage.setImageURI (Uri.parse(nImageUrl), mImage.context)
            }

        } else if (nImageType == "gif") {

            // Gif URLs are parsed directly in both online and offline mode.
            var uri = Uri.parse(nGifUrl)
            var build: DraweeController = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .build()
            mImage.controller = build
        }
    }
}

/**
 * ImageView.setColorFilter(int) applies the color with PorterDuff SRC_ATOP, tinting every opaque
 * pixel.
 */
@BindingAdapter("app:tint")
fun ImageView.setImageTint(color: Int) {
    setColorFilter(color)
}

/**
 * Builds a Coil loader with SVG decoding, fetches the URL asynchronously and sets the result on
 * the view. The start and error callbacks are empty, so no placeholder is shown and a failed load
 * keeps the previous image.
 */
@BindingAdapter("setSvgUrlImage")
fun setSvgByUrl(mImage: ImageView, nUrl: String?) {
    if (nUrl != null) {
        val imageLoader = ImageLoader.Builder(mImage.context)
                .components {
                    add(SvgDecoder.Factory())
                }
                .build()
        // The second crossfade call sets the fade duration to 300 ms.
        val request = ImageRequest.Builder(mImage.context)
                .crossfade(true)
                .crossfade(300)
                .data(nUrl)
                .target(object : Target {
                    override fun onStart(placeholder: Drawable?) {

                    }

                    override fun onError(error: Drawable?) {
                    }

                    override fun onSuccess(result: Drawable) {
                        // The success result is cast to BitmapDrawable, and its bitmap is set
                        // directly on the view.
                        val drawable = (result as BitmapDrawable).bitmap
                        mImage.setImageBitmap(drawable)
                    }
                })
                .build()
        imageLoader.enqueue(request)
    }
}
