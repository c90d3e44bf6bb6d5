/*
 * Applies night mode through Tools before super.onCreate runs, then opens MainActivity and
 * finishes at once. It shows the splash layout only for that brief moment.
 */
package ro.privavel.digi24.ui.landing

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import ro.privavel.digi24.R
import ro.privavel.digi24.databinding.ActivitySplashBinding
import ro.privavel.digi24.tools.Tools
import ro.privavel.digi24.ui.main.MainActivity

class SetSettingsActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        Tools().setNightMode()
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
