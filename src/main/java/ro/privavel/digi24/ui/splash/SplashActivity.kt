/*
 * Splash screen that sets up its permission launcher and data binding once at creation, then calls
 * startSync on every resume.
 */
package ro.privavel.digi24.ui.splash

import android.os.Bundle

class SplashActivity : SplashActivityBase() {

    override fun onCreate(recreate: Bundle?) {
        super.onCreate(recreate)

        setUpPermissionLauncher()
        setUpDataBinding()

    }

    override fun onResume() {
        super.onResume()

        startSync()
    }


}
