/*
 * Tests CustomPlayerView inside a minimal host activity that forwards pause, resume and
 * picture-in-picture changes to it. Each test builds a VOD PlayerInput for a file on the test
 * server, with every control button and Cast enabled, then starts PlayerHost and records each
 * status posted to the input's mStatus. Checks poll the last recorded status with
 * AppDriver.runUntil. The player behind the view comes from CustomExoPlayer.getInstance and is
 * shared across tests, so @After force-closes it and drains the main looper.
 */
package ro.privavel.digi24.player

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.test.core.app.ApplicationProvider
import com.privavel.exoplayerv2.customView.CustomPlayerView
import com.privavel.exoplayerv2.customView.listener.CustomPlayerInterface
import com.privavel.exoplayerv2.engine.PlayingIn
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.StreamType
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.model.PlayerOrientation
import com.privavel.exoplayerv2.engine.player.CustomExoPlayer
import com.privavel.exoplayerv2.engine.player.CustomExoPlayerCore
import com.privavel.exoplayerv2.tools.extensions.model.createPipActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import ro.privavel.digi24.AppDriver
import ro.privavel.digi24.CastWithNoDevice
import ro.privavel.digi24.PlayServicesPresent
import ro.privavel.digi24.R

/** A host screen as the app's player screens are: a CustomPlayerView it forwards its lifecycle to. */
class PlayerHost : AppCompatActivity(), CustomPlayerInterface {
    lateinit var mPlayer: CustomPlayerView
    /**
     * Set only by play(). setup() resumes the host before play() is called, so onPause and
     * onResume forward to the view only once it has data.
     */
    lateinit var mInput: PlayerInput

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate, where AppCompat reads it when building the
        // window.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        mPlayer = CustomPlayerView(this)
        setContentView(mPlayer)
    }

    fun play(input: PlayerInput) {
        mInput = input
        mPlayer.setData(input, this)
        mPlayer.observePlayerStatus()
        // START is posted last, after the view has its data and observes status.
        input.mPlayerLog.mStatus.value = StatusStates.START
    }

    override fun onPause() {
        super.onPause()
        if (::mInput.isInitialized) mPlayer.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::mInput.isInitialized) mPlayer.onResume()
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        mPlayer.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }

    override val activity: Activity get() = this
    override fun onAssetTap(nAsset: Any) {}
}

@RunWith(RobolectricTestRunner::class)
@Config(
    shadows = [PlayServicesPresent::class, CastWithNoDevice::class, CastWithNoDevice.NoSessions::class, CastWithNoDevice.NoRoutes::class],
    instrumentedPackages = ["com.google.android.gms.common", "com.google.android.gms.cast.framework"]
)
class CustomPlayerViewTest {

    private val statuses = ArrayList<StatusStates>()

    private fun input(file: String) = PlayerInput().apply {
        mType = StreamType.VOD
        mIsSimpleStream = true
        mSimpleStream.mUrl = AppDriver.server.baseUrl() + "media/" + file
        mIsCast = true
        mAudioInBackgroundData.mReflection = PlayerHost::class.java.name
        mCastData.mUrl = mSimpleStream.mUrl
        mPlayerData.mControlsForPortrait = controls()
        mPlayerData.mControlsForLandscape = controls()
    }

    private fun controls() = PlayerOrientation().apply {
        mActivatePlayButton = true
        mActivatePauseButton = true
        mActivatePipButton = true
        mActivateRationButton = true
        mActivateAudioTracksButton = true
        mActivateCastButton = true
    }

    private fun start(input: PlayerInput): ActivityController<PlayerHost> {
        // setup() takes the host through create, start and resume before play() is called.
        val host = Robolectric.buildActivity(PlayerHost::class.java).setup()
        host.get().play(input)
        // Registered after play(), observeForever delivers the current mStatus value at once. So
        // statuses begins with START, if nothing has replaced it yet, followed by every later
        // status.
        input.mPlayerLog.mStatus.observeForever { statuses.add(it) }
        return host
    }

    @After
    fun stopThePlayer() {
        // The shared player outlives each activity, so it is force-closed and the main looper
        // idled to run what closing posted before the next test.
        player().onForceClose()
        shadowOf(Looper.getMainLooper()).idle()
    }


    private fun player() =
        CustomExoPlayer.getInstance(ApplicationProvider.getApplicationContext(), null).getInterface()

    private fun click(host: PlayerHost, id: Int) {
        host.mPlayer.findViewById<View>(id).performClick()
        // Idling runs work posted by the click before the caller asserts on views or status.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun playsAStreamAndItsMenuButtonsAct() {
        val host = start(input("silence.mp3")).get()
        // The recorded statuses serve as the failure message, showing the sequence that led there.
        assertTrue(statuses.toString(), AppDriver.runUntil { statuses.lastOrNull() == StatusStates.PLAYER_PLAYING })
        assertEquals(AppDriver.server.baseUrl() + "media/silence.mp3",
            host.mPlayer.mPlayerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
        // Cast is set up, and with no Cast device the playback stays on the device
        assertTrue(AppDriver.runUntil { host.mPlayer.mCast != null })
        assertEquals(PlayingIn.APPLICATION, player().currentPlayingIn)

        click(host, R.id.nPause)
        assertTrue(AppDriver.runUntil { statuses.lastOrNull() == StatusStates.PLAYER_PAUSED })
        assertFalse(host.mPlayer.mPlayerView.player!!.isPlaying)
        click(host, R.id.nPlay)
        assertTrue(AppDriver.runUntil { statuses.lastOrNull() == StatusStates.PLAYER_PLAYING })

        // The ratio button shows the mRations panel; choosing mRatioFill then sets the player
        // view's resize mode to FILL.
        click(host, R.id.nRatio)
        assertEquals(View.VISIBLE, host.mPlayer.findViewById<View>(R.id.mRations).visibility)
        click(host, R.id.mRatioFill)
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, host.mPlayer.mPlayerView.resizeMode)

        click(host, R.id.nAudio)
        assertEquals(View.VISIBLE, host.mPlayer.findViewById<View>(R.id.mAudioMiddle).visibility)
    }

