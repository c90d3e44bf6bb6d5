/*
 * Binds an image into a SimpleDraweeView from either a remote URI or a local file path, chosen by
 * a flag. Load progress is recorded in two view tags, one for status and one for the URL. The
 * remote path waits for the next pre-draw before it builds a Fresco controller, and a listener
 * then sets the status to loaded or error. The local path sets a file URI directly, so its tags
 * stay at pending and none.
 */
package ro.privavel.customviews.gallery.binding

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.ViewTreeObserver
import androidx.databinding.BindingAdapter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeController
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.controller.AbstractDraweeController
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.imagepipeline.request.ImageRequestBuilder
import java.io.File
import ro.privavel.customviews.R

/**
 * Fresco setPhotoUrl
 *
 * @param   mImage
 * @param   mPhotoUrl
 * @param   mPosition
 * @param   mGetImageFromLocal
 */
@BindingAdapter(value=["setPhotoUrl", "setPosition", "setGetImageFromLocal"])
fun setImageUrlByString(mImage: SimpleDraweeView, mPhotoUrl: String?, mPosition: Int?, mGetImageFromLocal : Boolean?) {
    // The tags are reset on every bind, so a view rebound to a new URL does not keep an earlier
    // status.
    mImage.setTag(R.string.key_imageView_status, "pending")
    mImage.setTag(R.string.key_imageView_url, "none")
    if(mPhotoUrl != null && mPosition != null ) {
        // Only an explicit false takes the remote path, so a null or true flag loads from a local
        // file.
        if( mGetImageFromLocal == false) {
            setUriImageRequest(mImage, mPhotoUrl, mPosition)
        }else {
            setLocalImageRequest(mImage, mPhotoUrl, mPosition)
        }
    }
}

/**
 * ControllerListener setUriImageRequest
 *
 * @param   mPosition
 * @param   mPhotoUrl
 * @param   mImage
 */
private fun setUriImageRequest(mImage: SimpleDraweeView, mPhotoUrl: String?, mPosition: Int?) {
    mImage.setTag(R.string.key_imageView_status, "pending")
    mImage.setTag(R.string.key_imageView_url, "none")
    if(mPhotoUrl != null && mPosition != null ) {
        // The request is deferred to the next pre-draw, and the listener removes itself so the
        // request is built only once.
        mImage.viewTreeObserver.addOnPreDrawListener(
            object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {

                    mImage.setTag(R.string.key_imageView_status, "pending")
                    // The URL tag is filled only when the load actually starts, and it reads
                    // "none" until then.
                    mImage.setTag(R.string.key_imageView_url, "" + mPhotoUrl)

                    mImage.getViewTreeObserver().removeOnPreDrawListener(this)
                    val imageRequest: ImageRequest? =
                        ImageRequestBuilder.newBuilderWithSource(Uri.parse(mPhotoUrl)).build()

                    // Passing the view's current controller lets the builder reuse it instead of
                    // creating a new one each time.
                    val builder: PipelineDraweeControllerBuilder = Fresco.newDraweeControllerBuilder()
                        .setOldController(mImage.controller) as PipelineDraweeControllerBuilder

                    // Tracks the load outcome on the view's status tag
                    val listener = object : BaseControllerListener<ImageInfo>() {
                        override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                            mImage.setTag(R.string.key_imageView_status, "loaded")
                        }

                        override fun onFailure(id: String?, throwable: Throwable?) {
                            mImage.setTag(R.string.key_imageView_status, "error")
                        }
                    }
                    val controller: AbstractDraweeController<*, *> = builder.setImageRequest(imageRequest)
                        .setControllerListener(listener).build()
                    mImage.controller = controller as PipelineDraweeController
                    // Returning true lets the current draw pass proceed.
                    return true
                }
            }
        )
    }
}

/**
 * Fresco setLocalImageRequest
 *
 * @param   mImage
 * @param   mPhotoUrl
 */
private fun setLocalImageRequest(mImage: SimpleDraweeView, mPhotoUrl: String?, mPosition: Int?) {
    mImage.setTag(R.string.key_imageView_status, "pending")
    mImage.setTag(R.string.key_imageView_url, "none")
    if(mPhotoUrl != null && mPosition != null ) {
            val uri = Uri.decode(mPhotoUrl)
            val cleanUri = uri.replace("file://", "")
            // No controller listener is attached here, so the status tag is not updated after this
            // load.
            mImage.setImageURI(Uri.fromFile(File(cleanUri)), null)
    }
}
