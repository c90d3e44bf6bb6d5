/*
 * Window and view helpers: system bars are toggled through the AndroidX insets controller, a view
 * can be detached from its parent, and package info is read through whichever overload the running
 * API level supports.
 */
package ro.privavel.digi24.tools.extensions

import android.app.Activity
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

fun Activity.hideSystemUI(nView: View) {
    // Content stays fitted to the system windows instead of drawing edge to edge.
    WindowCompat.setDecorFitsSystemWindows(window, true)

    WindowInsetsControllerCompat(window, nView).let { controller ->
        controller.hide(WindowInsetsCompat.Type.systemBars())
        // Hidden bars come back briefly on a swipe from the screen edge and then hide again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun Activity.showSystemUI(nView: View) {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, nView).show(WindowInsetsCompat.Type.systemBars())
}

fun View.removeViewGroupParent(){
    // Casts the parent to ViewGroup before removing the view from it.
    if(this.parent != null){
        (this.parent as ViewGroup).removeView(this)
    }
}

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getPackageInfo(packageName, flags)
    }
