/*
 * A process-wide singleton that sets up Google Cast for a route button and plays one stream on a
 * remote CastPlayer. initCast must run first: it builds the session-manager and player event
 * listeners, replaces the remote-media and cast-session callbacks left from any earlier call, and
 * stores the CastContext. startCasting relies on that stored context. It picks a DASH, HLS or MP4
 * MediaItem by URL substring, attaches the listeners and starts playback. Problems are reported
 * through the interface given to initCast, either as error codes or as a message.
 */
package com.privavel.exoplayerv2.engine.cast

import android.content.Context
import android.util.Log

import androidx.media3.cast.CastPlayer
import androidx.media3.common.MediaItem
import androidx.mediarouter.app.MediaRouteButton

import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.engine.ErrorCodes
import com.privavel.exoplayerv2.engine.cast.listeners.cast.CastSender
import com.privavel.exoplayerv2.engine.cast.listeners.event.CastEventListener
import com.privavel.exoplayerv2.engine.cast.listeners.manager.CastListener
import com.privavel.exoplayerv2.engine.cast.listeners.manager.CastRemoteMediaClient
import com.privavel.exoplayerv2.engine.cast.listeners.manager.CastSessionManagerListener
import com.privavel.exoplayerv2.engine.cast.listeners.session.CastSessionAvailabilityListener
import com.privavel.exoplayerv2.engine.model.PlayerInput

class CustomCast : CustomCastBase() {
    companion object {
        private var mInstance: CustomCast? = null

        /**
         * Synchronized so that concurrent first calls cannot create two instances; the instance is
         * never cleared here.
         */
        @Synchronized
        fun getInstance(): CustomCast {
            if (mInstance == null) mInstance = CustomCast()
            return mInstance!!
        }
    }

    /**
     * These client/callback and session/listener pairs are remembered so that the next initCast
     * can unregister what this call registered, instead of stacking callbacks.
     */
    private var mRegisteredMediaClient: RemoteMediaClient? = null
    private var mRegisteredMediaCallback: CastRemoteMediaClient? = null
    private var mRegisteredCastSession: CastSession? = null
    private var mRegisteredCastListener: CastListener? = null

    fun initCast(
        nContext: Context,
        nCastButton: MediaRouteButton,
        nInterface: CustomExoPlayerCastInterface
    ): CustomCast {

        resetCastSettings()
        mCastSessionManagerListener = CastSessionManagerListener(this)
        mPlayerListener = CastEventListener(this)

        mInterface = nInterface

        CastButtonFactory.setUpMediaRouteButton(nContext, nCastButton)

        // 2) inicializar o objeto CastContext
        val castContext = CastContext.getSharedInstance(nContext)
        // currentCastSession is null when no session is connected; then no media callback or cast
        // listener is attached, and the remembered session and client become null.
        val castSession = castContext.sessionManager.currentCastSession
        val remoteMediaClient = castSession?.remoteMediaClient
        // Detaches the previous call's callbacks before new ones are registered; each pair is
        // skipped when either half is null.
        mRegisteredMediaClient?.let { c -> mRegisteredMediaCallback?.let { c.unregisterCallback(it) } }
        mRegisteredCastSession?.let { s -> mRegisteredCastListener?.let { s.removeCastListener(it) } }
        val mediaCallback = CastRemoteMediaClient()
        remoteMediaClient?.registerCallback(mediaCallback)
        mRegisteredMediaClient = remoteMediaClient
        mRegisteredMediaCallback = mediaCallback
        // 3) Adicionar interface de Callback aos Remotos que possibilita obter dados em tempo real enviados pelo receiver
        val castListener = CastListener()
        castSession?.addCastListener(castListener)
        mRegisteredCastSession = castSession
        mRegisteredCastListener = castListener

        // The ?: branch runs only when no session-manager listener is set, and it logs CAST_006.
        mCastSessionManagerListener?.let {
            castContext.sessionManager.addSessionManagerListener(it)
        } ?: mInterface?.fromCastToLog(ErrorCodes.CAST_006, true)

        mCastContext = castContext
        return this
    }

    fun startCasting(nContext: Context, nPlayerInput: PlayerInput) {

        // Input and context are stored before any check, so they are kept even when this method
        // returns early.
        mPlayerInput = nPlayerInput
        Log.d("dasdadasdasdadada","startCasting: ${nPlayerInput.mCastData.mTitle}/${nPlayerInput.mCastData.mSubtitle}")
        Log.d("dasdadasdasdadada","startCasting: ${nPlayerInput.mCastData.mUrl}")

        mContext = nContext

        mWasStartupSeekChecked = false

        // Only SERVICE_INVALID stops here, and it does so silently; other non-success results
        // continue on.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(nContext) == ConnectionResult.SERVICE_INVALID
        ) {
            return
        }

        // An empty URL is reported through fromCast with the no-cast-stream string instead of an
        // error code.
        if (nPlayerInput.mCastData.mUrl.isEmpty()) {
            mInterface?.fromCast(
                CastSender.CAST_PLAYER,
                nContext.getString(R.string.player_cast_no_cast_stream), true
            )
            return
        }

        // Everything below needs initCast to have stored a CastContext; without one, only CAST_005
        // is logged.
        mCastContext?.let {
            // The CastPlayer is created once and reused on later calls, even if initCast has since
            // stored a new context.
            if (mCastPlayer == null) mCastPlayer = CastPlayer(it)
            var result = false
            mCastPlayer?.let { m ->
                m.clearMediaItems()
                // The substring checks run in order. A URL like ".../a.mpd?f=m3u8" matches "mpd"
                // first and is treated as DASH. A URL with none of the three substrings gives
                // null.
                val mediaItem: MediaItem? = when {
                    nPlayerInput.mCastData.mUrl.contains("mpd") -> {
                        getDashMedia(nPlayerInput.mCastData)
                    }

                    nPlayerInput.mCastData.mUrl.contains("m3u8") -> {
                        getHlsMedia(nPlayerInput.mCastData)
                    }

                    nPlayerInput.mCastData.mUrl.contains("mp4") -> {
                        getMp4Source(nPlayerInput.mCastData)
                    }

                    else -> null
                }

                if (mediaItem != null) {
                    val playerMediaItems = ArrayList<MediaItem>()
                    playerMediaItems.add(mediaItem)


                    // Each start sets a new session-availability listener in place of the previous
                    // one.
                    mCastPlayer?.setSessionAvailabilityListener(CastSessionAvailabilityListener(this))

                    // When no player event listener exists, CAST_007 is logged, but playback still
                    // goes ahead.
                    mPlayerListener?.let { listener ->
                        m.addListener(listener)
                    } ?: mInterface?.fromCastToLog(ErrorCodes.CAST_007, true)

                    m.playWhenReady = true
                    // Replaces the queue with the single item, starting at index 0 and position 0
                    // ms; prepare and play then begin it with playWhenReady already true.
                    m.setMediaItems(playerMediaItems, 0, 0L)
                    m.prepare()
                    m.play()
                    result = true
                } else {
                    mInterface?.fromCastToLog(ErrorCodes.CAST_003, true)
                    // An unrecognised URL logs CAST_003 and still sets result to true, so CAST_004
                    // is not logged as well.
                    result = true
                }
            }

            // result stays false only if mCastPlayer is null at the inner let, which leads to
            // CAST_004.
            if (!result) {
                mInterface?.fromCastToLog(ErrorCodes.CAST_004, true)
            }

        } ?: mInterface?.fromCastToLog(ErrorCodes.CAST_005, true)

    }

}
