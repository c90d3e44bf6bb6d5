/*
 * Builds a medium-rectangle ad view, requests an ad with non-personalized extras when consent says
 * so, and handles the load result. Without a listener, a loaded ad replaces the container's
 * contents and the container is shown. With a listener, the ad view and request position go to the
 * listener and the container is left alone. A failed load hides the container in both cases when
 * one is given.
 */
package ro.privavel.digi24.moduleAds;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class InternalAds {

    private PublisherAdView mAd;
    private InternalAdsListener mListener;
    /**
     * Passed back to the listener with the loaded ad, so the caller can tell which slot the ad is
     * meant for.
     */
    private int mRequestPosition;

    /**
     * Used only in the debug log line.
     */
    private int mAddNr;

    public InternalAds(Context context, String adUnitID, ViewGroup nAdContainer) {
        initiateAd(context, adUnitID, nAdContainer);
    }

    public InternalAds(Context context, String adUnitID, ViewGroup nAdContainer, InternalAdsListener listener, int nAdNr, int nRequestPosition) {

        this.mListener = listener;
        this.mRequestPosition = nRequestPosition;
        this.mAddNr = nAdNr;
        Log.d("stestare_add2", "generare add positie :  " + mAddNr + "/" + mRequestPosition);
        initiateAd(context, adUnitID, nAdContainer);
    }


    private void initiateAd(Context context, String adUnitID, ViewGroup nAdContainer) {

        mAd = new PublisherAdView(context);
        mAd.setAdUnitId(adUnitID);
        mAd.setAdSizes(AdSize.MEDIUM_RECTANGLE);


        // Request non-personalized ads when the user has not consented to personalization
        PublisherAdRequest request;
        if (ConsentInformation.getInstance(context).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
            Bundle extras = new Bundle();
            // The "npa" extra set to "1" goes to the AdMob adapter as a network extras bundle; any
            // other consent status sends a plain request.
            extras.putString("npa", "1");

            request = new PublisherAdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

        } else {
            request = new PublisherAdRequest.Builder()
                    .build();
        }


        mAd.loadAd(request);

        mAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {


                // When a listener is set, placing the ad is left to the listener and the container
                // is not touched here.
                if (mListener != null) {
                    mListener.onAdLoaded(mAd, mRequestPosition);
                } else {

                    if (nAdContainer != null) {
                        // Clearing first leaves the container holding only this ad, even if it
                        // showed an earlier one.
                        nAdContainer.removeAllViews();
                        nAdContainer.addView(mAd);

                        nAdContainer.setVisibility(View.VISIBLE);
                        nAdContainer.requestLayout();
                        nAdContainer.invalidate();
                        Log.d("asdadasssdasd", "HAVEMUS ");
                    }
                }
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(LoadAdError i) {

                // Runs whether or not a listener is set, so a container passed with a listener is
                // still hidden when loading fails.
                if (nAdContainer != null) {
                    nAdContainer.setVisibility(View.GONE);
                    Log.d("asdadasssdasd", "NEMA ");

                }
            }

            public void onAdLeftApplication() {

            }
        });
    }

    public interface InternalAdsListener {
        void onAdLoaded(PublisherAdView adView, int mPosition);
    }
}
