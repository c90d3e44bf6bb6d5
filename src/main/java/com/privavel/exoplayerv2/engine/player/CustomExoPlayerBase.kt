package com.privavel.exoplayerv2.engine.player

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ads.AdsMediaSource
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.engine.ErrorCodes
import com.privavel.exoplayerv2.engine.PlayerState
import com.privavel.exoplayerv2.engine.PlayingIn
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.model.PlayerTracks
import com.privavel.exoplayerv2.engine.notification.CustomNotificationManager
import com.privavel.exoplayerv2.engine.notification.NotificationGuardianService

abstract class CustomExoPlayerBase(
    nContext : Context
) : CustomExoPlayerCore(nContext) {

    /**
     *
     * Função utilizada para iniciar o a solicitação do DAI no stream.
     *
     */
    fun playStreamWithDai() {

        mToolsManager.localLog( mPlayerInput , javaClass , "playStreamWithDai" )

        // The player is recreated before the input is checked, so even a missing input leaves a
        // fresh, idle player behind.
        createPlayer()

        mPlayerInput?.let {

            playMediaSource( getMediaSource( it.mDaiData.mUrl , it.mDaiData.mProxy ) )

        } ?: run {

            mToolsManager.localLog( mPlayerInput , javaClass , "playStreamWithDai-mPlayerInput-null" )
            val my_code = ErrorCodes.PLAYER_009
            val my_message = mContext.resources.getString( R.string.player_error_001 )

            logError( my_code , my_message )

        }
    }

    /**
     *
     * Função utilizada para transformar a url do stream em compatível com a biblioteca do exo.
     *
     * @return MediaSource.
     * @see BaseMediaSource
     *
     */
    protected fun playStreamWithPreRoll() : BaseMediaSource? {
        mToolsManager.localLog( mPlayerInput , javaClass , "playStreamWithPreRoll" )
        // A missing input yields null, which playMediaSource then reports as a second error,
        // PLAYER_014.
        return mPlayerInput?.let {
            getMediaSource ( it.mPreRollData.mUrl , it.mPreRollData.mProxy )
        } ?: run {
            mToolsManager.localLog( mPlayerInput , javaClass , "playStreamWithDai-mPlayerInput-null" )
            val my_code = ErrorCodes.PLAYER_010
            val my_message = mContext.resources.getString( R.string.player_error_001 )

            logError( my_code , my_message )
            null
        }
    }

    /**
     *
     * Função que retorna o media Source montado com o AdsLoader do pre-roll.
     *
     */
    protected fun getPreRoll(
        nPreRoll : String ,
        mediaSource : BaseMediaSource
    ) : BaseMediaSource? {

        mToolsManager.localLog( mPlayerInput , javaClass , "getPreRoll" )

        val adTagUri : Uri =
            Uri.parse( nPreRoll )

        val dataSpec = DataSpec( adTagUri )
        val adMediaSourceFactory = DefaultMediaSourceFactory( mContext )

        // Both the ads loader and the player view are required. The view acts as the ad view
        // provider, and 0 is passed as the ads identifier.
        return mPreRollAdsLoader?.let { adsLoader ->
            mPlayerView?.let { playerView ->
                AdsMediaSource(
                    mediaSource ,
                    dataSpec ,
                    0 ,
                    adMediaSourceFactory ,
                    adsLoader ,
                    playerView
                )
            } ?: run {
                mToolsManager.localLog( mPlayerInput , javaClass , "getPreRoll-mPlayerView-null" )

                val my_code = ErrorCodes.PLAYER_011
                val my_message = mContext.resources.getString( R.string.player_error_005 )

                logError( my_code , my_message )
                null
            }
        } ?: run {
            mToolsManager.localLog( mPlayerInput , javaClass , "getPreRoll-mPreRollAdsLoader-null" )
            val my_code = ErrorCodes.PLAYER_012
            val my_message = mContext.resources.getString( R.string.player_error_006 )

            logError( my_code , my_message )
            null
        }
    }

    /**
     * Função play do Exo, inicia a reprodução do MediaSource informado.
     *
     * @param nMediaSource : MediaSource a ser reproduzido.
     */
    protected fun playMediaSource( nMediaSource : BaseMediaSource? ) {

        mToolsManager.localLog( mPlayerInput , javaClass , "playMediaSource" )

        if( nMediaSource != null ) {

            mPlayer?.let { player ->

                // Requisição do audio focus.
                mAudioFocusManager.requestAudioFocus()

                // Carregando o link.
                player.setMediaSource( nMediaSource )

                // Liberando a reprodução.
                player.prepare()

            } ?: run {
                mToolsManager.localLog( mPlayerInput , javaClass , "playMediaSource-mPlayer-null" )

                val my_code = ErrorCodes.PLAYER_013
                val my_message = mContext.resources.getString( R.string.player_error_003 )

                logError( my_code , my_message )
            }

        } else {
            mToolsManager.localLog( mPlayerInput , javaClass , "playMediaSource-nMediaSource-null" )

            val my_code = ErrorCodes.PLAYER_014
            val my_message = mContext.resources.getString( R.string.player_error_002 )

            logError( my_code , my_message )
        }
    }

    /**
     *
     * Função utilizada para troca o content video entre o PlayerView e o cast.
     *
     */
    fun switchViews() {

        mPlayerView?.let {

            // The view's player is cleared first so that setting it again detaches and reattaches
            // the video output, even when it is the same player.
            it.player = null
            it.setPlayer( mPlayer )

            mToolsManager.localLog( mPlayerInput , javaClass , "switchView : success" )

        } ?: run {

            mToolsManager.localLog( mPlayerInput , javaClass , "switchView-mPlayerView-null" )

            val my_code = ErrorCodes.PLAYER_015
            val my_message = mContext.resources.getString( R.string.player_error_005 )

            logError( my_code , my_message )

        }
    }

    /**
     *
     * Função utilizada para destruir o player atual e para criar um novo.
     *
     */
    fun createPlayer() {

        // The previous player is released before a new one is built, so two players never hold
        // decoders or audio focus at once.
        release()

        initPlayer()
    }

    /**
     *
     * Listener utilizado para saber em qual estado o player está.
     *
     */
    override fun onPlaybackPlayerStatus(nPlaybackState : Int) {

        mToolsManager.localLog(
            mPlayerInput ,
            javaClass ,
            "onPlaybackPlayerStatus" + " " + nPlaybackState + "/" + mCurrentPlayingIn + "/" + mPlayerState
        )

        mPlayerInput?.let { playerInput ->

            when( nPlaybackState ) {

                // State 1 is the only branch with teardown. In background it releases the player
                // and stops the guardian service, since no view or notification would keep it in
                // use.
                1 -> {

                    if (mCurrentPlayingIn == PlayingIn.BACKGROUND && mPlayerState == PlayerState.BACKGROUND ) {

                        release()

                        mContext.stopService(
                            Intent(
                                mContext ,
                                NotificationGuardianService::class.java
                            )
                        )
                    }

                    // The DAI ads loader is released and cleared on every state 1, not only in
                    // background, so a later stream never reuses a released loader.
                    mDaiAdsManager?.let {

                        it.mAdsLoader?.release()

                        it.mAdsLoader = null

                    }

                    playerInput.mPlayerLog.mStatus.value = StatusStates.PLAYER_STOPPED

                }

                2 -> {

                    playerInput.mPlayerLog.mStatus.value = StatusStates.PLAYER_BUFFERING

                }

                // State 3 updates no status value. It only stores the current player flags through
                // savePlayerStates.
                3 -> {

                    savePlayerStates()

                }

                4 -> {

                    playerInput.mPlayerLog.mStatus.value = StatusStates.PLAYER_ENDED

                }

            }

        } ?: run {

            mToolsManager.localLog( mPlayerInput , javaClass , "onPlaybackPlayerStatus-null" )

            val my_code = ErrorCodes.PLAYER_016
            val my_message = mContext.resources.getString( R.string.player_error_001 )

            logError( my_code , my_message )

        }
    }

    /**
     *
     * Listener utilizado para saber quando uma nova track foi atualizada
     *
     */
    override fun onNewTracks(nTracks: PlayerTracks) {
        mToolsManager.localLog( mPlayerInput , javaClass , "onNewTracks" )

        mTracks = nTracks

        mPlayerInput?.let {

            it.mPlayerLog.mStatus.value = StatusStates.PLAYER_TRACKS_UPDATED

        } ?: run {
            mToolsManager.localLog( mPlayerInput , javaClass , "onPlaybackPlayerStatus-mPlayerInput-null" )

            val my_code = ErrorCodes.PLAYER_017
            val my_message = mContext.resources.getString( R.string.player_error_001 )

            logError( my_code , my_message )

        }
    }

    /**
     *
     * Listener utilizado para saber quais erros ocorreram durante a execução do player.
     *
     */
    override fun onPlayerError( nError : PlaybackException ) {

        // Error code 1002 is handled in place: seeking to the default position and preparing again
        // restarts playback without reporting the error. It is logged only if no player exists.
        if(
            nError.errorCode == 1002
        ) {

            mPlayer?.let {

                it.seekToDefaultPosition()

                it.prepare()

            } ?: run {

                mToolsManager.localLog( mPlayerInput , javaClass , "onPlayerError " + nError.errorCode + "/" + nError.getErrorCodeName() )
                logErrorPlayer( ErrorCodes.EXOPLAYER_001 , nError )

            }
        } else {
            mToolsManager.localLog( mPlayerInput , javaClass , "onPlayerError " + nError.errorCode + "/" + nError.getErrorCodeName() )
            logErrorPlayer( ErrorCodes.EXOPLAYER_001 , nError )

        }
    }

    /**
     *
     * Listener utilizado para saber quando o audio focus foi ganho.
     *
     */
    override fun onAudioFocusGain() {
        mToolsManager.localLog( mPlayerInput , javaClass , "onAudioFocusGain" )

        mPlayer?.let { player ->

            if( player.playbackState == Player.STATE_IDLE ) {

                player.prepare()

            }

            // This restores full volume after onAudioFocusDuck lowered it to 0.4, wherever it plays.
            player.volume = 1.0f

            // Caso não esteja reproduzindo em background nem no cast
            if(
                ( mCurrentPlayingIn != PlayingIn.BACKGROUND ) &&
                ( mCurrentPlayingIn != PlayingIn.CAST )
            ) {

                player.playWhenReady = true

                savePlayerStates()

            }

        } ?: run {
            mToolsManager.localLog( mPlayerInput , javaClass , "onAudioFocusGain-mPlayer-null" )

            val my_code = ErrorCodes.PLAYER_018
            val my_message = mContext.resources.getString( R.string.player_error_003 )

            logError( my_code , my_message )

        }
    }

    /**
     *
     * Listener utilizado para saber quando o audio focus foi perdido.
     *
     */
    override fun onAudioFocusLoss() {
        mToolsManager.localLog( mPlayerInput , javaClass , "onAudioFocusLoss" )

        mPlayer?.let {

            // Focus loss only pauses. The player and its media stay loaded, so regaining focus can
            // resume.
            it.playWhenReady = false

            savePlayerStates()

        } ?: run {
            mToolsManager.localLog( mPlayerInput , javaClass , "onAudioFocusLoss-mPlayer-null" )

            val my_code = ErrorCodes.PLAYER_019
            val my_message = mContext.resources.getString( R.string.player_error_003 )

            logError( my_code , my_message )

        }
    }

    /**
     *
     * Listener utilizado para abaixar o volume caso o audio focus tenha duckabble
     *
     */
    override fun onAudioFocusDuck() {
        mToolsManager.localLog( mPlayerInput , javaClass , "onAudioFocusDuck" )

        mPlayer?.let {

            // The volume is lowered to 40% instead of pausing. onAudioFocusGain sets it back to
            // 1.0 wherever it plays.
            it.volume = 0.4f

        } ?: run {
            mToolsManager.localLog( mPlayerInput , javaClass , "onAudioFocusDuck-mPlayer-null" )

            val my_code = ErrorCodes.PLAYER_020
            val my_message = mContext.resources.getString( R.string.player_error_003 )

            logError( my_code , my_message )

        }
    }

    /**
     *
     * Função que coloca o player em background
     *
     */
    fun goBackground() {

        mToolsManager.localLog( mPlayerInput , javaClass , "goBackground" )

        // When notifications are off, this returns silently, and mCurrentPlayingIn is left
        // unchanged.
        if(
            checkIfPlayerNotificationIsActive()
        ) {

            mPlayer?.let { player ->

                // Fechando a notificação em segundo plano, caso já exista
                closeBackground()

                mPlayerInput?.let { playerInput ->

                    // Caso o player esteja preparado para exibir uma notificação em segundo plano
                    if( playerInput.mIsAudioInBackground ) {

                        val tempNotification =
                            CustomNotificationManager(
                                mContext ,
                                playerInput
                            )

                        // The mode is set to BACKGROUND before the notification is shown, so
                        // listeners triggered during show see the background state.
                        mCurrentPlayingIn = PlayingIn.BACKGROUND

                        tempNotification.show( player )

                        mNotification = tempNotification
                    }

                } ?: run {
                    val my_code = ErrorCodes.PLAYER_021
                    val my_message = mContext.resources.getString( R.string.player_error_001 )

                    logError( my_code , my_message )
                }

            } ?: run {
                val my_code = ErrorCodes.PLAYER_022
                val my_message = mContext.resources.getString( R.string.player_error_003 )

                logError( my_code , my_message )
            }

        }


    }

    /**
     *
     * Função que fecha a notificação em segundo plano.
     *
     */
    fun closeBackground() {

        mNotification?.stop( mContext )

        // The reference is cleared so that repeated calls do nothing once the notification is
        // stopped.
        mNotification = null

    }

    /**
     *
     * Verificando se existe o canal de notificação do player e se o canal está ativo
     *
     */
    open fun checkIfPlayerNotificationIsActive(): Boolean {

        val notificationManager : NotificationManager =
            mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Checando se o usuário consentiu em receber notificações
        return try {

            // Caso seja uma versão anterior ao Android N ou as notificações estejam habilitadas
            if (
                ( Build.VERSION.SDK_INT < Build.VERSION_CODES.N ) ||
                ( notificationManager.areNotificationsEnabled() )
            ) {
                // Verificando se o canal existe, e se o canal está habilitado
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    // O último canal com o nome do player define o resultado
                    var isChannelActive = true

                    // Channels are matched by their display name, not by channel id. If no channel
                    // has that name, the result stays true.
                    notificationManager.notificationChannels.forEach {

                        if (
                            it.name == mContext.resources.getString( R.string.player_name )
                        ) {

                            isChannelActive = it.importance != NotificationManager.IMPORTANCE_NONE
                        }
                    }

                    return isChannelActive
                }

                true
            } else {
                false
            }

        } catch (e: Exception) {
            // Any exception while querying notifications is treated as notifications being
            // inactive.
            false
        }

    }
}
