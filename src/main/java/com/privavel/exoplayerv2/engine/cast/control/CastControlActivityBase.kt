/*
 * Adds a track picker, a subtitle-style picker and volume-key handling to the Cast expanded
 * controller. findTracks copies the remote media's tracks into per-type lists in mReturn.
 * showGenericDialog branches to the subtitle, audio or settings dialogs, and each choice is saved
 * through CustomPlayerStorePreferences. Two seconds later, setTracks or setOptions runs on the
 * main thread, reads values from CustomPlayerStorePreferences and pushes them to the current
 * session's remote media client. mCastContext must be assigned, and findTracks run, before
 * showSubs or showAudio have anything to list.
 */
package com.privavel.exoplayerv2.engine.cast.control

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import com.google.android.gms.cast.MediaTrack
import com.google.android.gms.cast.TextTrackStyle
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.engine.cast.control.tools.CastOptionType
import com.privavel.exoplayerv2.engine.cast.control.tools.CastOptions
import com.privavel.exoplayerv2.engine.cast.control.tools.CastSettingType
import com.privavel.exoplayerv2.engine.model.PlayerTracks
import com.privavel.exoplayerv2.engine.model.TracksData
import com.privavel.exoplayerv2.engine.tools.CustomPlayerStorePreferences
import java.util.Locale

open class CastControlActivityBase : ExpandedControllerActivity() {
    lateinit var mCastContext: CastContext
    /**
     * Holds the last volume written by the volume keys, on the Cast session's 0.0 to 1.0 scale.
     */
    var mCastVolume = 0.0

    /**
     * Holds the track lists shown by the subtitle and audio dialogs. setOption uses the tapped row
     * index to look up a track here, so a list must not change between showing its dialog and the
     * selection.
     */
    private var mReturn = PlayerTracks()

    /**
     * Lists the settings entries in dialog order. setSettings maps the tapped row back through
     * this list, and showSettings rebuilds it each time it runs.
     */
    private var mOptions = arrayListOf<CastOptions>()


