/*
 * Loads the address from the launching intent's "url" extra into the layout's web view and sends
 * the header's logo, live and back presses to NavigationHelper. setUpDataBinding must run before
 * initWebView, which uses mBinding.
 */
package ro.privavel.digi24.ui.webview

import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import ro.privavel.digi24.R
import ro.privavel.digi24.databinding.ActivityWebviewBinding
import ro.privavel.digi24.tools.helpers.NavigationHelper
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface

open class WebViewActivityBase : AppCompatActivity(), DefaultHeaderInterface {

    private lateinit var mWebUrl: String

    lateinit var mBinding: ActivityWebviewBinding

    //region On Create
    fun setUpDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_webview)
        // Gives the layout's header this activity as the receiver of its press handlers.
        mBinding.mDefaultHeaderInterface = this
    }

    fun initWebView() {
        // The extra is required: without it mWebUrl is never assigned, and reading it at loadUrl
        // throws.
        intent.extras?.getString("url")?.let {
            mWebUrl = it
        }

        mBinding.mWebView.settings.apply {
            allowContentAccess = true
            domStorageEnabled = true

        }
        // With a WebViewClient set, followed links load inside this web view rather than being
        // handed to another app.
        mBinding.mWebView.webViewClient = WebViewClient()
        mBinding.mWebView.loadUrl(mWebUrl)
    }
    //endregion


    override fun onLogoPress() {
        NavigationHelper.onLogoPress(this, null)
    }

    override fun onLivePress() {
        NavigationHelper.onLivePress(this, null)
    }

    override fun onBackPress() {
        NavigationHelper.onBackPressNavigation(this)
    }
}
