package com.privavel.exoplayerv2.engine.player.core

import android.content.Context
import android.media.AudioManager
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat

class AudioFocusManager(mContext: Context, private var mInterface: Interface): AudioManager.OnAudioFocusChangeListener {

    //Local Components:
    private val mAudioManager: AudioManager? = mContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
    private var mFocusRequest: AudioFocusRequestCompat? = null

    fun abandonAudioFocus() {
        // This does nothing if no request was ever made or there is no audio service.
        if (mAudioManager != null && mFocusRequest != null) {
            AudioManagerCompat.abandonAudioFocusRequest(mAudioManager, mFocusRequest!!)
        }
    }

    /**
     * Each call builds a new request that replaces the stored one, so abandonAudioFocus releases
     * only the latest request.
     */
    fun requestAudioFocus() {
        val audioAttributesCompat = AudioAttributesCompat.Builder()
                .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                .setContentType(AudioAttributesCompat.CONTENT_TYPE_SPEECH)
                .build() ?: return
        val audioFocusRequestBuilder = AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
        // With pausing on duck turned off, newer platform versions may lower the volume themselves
        // instead of calling back with a duck state.
        mFocusRequest = audioFocusRequestBuilder.setAudioAttributes(audioAttributesCompat)
                .setWillPauseWhenDucked(false)
                .setOnAudioFocusChangeListener(this)
                .build()
        //Chek if the mAudioMAnager can perfomer audio focus to our player
        if (mAudioManager != null && mFocusRequest != null) {
            // Any result other than granted, such as a failed request, is reported as a loss.
            val hasAudioFocus = AudioManagerCompat.requestAudioFocus(mAudioManager, mFocusRequest!!)
            when (hasAudioFocus) {
                //This player can take the focus
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED -> mInterface.onAudioFocusGain()
                //The audio focus was not granted
                else -> mInterface.onAudioFocusLoss()
            }
        } else {
            // No audio service also counts as a loss, so the caller always gets a callback after
            // the request is built.
            mInterface.onAudioFocusLoss()
        }
    }

    override fun onAudioFocusChange(focusState: Int) {
        // A transient loss pauses just like a permanent one. States not listed here are ignored.
        when(focusState) {
            //Focus is lost
            AudioManager.AUDIOFOCUS_LOSS -> mInterface.onAudioFocusLoss()
            //Focus is lost for a while but can resume to play
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> mInterface.onAudioFocusLoss()
            //Decrease the sound but without pause
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> mInterface.onAudioFocusDuck()
            //Player can play normally again
            AudioManager.AUDIOFOCUS_GAIN -> mInterface.onAudioFocusGain()
        }
    }

    //Interface that syncronize action to current services
    interface Interface {
        fun onAudioFocusGain()
        fun onAudioFocusLoss()
        fun onAudioFocusDuck()
    }
}