    fun findTracks() {
        // Resetting all three lists first keeps repeated taps from adding duplicates. If the
        // session, client, media info or track list is null, the lists stay empty and the dialogs
        // show no rows.
        mReturn.audio = arrayListOf()
        mReturn.subtitles = arrayListOf()
        mReturn.video = arrayListOf()

        val castSession = mCastContext.sessionManager.currentCastSession
        if (castSession != null) {
            val remoteMediaClient = castSession.remoteMediaClient
            if (remoteMediaClient != null) {
                val mmi = remoteMediaClient.mediaInfo
                if (mmi != null) {
                    val tracks = mmi.mediaTracks
                    if (tracks != null) {
                        val numTracks = tracks.size
                        for (i in 0 until numTracks) {
                            // Tracks of any other type are skipped. Prefixing an empty string
                            // turns a null language into the text "null" instead of failing. The
                            // Long id is narrowed to Int, so ids above Int.MAX_VALUE wrap.
                            when (tracks[i].type) {
                                MediaTrack.TYPE_TEXT -> {
                                    mReturn.subtitles.add(
                                        TracksData(
                                            tracks[i].type,
                                            "" + tracks[i].language,
                                            tracks[i].id.toInt(),
                                            null,
                                            0
                                        )
                                    )
                                }
                                MediaTrack.TYPE_AUDIO -> {
                                    mReturn.audio.add(
                                        TracksData(
                                            tracks[i].type,
                                            "" + tracks[i].language,
                                            tracks[i].id.toInt(),
                                            null,
                                            0
                                        )
                                    )
                                }
                                MediaTrack.TYPE_VIDEO -> {
                                    mReturn.video.add(
                                        TracksData(
                                            tracks[i].type,
                                            "" + tracks[i].language,
                                            tracks[i].id.toInt(),
                                            null,
                                            0
                                        )
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * The positions 0, 1 and 2 in the when block follow the order of the options array, so
     * reordering the strings requires reordering the branches.
     */
    fun showGenericDialog() {
        val options = arrayOf(
            resources.getString(R.string.player_cast_title_subtitle),
            resources.getString(R.string.player_cast_title_audio),
            resources.getString(R.string.player_cast_title_setari)
        )


        MaterialAlertDialogBuilder(this, R.style.MyDialogTheme)
            .setBackground(ContextCompat.getDrawable(this, R.drawable.player_default_bg_dialog))
            .setTitle(resources.getString(R.string.player_cast_title_options))
            .setItems(options) { dialog, which ->
                when (which) {
                    0 -> {
                        showSubs()
                    }

                    1 -> {
                        showAudio()
                    }

                    2 -> {
                        showSettings()
                    }

                }
            }
            .show()
    }

    private fun showSubs() {
        // Builds one uppercase label per subtitle track, aligned by index with mReturn.subtitles
        // so the tapped row maps to the same track in setOption. For example, the label "en" is
        // shown as "EN".
        val list = Array<CharSequence>(mReturn.subtitles.size) { "" }
        mReturn.subtitles.mapIndexed { index, s ->
            list[index] = s.label.uppercase(Locale.ROOT)
        }

        MaterialAlertDialogBuilder(this, R.style.MyDialogTheme)
            .setBackground(ContextCompat.getDrawable(this, R.drawable.player_default_bg_dialog))
            .setTitle(resources.getString(R.string.player_cast_title_subtitle))
            .setItems(list) { dialog, which ->
                setOption(CastOptionType.SUBTITLE, which)
            }
            .show()
    }

    /**
     * Works like showSubs but over the audio list, and the choice is stored under the audio track
     * key.
     */
    private fun showAudio() {
        val list = Array<CharSequence>(mReturn.audio.size) { "" }
        mReturn.audio.mapIndexed { index, s ->
            list[index] = s.label.uppercase(Locale.ROOT)
        }

        MaterialAlertDialogBuilder(this, R.style.MyDialogTheme)
            .setBackground(ContextCompat.getDrawable(this, R.drawable.player_default_bg_dialog))
            .setTitle(resources.getString(R.string.player_cast_title_audio))
            .setItems(list) { dialog, which ->
                setOption(CastOptionType.AUDIO, which)
            }
            .show()
    }

    private fun showSettings() {
        // Defines eight entries: three subtitle background levels, three font sizes, and shadow on
        // or off.
        mOptions = arrayListOf(
            CastOptions(
                resources.getString(R.string.player_cast_option_1),
                CastSettingType.T100
            ),
            CastOptions(resources.getString(R.string.player_cast_option_2), CastSettingType.T50),
            CastOptions(resources.getString(R.string.player_cast_option_3), CastSettingType.T0),
            CastOptions(resources.getString(R.string.player_cast_option_4), CastSettingType.FBIG),
            CastOptions(
                resources.getString(R.string.player_cast_option_5),
                CastSettingType.FMEDIUM
            ),
            CastOptions(resources.getString(R.string.player_cast_option_6), CastSettingType.FSMALL),
            CastOptions(resources.getString(R.string.player_cast_option_7), CastSettingType.CON),
            CastOptions(resources.getString(R.string.player_cast_option_8), CastSettingType.COFF),
        )

        // The array is sized to match the eight entries above, and the loop fills it by index.
        val list = Array<CharSequence>(8) { "" }
        for (index in mOptions.indices) {
            list[index] = mOptions[index].mLabel
        }

        MaterialAlertDialogBuilder(this, R.style.MyDialogTheme)
            .setBackground(ContextCompat.getDrawable(this, R.drawable.player_default_bg_dialog))
            .setTitle(resources.getString(R.string.player_cast_title_setari))
            .setItems(list) { dialog, which ->
                setSettings(which)
            }
            .show()
    }

    private fun setOption(nTrackType: CastOptionType, nTrackIndex: Int) {
        if (nTrackType == CastOptionType.SUBTITLE) {
            // A null id saves nothing, but the delayed apply below still runs with whatever ids
            // are already stored.
            mReturn.subtitles[nTrackIndex].id?.let {
                CustomPlayerStorePreferences.getInstance()
                    .saveData(CustomPlayerStorePreferences.CAST_TRACK_ID_SUBTITLE, it, this)
            }
        } else if (nTrackType == CastOptionType.AUDIO) {
            mReturn.audio[nTrackIndex].id?.let {
                CustomPlayerStorePreferences.getInstance()
                    .saveData(CustomPlayerStorePreferences.CAST_TRACK_ID_AUDIO, it, this)
            }
        }

        setTracksWithDelay()

    }

    private fun setSettings(nTrackIndex: Int) {
        // Each branch writes a string token or a boolean. setOptions later matches the same string
        // literals, so the two sets must stay identical.
        when (mOptions[nTrackIndex].mCustomOption) {
            CastSettingType.T100 -> {
                CustomPlayerStorePreferences.getInstance()
                    .saveData(CustomPlayerStorePreferences.CAST_SUBTITLE_BG, "t-100", this)
            }

            CastSettingType.T50 -> {
                CustomPlayerStorePreferences.getInstance()
                    .saveData(CustomPlayerStorePreferences.CAST_SUBTITLE_BG, "t-50", this)
            }

            CastSettingType.T0 -> {
                CustomPlayerStorePreferences.getInstance()
                    .saveData(CustomPlayerStorePreferences.CAST_SUBTITLE_BG, "t-0", this)
            }

            CastSettingType.FBIG -> {
                CustomPlayerStorePreferences.getInstance()
                    .saveData(CustomPlayerStorePreferences.CAST_SUBTITLE_FONT_SIZE, "f-big", this)
            }

            CastSettingType.FMEDIUM -> {
                CustomPlayerStorePreferences.getInstance()
                    .saveData(CustomPlayerStorePreferences.CAST_SUBTITLE_FONT_SIZE, "f-medium", this)
            }

            CastSettingType.FSMALL -> {
                CustomPlayerStorePreferences.getInstance()
                    .saveData(CustomPlayerStorePreferences.CAST_SUBTITLE_FONT_SIZE, "f-small", this)
            }

            CastSettingType.CON -> {
                CustomPlayerStorePreferences.getInstance()
                    .saveData(CustomPlayerStorePreferences.CAST_SUBTITLE_SHADOW, true, this)
            }

            CastSettingType.COFF -> {
                CustomPlayerStorePreferences.getInstance()
                    .saveData(CustomPlayerStorePreferences.CAST_SUBTITLE_SHADOW, false, this)
            }
            else -> {}
        }

        setOptionsWithDelay()
    }

    private fun setTracksWithDelay() {
        // The call is delayed by 2000 ms on the main looper. The session is looked up again when
        // it runs, so if the session has ended by then, nothing is sent.
        Handler(Looper.getMainLooper()).postDelayed({
            setTracks()
        }, 2000)
    }

    private fun setOptionsWithDelay() {
        Handler(Looper.getMainLooper()).postDelayed({ setOptions() }, 2000)
    }

    private fun setOptions() {
        // Starts from the device's system caption style and then overrides it. A stored value that
        // matches none of the tokens leaves the system background or font scale unchanged, while
        // the edge type is always set below.
        val textTrackStyle = TextTrackStyle.fromSystemSettings(this)

        // Subtitle text is always forced to white, whichever background is chosen.
        textTrackStyle.foregroundColor = Color.parseColor("#ffffff")
        when (CustomPlayerStorePreferences.mCastSubtitleBg) {
            "t-100" -> {
                textTrackStyle.backgroundColor = ContextCompat.getColor(this, R.color.player_cast_subtitle_t100)
            }

            "t-50" -> {
                textTrackStyle.backgroundColor = ContextCompat.getColor(this, R.color.player_cast_subtitle_t50)
            }

            "t-0" -> {
                textTrackStyle.backgroundColor = ContextCompat.getColor(this, R.color.player_cast_subtitle_t0)
            }
        }


        // The scale is relative to the receiver's default: 1.2 gives text 20% larger, 0.8 gives
        // text 20% smaller.
        when (CustomPlayerStorePreferences.mCastSubtitleFontSize) {
            "f-big" -> {
                textTrackStyle.fontScale = 1.2F
            }

            "f-medium" -> {
                textTrackStyle.fontScale = 1.0F
            }

            "f-small" -> {
                textTrackStyle.fontScale = 0.8F
            }
        }

        if (CustomPlayerStorePreferences.mCastSubtitleShadow)
            textTrackStyle.edgeType = TextTrackStyle.EDGE_TYPE_OUTLINE
        else
            textTrackStyle.edgeType = TextTrackStyle.EDGE_TYPE_NONE

        val castSession = CastContext.getSharedInstance(this).sessionManager.currentCastSession
        if (castSession != null) {
            val remoteMediaClient = castSession.remoteMediaClient
            if (remoteMediaClient != null) {
                remoteMediaClient.setTextTrackStyle(textTrackStyle)
            }
        }
    }

    private fun setTracks() {

        val list = arrayListOf<Int>()
        // A zero id means no stored choice and is left out. For example, subtitle 3 with audio 0
        // sends [3], and with neither set an empty array is sent.
        if (CustomPlayerStorePreferences.mCastTrackIdSubtitle != 0) {
            list.add(CustomPlayerStorePreferences.mCastTrackIdSubtitle)
        }
        if (CustomPlayerStorePreferences.mCastTrackIdAudio != 0) {
            list.add(CustomPlayerStorePreferences.mCastTrackIdAudio)
        }

        val trackIds = LongArray(list.size)
        // setActiveMediaTracks takes Long ids, so the stored Int ids are widened here.
        for (i in list.indices) trackIds[i] = list[i].toLong()

        val castSession = CastContext.getSharedInstance(this).sessionManager.currentCastSession
        if (castSession != null) {
            val remoteMediaClient = castSession.remoteMediaClient
            if (remoteMediaClient != null) {
                remoteMediaClient.setActiveMediaTracks(trackIds)
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        var handled = false
        val action = event.action
        val castContext = CastContext.getSharedInstance(this)
        val castSession: CastSession? = castContext.sessionManager.currentCastSession
        if (castSession != null) {
            // Volume keys are taken over only while a Cast session exists. Both the press and the
            // release are reported as handled and never reach the superclass, but only the press
            // changes the volume.
            when (event.keyCode) {
                KeyEvent.KEYCODE_VOLUME_UP -> {
                    if (action == KeyEvent.ACTION_DOWN) {
                        // Each press adds 0.1 to the session's current volume, so 0.5 becomes 0.6.
                        // The new value is sent without clamping to the 0.0 to 1.0 range.
                        mCastVolume = castSession.volume + 0.1
                        castSession.volume = mCastVolume
                    }
                    handled = true
                }

                KeyEvent.KEYCODE_VOLUME_DOWN -> {
                    if (action == KeyEvent.ACTION_DOWN) {
                        // Each press subtracts 0.1 from the session's current volume, so 0.5
                        // becomes 0.4.
                        mCastVolume = castSession.volume - 0.1
                        castSession.volume = mCastVolume
                    }
                    handled = true
                }
                else -> handled = super.dispatchKeyEvent(event)
            }
        } else {
            handled = super.dispatchKeyEvent(event)
        }
        return handled
    }
}
