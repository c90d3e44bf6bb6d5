/*
 * Hosts a web page; the layout is bound first because initWebView reads the bound web view.
 */
package ro.privavel.digi24.ui.webview

import android.os.Bundle

class WebViewActivity : WebViewActivityBase() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpDataBinding()
        initWebView()

    }


}
