/*
 * Wraps the Google Mobile Ads SDK behind one lazily created instance whose constructor configures
 * and initializes the SDK. prepareAd picks a standard banner size from the ad's width and height,
 * then starts a load. On success it passes the view to putAd, which moves the view into the
 * container and resizes that container. Load failures and any exception during placement are
 * ignored.
 */
package ro.privavel.digi24.tools.helpers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import ro.privavel.digi24.data.model.ui.ad.UIAd

open class AdManager private constructor(nContext: Context){

    init {
        initialization(nContext)
    }

    private fun initialization(nContext: Context) {
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().build()
        )
        MobileAds.initialize(nContext)
    }

    fun prepareAd(nContainer: ViewGroup, nAd: UIAd) {
        val mAdView = AdView(nContainer.context)

        // Only these four width and height pairs map to a standard size; any other pair is not
        // loaded.
        if (nAd.mWidth == 300 && nAd.mHeight == 250) {
            mAdView.adSize = AdSize.MEDIUM_RECTANGLE
        } else if (nAd.mWidth == 320 && nAd.mHeight == 50) {
            mAdView.adSize = AdSize.BANNER
        } else if (nAd.mWidth == 320 && nAd.mHeight == 100) {
            mAdView.adSize = AdSize.LARGE_BANNER
        } else if (nAd.mWidth == 468 && nAd.mHeight == 60) {
            mAdView.adSize = AdSize.FULL_BANNER
        } else {
            return
        }

        mAdView.adUnitId = nAd.mAdUnitId

        val request: AdRequest = AdRequest.Builder().build()

        mAdView.loadAd(request)
        mAdView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                putAd(nContainer, mAdView, nAd)
                nAd.mSavedAd = mAdView

                try {
                    // The second child of the container's parent is made visible once an ad loads.
                    // A missing child, or a parent that is not a ViewGroup, throws and is silently
                    // caught.
                    val parent = nContainer.parent as ViewGroup
                    parent.getChildAt(1).visibility = View.VISIBLE
                }catch (e:Exception){}

            }

            override fun onAdFailedToLoad(adError: LoadAdError) {

            }
        }
    }

    open fun putAd(nContainer: ViewGroup, adView: AdView, nAd: UIAd) {
        try {
            // A view can have only one parent, so the ad view is detached first. Otherwise addView
            // would throw when it re-adds an already attached view.
            if (adView.parent != null) {
                val parent = adView.parent as ViewGroup
                parent.removeView(adView)
            }

            nContainer.removeAllViews()
            nContainer.background = null
            nContainer.addView(adView)
            adView.bringToFront()

            // The container takes the UIAd's container dimensions, not the ad size. If
            // layoutParams is null, the catch skips the resize.
            nContainer.layoutParams.width = nAd.mContainerWidth
            nContainer.layoutParams.height = nAd.mContainerHeight
            nContainer.requestLayout()
        }catch (e:Exception){}
    }

    companion object {
        @Volatile
        private var mInstance: AdManager? = null

        /** Return the single instance of the class **/
        @JvmStatic
        fun getInstance(nContext: Context): AdManager {
            // Double-checked locking: the volatile read skips the lock once an instance exists.
            // The second check inside the lock stops two threads from both constructing, so the
            // SDK initializes only once.
            return mInstance ?: synchronized(this) {
                mInstance ?: AdManager(nContext).also { mInstance = it }
            }
        }
    }
}