    @Test
    fun preRollWithNoAdGoesOnToTheContent() {
        // Inline pre-roll whose ad address is a file on the test server. The test expects
        // PREROLL_ERROR to be recorded and the content URL to be the one playing afterwards.
        val input = input("silence.mp3").apply {
            mHasPreRoll = true
            mIsPreRollInLine = true
            mPreRollData.mUrl = mSimpleStream.mUrl
            mPreRollData.mPreroll = AppDriver.server.baseUrl() + "ads/preroll.xml"
        }
        val host = start(input).get()
        assertTrue(statuses.toString(), AppDriver.runUntil { statuses.lastOrNull() == StatusStates.PLAYER_PLAYING })
        assertTrue(statuses.toString(), statuses.contains(StatusStates.PREROLL_ERROR))
        assertEquals(input.mSimpleStream.mUrl,
            host.mPlayer.mPlayerView.player!!.currentMediaItem!!.localConfiguration!!.uri.toString())
    }

    @Test
    fun aBadUrlShowsTheErrorCodeAndTheRetryCountdown() {
        // The checks expect this file to fail. The code view must show the name of the last logged
        // error code, which contains EXOPLAYER. The retry view must equal the countdown string
        // formatted with some number from 1 to 10, e.g. "7".
        val host = start(input("missing.mp4")).get()
        val code = host.mPlayer.findViewById<TextView>(R.id.mErrorCode)
        val retry = host.mPlayer.findViewById<TextView>(R.id.mErrorRetry)
        assertTrue(statuses.toString(), AppDriver.runUntil { code.text.isNotEmpty() && retry.text.isNotEmpty() })
        assertEquals(host.mInput.mPlayerLog.mErrorMessage.last().mCode.name, code.text.toString())
        assertTrue(code.text.toString(), code.text.contains("EXOPLAYER"))
        assertTrue(retry.text.toString(), (1..10).any {
            retry.text.toString() == host.getString(R.string.player_error_message_001, it.toString())
        })
    }

    @Test
    fun pipActionsReachThePlayer() {
        val host = start(input("silence.mp3")).get()
        assertTrue(AppDriver.runUntil { statuses.lastOrNull() == StatusStates.PLAYER_PLAYING })

        // The first PiP action must pause and the second resume, as seen through the status log.
        val actions = host.createPipActions()
        actions[0].actionIntent.send()
        assertTrue(AppDriver.runUntil { statuses.lastOrNull() == StatusStates.PLAYER_PAUSED })
        actions[1].actionIntent.send()
        assertTrue(AppDriver.runUntil { statuses.lastOrNull() == StatusStates.PLAYER_PLAYING })
    }

    @Test
    fun backgroundAudioShowsItsNotificationWhenTheHostPauses() {
        val input = input("silence.mp3").apply { mIsAudioInBackground = true }
        val controller = start(input)
        assertTrue(AppDriver.runUntil { statuses.lastOrNull() == StatusStates.PLAYER_PLAYING })

        // Pausing the host forwards onPause with background audio on. The player must then post a
        // notification, report BACKGROUND and keep playWhenReady true.
        controller.pause()
        val notifications = shadowOf(controller.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(AppDriver.runUntil { notifications.allNotifications.isNotEmpty() })
        assertEquals(PlayingIn.BACKGROUND, player().currentPlayingIn)
        assertTrue(controller.get().mPlayer.mPlayerView.player!!.playWhenReady)

        // back in the app the notification goes away
        controller.resume()
        assertTrue(AppDriver.runUntil { notifications.allNotifications.isEmpty() })
        assertEquals(PlayingIn.APPLICATION, player().currentPlayingIn)
    }

    @Test
    fun backgroundAudioGetsItsFullVolumeBackWhenADuckEnds() {
        val input = input("silence.mp3").apply { mIsAudioInBackground = true }
        val controller = start(input)
        assertTrue(AppDriver.runUntil { statuses.lastOrNull() == StatusStates.PLAYER_PLAYING })
        controller.pause()
        assertTrue(AppDriver.runUntil { player().currentPlayingIn == PlayingIn.BACKGROUND })

        // another app ducks the audio for a while, then hands the focus back, through the focus
        // listener the player registered with the AudioManager of the context it was built with
        val context = CustomExoPlayerCore::class.java.getDeclaredField("mContext").apply { isAccessible = true }.get(player()) as Context
        // The listener of the latest focus request is called directly in place of another app.
        val focus = shadowOf(context.getSystemService(Context.AUDIO_SERVICE) as AudioManager).lastAudioFocusRequest.listener
        val exo = controller.get().mPlayer.mPlayerView.player!!
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        // Ducking must set the volume to exactly 0.4; the zero delta allows no difference.
        assertEquals(0.4f, exo.volume, 0f)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        // Read right after the gain, before resume can change it, and checked only after resume.
        val volume = exo.volume

        // back in the app before the check, so that a failure still leaves the shared player as the
        // next case expects it
        controller.resume()
        assertTrue(AppDriver.runUntil { player().currentPlayingIn == PlayingIn.APPLICATION })
        assertEquals(1.0f, volume, 0f)
    }
}
