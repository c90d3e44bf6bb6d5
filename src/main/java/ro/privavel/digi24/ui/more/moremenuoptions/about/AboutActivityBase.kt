/*
 * Binds the about layout, fills the version line with platform details and routes header and link
 * taps to other screens. setUpDataBinding must run first because setVersion writes into mBinding.
 */
package ro.privavel.digi24.ui.more.moremenuoptions.about

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import ro.privavel.digi24.R
import ro.privavel.digi24.databinding.ActivityAboutBinding
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.helpers.NavigationHelper
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface
import ro.privavel.digi24.ui.webview.WebViewActivity

abstract class AboutActivityBase : AppCompatActivity(), DefaultHeaderInterface {

    protected lateinit var mBinding : ActivityAboutBinding

    protected fun setUpDataBinding(){
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_about)
        // The cast ties this base to AboutActivity: any other subclass fails here with
        // ClassCastException.
        mBinding.activity = this as AboutActivity
        mBinding.mDefaultHeaderInterface = this
        mBinding.executePendingBindings()
    }

    fun setVersion(){
        val mPlatform = CustomDataStorePreferences.mPlatform
        val mServiceToken = CustomDataStorePreferences.mServiceToken
        mBinding.mText3.setText("${resources.getString(R.string.versiunea)} 2.0.19 (62)")
        mBinding.mText31.setText("${resources.getString(R.string.platforma)} $mPlatform")
        // For GMS, a sender id longer than five characters is cut to its first four, so a
        // 12-character id shows 4. Ids of five characters or fewer are shown whole.
        if(mPlatform == "GMS"){
            resources?.let {res->
                res.getString(R.string.gcm_defaultSenderId)?.let {senderId->
                    if(senderId.length > 5){
                        mBinding.mText31.setText("${mBinding.mText31.text} ${senderId.subSequence(0,4)}")
                    }else{
                        mBinding.mText31.setText("${mBinding.mText31.text} $senderId")
                    }
                }
            }
        }
        // Appends the last ten token characters after a dash, so a 25-character token shows
        // characters 16 to 25. Tokens under ten characters add nothing.
        if(mServiceToken.length >= 10) {
            mBinding.mText31.setText("${mBinding.mText31.text} - ${CustomDataStorePreferences.mServiceToken.subSequence(mServiceToken.length - 10,mServiceToken.length)}")
        }
    }

    fun onExternalUrlRedirect(nUrlType: String) {
        // Only these two keys open the web view with the matching link; any other value does
        // nothing.
        when(nUrlType){
            "confidentialitate"->{
                val mIntent = Intent(this, WebViewActivity::class.java)
                mIntent.putExtra("url", resources.getString(R.string.onboarding_confidentialitate_link))
                startActivity(mIntent)
            }
            "termene_conditii" -> {
                val mIntent = Intent(this, WebViewActivity::class.java)
                mIntent.putExtra("url", resources.getString(R.string.onboarding_termene_conditii_link))
                startActivity(mIntent)
            }
        }
    }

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
