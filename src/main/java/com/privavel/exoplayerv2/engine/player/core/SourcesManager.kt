/*
 * Builds Media3 media sources from a URL: DASH with Widevine DRM and optional DAI proxy headers,
 * HLS, and progressive MP4. The DASH path reuses one DrmConfiguration.Builder and the
 * mProxyHeaders map held on the instance. A license URI or headers set by one call therefore stay
 * for the next call unless overwritten. For example, headers set once remain when a later call's
 * DAI data has mProxyHeaders false or is null. Each call creates its own bandwidth meter and HTTP
 * factories.
 */
package com.privavel.exoplayerv2.engine.player.core

import android.content.Context
import android.net.Uri
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.ResolvingDataSource
import androidx.media3.exoplayer.dash.DashChunkSource
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.dash.DefaultDashChunkSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.engine.model.PlayerInput

class SourcesManager(private val mContext: Context) {

    //Local components:
    private var mMediaItemDrmConfiguration: MediaItem.DrmConfiguration.Builder = MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
    /**
     * Filled only when the DAI data asks for proxy headers; otherwise it stays empty. The field
     * keeps its value across calls.
     */
    private var mProxyHeaders: HashMap<String, String> = HashMap()

    //PUBLIC METHODS:
    fun getDashSource(nUrl: String, nProxy: String, nPlayerInput: PlayerInput?): BaseMediaSource {
        //Proxy
        mMediaItemDrmConfiguration.setLicenseUri(nProxy)

        //DaiProxy:
        nPlayerInput?.mDaiData?.let { daiData ->
            if (daiData.mProxyHeaders) {
                // The field is replaced with a new map rather than cleared, so it holds only the
                // platform and token entries.
                mProxyHeaders = HashMap()
                mProxyHeaders["platform"] = daiData.mHeaderPlatformParams
                mProxyHeaders["token"] = daiData.mHeaderToken
                // The same headers also go on the DRM license requests.
                mMediaItemDrmConfiguration.setLicenseRequestHeaders(mProxyHeaders)
            }
        }

        //onBeforeDataSourcesRequest:

        val mConstantBandwidthMeter = DefaultBandwidthMeter.Builder(mContext).setResetOnNetworkTypeChange(false).build()
            //Default data Source Factory
        val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
            .setUserAgent(mContext.getString(R.string.player_name))
            .setTransferListener(mConstantBandwidthMeter)

        //DaiConfiguration
        var mDataSourcesFactory  = defaultHttpDataSourceFactory as DataSource.Factory

        // Only when mRequestLiveHeaders is true does a ResolvingDataSource wrap the HTTP factory;
        // otherwise chunk requests go straight through the plain factory.
        nPlayerInput?.mDaiData?.let { daiProxy ->
            if (daiProxy.mRequestLiveHeaders) {
                //Only requests tagged as live get the proxy headers
                mDataSourcesFactory = ResolvingDataSource.Factory(defaultHttpDataSourceFactory) { dataSpec ->
                    return@Factory if (dataSpec.uri.toString().contains(daiProxy.mLiveRequestTag)) {
                        // Reads mProxyHeaders at request time, so the map is empty if no call has
                        // ever filled it. With tag "live", a URI containing "live" gets platform
                        // and token, and any other URI does not.
                        dataSpec.withRequestHeaders(mProxyHeaders)
                    } else {
                        // Requests that don't match still pass through, with an empty header map.
                        dataSpec.withRequestHeaders(hashMapOf())
                    }
                }
            }
        }
        //MediaSource
        val daiDashSourceFactory: DashChunkSource.Factory = DefaultDashChunkSource.Factory(mDataSourcesFactory)
        // This factory serves the manifest. It carries only the user agent, with no bandwidth
        // listener, redirect setting or DAI header resolver.
        val defaultHttpDataSource = DefaultHttpDataSource.Factory().setUserAgent(mContext.getString(R.string.player_name))
        return DashMediaSource.Factory(daiDashSourceFactory, defaultHttpDataSource).createMediaSource(
            MediaItem.Builder()
                .setUri(Uri.parse(nUrl))
                .setDrmConfiguration(mMediaItemDrmConfiguration.build())
                .setMimeType(MimeTypes.APPLICATION_MPD)
                .setTag(null)
                .build()
        )
    }

    fun getHlsSource(nUrl: String): BaseMediaSource {
        // Each call gets a new meter; with reset off, its estimate is kept when the network type
        // changes.
        val mConstantBandwidthMeter = DefaultBandwidthMeter.Builder(mContext).setResetOnNetworkTypeChange(false).build()
        val dataSoureFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(mContext.getString(R.string.player_name))
            .setTransferListener(mConstantBandwidthMeter)
        // Unlike the DASH path, no DRM configuration is attached.
        return HlsMediaSource.Factory(dataSoureFactory).createMediaSource(
            MediaItem.Builder()
                .setUri(Uri.parse(nUrl))
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .setTag(null)
                .build()
        )
    }

    fun getMp4Source(nUrl: String): BaseMediaSource {
        // The connect and read timeouts are the HTTP data source defaults, in milliseconds.
        // Cross-protocol redirects are allowed.
        val mDataSourcesFactory = DefaultDataSource(mContext, mContext.getString(R.string.player_name), DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true)
        // The factory hands back the same DefaultDataSource instance on every createDataSource
        // call.
        val sourceFactory = DataSource.Factory { mDataSourcesFactory }
        // The item has no MIME type, so the progressive source's extractors detect the format.
        return ProgressiveMediaSource.Factory(sourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(nUrl)))
    }

}
