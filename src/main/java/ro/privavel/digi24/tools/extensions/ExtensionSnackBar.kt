package ro.privavel.digi24.tools.extensions

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import ro.privavel.digi24.R

/**
 * Set the snackBar placed at top of the screen.
 *
 */
fun Snackbar.setTop() {
    //Redo the layout params to change gravity from bottom to top
    val params = this.view.layoutParams as FrameLayout.LayoutParams
    params.gravity = Gravity.TOP
    // Reassigning the params is what makes the view apply the new gravity.
    this.view.layoutParams = params
}
/**
 * Show a custom SnackBar with action "Ok".
 *
 */
fun snackBarRedSimpleActionClose( nView: View, nMessage: String?) {
    // A null message shows nothing and raises no error.
    if (nMessage != null) {
        val snackbar: Snackbar = Snackbar.make(nView, nMessage, Snackbar.LENGTH_LONG)
        snackbar.setBackgroundTint(
            ContextCompat.getColor(nView.context, R.color.default_background_just_black)
        )
        snackbar.setActionTextColor(
            ContextCompat.getColor(nView.context, R.color.default_text_just_white)
        )
        // The action only dismisses; otherwise the bar stays for the long duration.
        snackbar.setAction(R.string.text_ok) {
            snackbar.dismiss()
        }
        // Moved before show, so it appears at the top from the start.
        snackbar.setTop()
        snackbar.show()
    }
}
