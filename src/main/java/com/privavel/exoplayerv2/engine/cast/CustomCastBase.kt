/*
 * Wraps a Cast session around a media3 CastPlayer. It forwards session-manager,
 * session-availability and player events to one CustomExoPlayerCastInterface, and it builds DASH,
 * HLS or MP4 media items from PlayerCastData. The context, CastContext, CastPlayer and listeners
 * are set from outside through public fields before events arrive. onCastManager installs a
 * cast-state listener when a session starts or resumes. On session end it broadcasts the stream
 * position. resetCastSettings detaches everything and clears the interface.
 */
package com.privavel.exoplayerv2.engine.cast

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

import androidx.media3.cast.CastPlayer
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player

import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.images.WebImage
import com.privavel.exoplayerv2.engine.ErrorCodes
import com.privavel.exoplayerv2.engine.cast.listeners.cast.CastSender
import com.privavel.exoplayerv2.engine.cast.listeners.event.CastEventEvent
import com.privavel.exoplayerv2.engine.cast.listeners.event.CastEventInterface
import com.privavel.exoplayerv2.engine.cast.listeners.manager.CastSessionManagerEvent
import com.privavel.exoplayerv2.engine.cast.listeners.manager.CastSessionManagerInterface
import com.privavel.exoplayerv2.engine.cast.listeners.manager.CastSessionManagerListener
import com.privavel.exoplayerv2.engine.cast.listeners.session.CastSessionAvailabilityEvent
import com.privavel.exoplayerv2.engine.cast.listeners.session.CastSessionAvailabilityInterface
import com.privavel.exoplayerv2.engine.model.PlayerCastData
import com.privavel.exoplayerv2.engine.model.PlayerInput

