/*
 * Binding adapter that loads an image into a `SimpleDraweeView` from a URL string, ignoring null
 * URLs.
 */
package com.privavel.exoplayerv2.tools.bindings

import android.net.Uri
import androidx.databinding.BindingAdapter
import com.facebook.drawee.view.SimpleDraweeView

@BindingAdapter("setImageFromFileUrl")
fun setImageFromUrl(simpleDraweeView: SimpleDraweeView, url: String?) {
    if (url != null)
        simpleDraweeView.setImageURI(Uri.parse(url))
}
