// Stand-in for the media3 IMA extension, which is not served here: an ads loader that gets no
// ad. On start it reports an ad playback state with no ads, so the player goes on to the content,
// and tells the app's ad error listener that the ad response was empty.
package androidx.media3.exoplayer.ima;

import android.content.Context;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.common.AdViewProvider;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

import com.google.ads.interactivemedia.v3.api.AdError;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings;

import java.io.IOException;

public final class ImaAdsLoader implements AdsLoader {

    private final AdErrorEvent.AdErrorListener mAdErrorListener;

    private ImaAdsLoader(AdErrorEvent.AdErrorListener adErrorListener) {
        mAdErrorListener = adErrorListener;
    }

    @Override
    public void setPlayer(Player player) {
    }

    @Override
    public void release() {
    }

    @Override
    public void setSupportedContentTypes(int... contentTypes) {
    }

    @Override
    public void start(AdsMediaSource adsMediaSource, DataSpec adTagDataSpec, Object adsId,
            AdViewProvider adViewProvider, EventListener eventListener) {
        eventListener.onAdPlaybackState(new AdPlaybackState(adsId));
        if (mAdErrorListener != null) {
            AdError error = new AdError(AdError.AdErrorType.LOAD, AdError.AdErrorCode.VAST_EMPTY_RESPONSE,
                    "No ad: ad service stand-in");
            mAdErrorListener.onAdError(new AdErrorEvent() {
                @Override
                public AdError getError() {
                    return error;
                }

                @Override
                public Object getUserRequestContext() {
                    return null;
                }
            });
        }
    }

    @Override
    public void stop(AdsMediaSource adsMediaSource, EventListener eventListener) {
    }

    @Override
    public void handlePrepareComplete(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup) {
    }

    @Override
    public void handlePrepareError(AdsMediaSource adsMediaSource, int adGroupIndex, int adIndexInAdGroup,
            IOException exception) {
    }

    public static final class Builder {

        private AdErrorEvent.AdErrorListener mAdErrorListener;

        public Builder(Context context) {
        }

        /**
         * The SDK settings are dropped in this stub, whereas the media3 IMA builder applies them
         * to the IMA SDK.
         */
        public Builder setImaSdkSettings(ImaSdkSettings imaSdkSettings) {
            return this;
        }

        public Builder setAdErrorListener(AdErrorEvent.AdErrorListener adErrorListener) {
            mAdErrorListener = adErrorListener;
            return this;
        }

        /**
         * The ad event listener is dropped here, unlike media3's IMA loader, which passes ad
         * events on to it.
         */
        public Builder setAdEventListener(AdEvent.AdEventListener adEventListener) {
            return this;
        }

        public ImaAdsLoader build() {
            return new ImaAdsLoader(mAdErrorListener);
        }
    }
}