abstract class CustomCastBase : CastSessionManagerInterface,
  CastSessionAvailabilityInterface, CastEventInterface {

  /**
   * Used only for CastContext lookups and for sending the session-end broadcast; while it is null,
   * neither of those happens.
   */
  var mContext: Context? = null
  var mPlayerInput: PlayerInput? = null
  var mInterface: CustomExoPlayerCastInterface? = null
  var mCastContext: CastContext? = null
  var mCastSessionManagerListener: CastSessionManagerListener? = null
  var mCastPlayer: CastPlayer? = null
  /**
   * Payload passed with every session-manager event; it holds the last approximate stream position
   * captured when a session was ending.
   */
  var mObjectParam: Any? = null

  var mPlayerListener: Player.Listener? = null
  private var mCastStateListener: CastStateListener? = null

  /**
   * Guards the startup seek so it runs once, on the first STATE_READY.
   */
  var mWasStartupSeekChecked: Boolean = false
  var mCastState: Int = CastState.NOT_CONNECTED

  /**
   * Falls back to NO_DEVICES_AVAILABLE when Play Services reports SERVICE_INVALID or any lookup
   * throws; otherwise it also caches the state in mCastState.
   */
  fun getCastState(nContext: Context): Int {
    return try {
      if (GoogleApiAvailability.getInstance()
          .isGooglePlayServicesAvailable(nContext) == ConnectionResult.SERVICE_INVALID
      ) {
        CastState.NO_DEVICES_AVAILABLE
      } else {
        mCastState = CastContext.getSharedInstance(nContext).castState
        mCastState
      }
    } catch (e: Exception) {
      CastState.NO_DEVICES_AVAILABLE
    }
  }

  /**
   * Needs both mCastContext and mInterface. When not connected, it registers a listener that
   * reports each later state change. When already connected, it reports the current state once. A
   * null CastContext is logged as CAST_002.
   */
  private fun setCastStateListener() {
    mCastContext?.let { castContext ->
      val castState: Int = castContext.castState
      mCastState = castState
      mInterface?.let {
        if (castState == CastState.NOT_CONNECTED) {
          // Removes a previous listener first, so repeated start or resume events never stack
          // duplicate listeners.
          mCastStateListener?.let { old -> castContext.removeCastStateListener(old) }
          val listener = CastStateListener { state -> run { mCastState = state; it.fromCast(CastSender.CAST_CONTEXT, mCastState, null); } }
          mCastStateListener = listener
          castContext.addCastStateListener(listener)
        } else if (castState == CastState.CONNECTED) {
          it.fromCast(CastSender.CAST_CONTEXT, mCastState, null)
        }
      } ?: mInterface?.fromCastToLog(ErrorCodes.CAST_001, true)
    } ?: mInterface?.fromCastToLog(ErrorCodes.CAST_002, true)
  }

  /**
   * Detaches the player, session-manager and cast-state listeners. It then drops the interface, so
   * any callback that arrives later is silently ignored.
   */
  fun resetCastSettings() {
    if (mCastPlayer != null) {
      mCastPlayer!!.setSessionAvailabilityListener(null)
      if (mPlayerListener != null) {
        mCastPlayer!!.removeListener(mPlayerListener!!)
      }
    }
    if (mCastContext != null && mCastSessionManagerListener != null) {
      // The stored listener has a generic session type, so it is cast unchecked to match
      // removeSessionManagerListener.
      @Suppress("UNCHECKED_CAST")
      mCastContext!!.sessionManager.removeSessionManagerListener(
        mCastSessionManagerListener as SessionManagerListener<Session>
      )
    }
    mCastStateListener?.let { l -> mCastContext?.removeCastStateListener(l) }
    mCastStateListener = null
    mInterface = null
  }

  /**
   * Builds a DASH item with Widevine DRM whose license URL comes from mProxy; the HLS and MP4
   * builders below differ only in MIME type and lack DRM.
   */
  fun getDashMedia(nAsset: PlayerCastData): MediaItem {
    return MediaItem.Builder()
      .setUri(nAsset.mUrl)
      .setMediaMetadata(
        MediaMetadata.Builder()
          .setTitle(nAsset.mTitle)
          .setSubtitle(nAsset.mSubtitle)
          .setArtworkUri(Uri.parse(nAsset.mImage))
          .build()
      )
      .setMimeType(MimeTypes.APPLICATION_MPD)
      .setDrmConfiguration(
        MediaItem.DrmConfiguration.Builder(C.WIDEVINE_UUID)
          .setLicenseUri(nAsset.mProxy)
          .build()
      )
      .build()
  }

  fun getHlsMedia(nAsset: PlayerCastData): MediaItem {
    return MediaItem.Builder()
      .setUri(nAsset.mUrl)
      .setMediaMetadata(
        MediaMetadata.Builder()
          .setTitle(nAsset.mTitle)
          .setSubtitle(nAsset.mSubtitle)
          .setArtworkUri(Uri.parse(nAsset.mImage))
          .build()
      )
      .setMimeType(MimeTypes.APPLICATION_M3U8)
      .build()
  }

  fun getMp4Source(nAsset: PlayerCastData): MediaItem {
    return MediaItem.Builder()
        .setUri(nAsset.mUrl)
        .setMediaMetadata(
            MediaMetadata.Builder()
                .setTitle(nAsset.mTitle)
                .setSubtitle(nAsset.mSubtitle)
                .setArtworkUri(Uri.parse(nAsset.mImage))
                .build()
        )
        .setMimeType(MimeTypes.APPLICATION_MP4)
        .build()
  }



  //  from CastSessionAvailabilityInterface
  override fun onCastSessionAvailability(nStatus: CastSessionAvailabilityEvent) {
    mInterface?.fromCast(CastSender.SESSION_AVAILABILITY, nStatus, null)
  }

  //  from CastEventInterface
  override fun onCastEvent(nStatus: CastEventEvent, nObject: Any?) {
    // Runs before forwarding, so a startup seek is already issued when the interface hears about
    // the event.
    checkIfWeCanAndWeHaveSeekRequest(nStatus, nObject)
    mInterface?.fromCast(CastSender.PLAYER_EVENT, nStatus, nObject)
  }

  //  from CastSessionManagerInterface
  override fun onCastManager(nEvent: CastSessionManagerEvent) {
    when (nEvent) {
      CastSessionManagerEvent.ON_SESSION_STARTED, CastSessionManagerEvent.ON_SESSION_RESUMED -> {
        setCastStateListener()
      }
      // Broadcasting here also refreshes mObjectParam, so the forwarded ending event carries the
      // latest position.
      CastSessionManagerEvent.ON_SESSION_ENDING -> {
        broadCastAssetState()
      }
      else -> {}
    }
    mInterface?.fromCast(CastSender.SESSION_MANAGER, nEvent, mObjectParam)
  }

  /**
   * Does nothing without a context or a remote media client; in that case mObjectParam keeps its
   * previous value.
   */
  private fun broadCastAssetState() {
    mContext?.let { c ->
      val castSession: CastSession? = CastContext.getSharedInstance(c).sessionManager.currentCastSession
      val remoteMediaClient: RemoteMediaClient? = castSession?.remoteMediaClient

      if (remoteMediaClient != null) {
        mObjectParam = remoteMediaClient.approximateStreamPosition

        val intent = Intent()
        intent.action = "com.privavel.player"
        // Extras are sent as strings; without a cast input the assetId becomes the text "null".
        intent.putExtra("streamApproxPosition", "" + remoteMediaClient.approximateStreamPosition)
        intent.putExtra("streamDuration", "" + remoteMediaClient.streamDuration)
        intent.putExtra("assetId", "" + mPlayerInput?.mCastData?.mAssetId)
        c.sendBroadcast(intent)
      }
    }
  }

  /**
   * nObject is read as the player state only when it is an Int; other payloads leave status null
   * and skip the seek.
   */
  private fun checkIfWeCanAndWeHaveSeekRequest(nStatus: CastEventEvent?, nObject: Any?) {
    val status: Int? = nObject as? Int

    if (nStatus != null && nStatus == CastEventEvent.ON_PLAYER_STATE_CHANGED) {
      if (status != null && status == Player.STATE_READY) {
        // playerview loaded
        // get asset progress -> seek
        if (!mWasStartupSeekChecked) {
          mWasStartupSeekChecked = true

          mPlayerInput?.let { input ->
            mCastPlayer?.let { player ->
              if (input.mCastData.mStartUpProcent > 2L) {
                if (input.mCastData.mStartUpProcent >= 5000L) {
                  input.mCastData.mStartUpProcent -= 5000
                }
                player.seekTo(input.mCastData.mStartUpProcent)
              }
            }
          }
        }
      }
    }
  }

  /**
   * Reloads the media already playing on the receiver with new title, subtitle and image. It keeps
   * the approximate position and resumes playback only if the receiver was not paused. Nothing
   * happens without a session or media info.
   */
  fun updateCast(nPlayerInput: PlayerInput) {
    mCastContext?.let { castContext ->
      val castSession: CastSession? = castContext.sessionManager.currentCastSession
      val remoteMediaClient: RemoteMediaClient? = castSession?.remoteMediaClient
      remoteMediaClient?.let { remoteMedia ->

        remoteMedia.mediaInfo?.let { mediaInfo ->
          mediaInfo.metadata?.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE, nPlayerInput.mCastData.mTitle)
          mediaInfo.metadata?.putString(
            com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE,
            nPlayerInput.mCastData.mSubtitle
          )
          mediaInfo.metadata?.clearImages()
          mediaInfo.metadata?.addImage(WebImage(Uri.parse(nPlayerInput.mCastData.mImage)))

          val loadOptions = MediaLoadOptions.Builder()
            .setPlayPosition(remoteMedia.approximateStreamPosition)
            .setAutoplay(!remoteMedia.isPaused)
            .build()
          castContext.sessionManager.currentCastSession?.remoteMediaClient?.load(mediaInfo, loadOptions)
        }
      }
    }
  }

  /**
   * Edits the metadata of the current remote media info in place. Title and subtitle come from the
   * argument, and image and assetId come from the stored mPlayerInput.
   */
  private fun setData(nPlayerInput: PlayerInput) {
    mPlayerInput?.let { playerInput ->
      playerInput.mCastData?.let { castData ->
        mContext?.let { c ->
          val castSession: CastSession? = CastContext.getSharedInstance(c).sessionManager.currentCastSession
          val remoteMediaClient: RemoteMediaClient? = castSession?.remoteMediaClient

          if (remoteMediaClient != null) {
            remoteMediaClient.mediaInfo?.let { mediaInfo ->
              mediaInfo.metadata?.putString(com.google.android.gms.cast.MediaMetadata.KEY_TITLE,
                nPlayerInput.mCastData.mTitle + "buiaccca")
              mediaInfo.metadata?.putString(
                com.google.android.gms.cast.MediaMetadata.KEY_SUBTITLE,
                nPlayerInput.mCastData.mSubtitle + "buiaccca"
              )
              mediaInfo.metadata?.clearImages()
              Log.d("setImage", "cast image : " + castData.mImage)
              mediaInfo.metadata?.addImage(WebImage(Uri.parse(castData.mImage)))
              mediaInfo.metadata?.putString("assetId", castData.mAssetId)
            }
          }
        }
      }
    }
  }

  /**
   * Receives each event tagged with the sender it came from, plus an optional payload, and
   * receives error codes with a flag saying whether they may be shown.
   */
  interface CustomExoPlayerCastInterface {
    fun fromCast(nEventSender: CastSender, nEvent: Any?, nOject: Any?)
    fun fromCastToLog(nCode: ErrorCodes, canBeDisplayed: Boolean)
  }
}
