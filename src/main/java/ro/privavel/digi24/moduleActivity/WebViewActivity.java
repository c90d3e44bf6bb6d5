/*
 * Shows the URL from the url extra in a full-screen WebView with JavaScript enabled, lets
 * navigation go only to that same URL, and on back returns RESULT_OK to the caller.
 */
package ro.privavel.digi24.moduleActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewActivity extends Activity {

    private WebView mWebView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without extras, the empty string is loaded.
        String webUrl = "";
        if (extras != null) {
            webUrl = extras.getString("url");
        }
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl(webUrl);
        String finalWebUrl = webUrl;
        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels navigation to any other URL; only a link back to the
                // exact start URL is loaded.
                if(finalWebUrl.equals(url)) {
                    mWebView.loadUrl(url);
                    return false;
                }
                return true;
            }
        });
        setContentView(mWebView);
    }

    @Override
    public void onBackPressed(){
        setResult(RESULT_OK, new Intent());
        finish();
    }
}
