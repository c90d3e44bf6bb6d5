/*
 * A started service that plays the live stream in the background and keeps its state in the shared
 * LiveSingleton. onStartCommand stores the intent, acts on its action and then registers
 * LivePlayerBroadcastReceiver, so broadcast actions come back in as new commands. Play runs
 * through actionRequestFocus, the audio focus grant, actionGetStream, extractStreamData,
 * actionStart and initPlayer. Losing focus or being refused it leads to actionPause. Exceptions
 * from each step go to selfStopWithMessage, and START_NOT_STICKY keeps the system from recreating
 * the service after killing it.
 */
package ro.privavel.digi24.services;

import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.Objects;

import ro.privavel.digi24.moduleActivity.live.LiveSingleton;

public class LivePlayerService extends LivePlayerServiceBase implements MailCarrierInterface {

    protected LivePlayerBroadcastReceiver mReceiver;

    /**
     * Process-wide state: the stream URL and playback location are read from it, and playback
     * location and state are written to it.
     */
    protected LiveSingleton mLiveSingleton = LiveSingleton.getInstance();

    public LivePlayerService() {
    }

    @Override // from MailCarrierInterface
    public void taskCompletedFromThreadPool(Message message) {
    }

    @Override // from Service
    public int onStartCommand(Intent nIntent, int flags, int startId) {
        Log.d("BGPlayer", "LivePlayerService.onStartCommand() START");

        try {
            if (nIntent != null) {
                Log.d("BGPlayer", "LivePlayerService.onStartCommand() nIntent != null");
                mIntent = nIntent;
                mInstance = this;

                // A null action throws here and the error goes to selfStopWithMessage; an unlisted
                // action matches no case but still reaches receiver registration.
                switch (Objects.requireNonNull(mIntent.getAction())) {
                    case "ro.privavel.digi24.PLAY":
                        Log.d("BGPlayer", "LivePlayerService.onStartCommand() LIVE_ACTION_PLAY");
                        actionRequestFocus();
                        break;
                    case "ro.privavel.digi24.PAUSE":
                        Log.d("BGPlayer", "LivePlayerService.onStartCommand() LIVE_ACTION_PAUSE");
                        actionPause();
                        break;
                    case "ro.privavel.digi24.FINISH":
                        Log.d("BGPlayer", "LivePlayerService.onStartCommand() LIVE_ACTION_FINISH");
                        actionFinish();
                        break;
                    case "ro.privavel.digi24.RESET":
                        Log.d("BGPlayer", "LivePlayerService.onStartCommand() LIVE_ACTION_RESET");
                        actionReset();
                        break;
                }

                // Runs after each command; the null check inside allows only one registration.
                actionRegisterBroadcastReceiver();
            } else {
                Log.d("BGPlayer", "LivePlayerService.onStartCommand() nIntent == null");
            }
        } catch (Exception e) {
            selfStopWithMessage(e);
        }

        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Log.d("BGPlayer", "LivePlayerService.onDestroy() START");

        try {
            // The receiver is unregistered before focus is released; if unregistering throws,
            // abandonAudioFocus is skipped and the error goes to selfStopWithMessage.
            unregisterReceiver(mReceiver);
            abandonAudioFocus();
        } catch (Exception e) {
            selfStopWithMessage(e);
        }
    }

    protected void actionRequestFocus() {
        Log.d("BGPlayer", "LivePlayerService.actionRequestFocus() START");

        try {
            // Returns without showing a notification or requesting focus when playback is REMOTE.
            if (mLiveSingleton.getPlaybackLocation() == LiveSingleton.PlaybackLocation.REMOTE)
                return;
            else
                createNotification("buffering");

            // GAIN resumes through checkRadioAndStart, LOSS falls through to the LOSS_TRANSIENT
            // pause, and any other change, such as ducking, is ignored.
            mOnAudioFocusChangeListener = focusChange -> {
                switch (focusChange) {
                    case AudioManager.AUDIOFOCUS_GAIN:
                        Log.d("BGPlayer", "LivePlayerService.actionRequestFocus() AUDIOFOCUS_GAIN");

                        checkRadioAndStart();
                        break;
                    case AudioManager.AUDIOFOCUS_LOSS:
                        Log.d("BGPlayer", "LivePlayerService.actionRequestFocus() AUDIOFOCUS_LOSS");
                        // fall through
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                        Log.d("BGPlayer", "LivePlayerService.actionRequestFocus() AUDIOFOCUS_LOSS_TRANSIENT");
                        actionPause();
                        break;
                }
            };

            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            // Asks for lasting focus on the music stream; the listener above also receives later
            // focus changes.
            int audioFocusRequest = audioManager.requestAudioFocus(mOnAudioFocusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

            // A refused request pauses, which shows the pause notification and marks the state
            // PAUSED.
            if (audioFocusRequest == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                Log.d("BGPlayer", "LivePlayerService.actionRequestFocus() AUDIOFOCUS_REQUEST_GRANTED");
                checkRadioAndStart();
            } else {
                Log.d("BGPlayer", "LivePlayerService.actionRequestFocus() NOT AUDIOFOCUS_REQUEST_GRANTED");
                actionPause();
            }
        } catch (Exception e) {
            selfStopWithMessage(e);
        }
    }


    private void checkRadioAndStart() {
        actionGetStream();
    }

    protected void actionGetStream() {
        extractStreamData("muc");
    }

    protected void extractStreamData(String playBackAction) {
            mLiveUrl = mLiveSingleton.getLiveUrl();
            // Proxy cleared, so only the singleton's URL is used.
            mLiveProxy = "";

            // Without a URL, a long toast is shown and nothing is started or changed in the
            // singleton.
            if (mLiveUrl != null) {
                Log.d("BGPlayer", "extractStreamData() -> actionStart()");
                actionStart();
            } else {
                Toast.makeText(this, "Eroare server", Toast.LENGTH_LONG).show();
            }
    }

    protected void actionStart() {
        try {
            Log.d("BGPlayer", "actionStart() -> initPlayer()");
            // Location and state are set before the player starts, so readers of the singleton
            // already see BACKGROUND and PLAYING while initPlayer runs.
            mLiveSingleton.updatePlaybackLocation(LiveSingleton.PlaybackLocation.BACKGROUND);
            mLiveSingleton.updatePlayBackState(LiveSingleton.PlaybackState.PLAYING);
            createNotification("play");
            initPlayer();
        } catch (Exception e) {
            selfStopWithMessage(e);
        }
    }

    protected void actionPause() {
        try {
            // Order: notification, pause the player, release focus, then mark PAUSED.
            createNotification("pause");
            pausePlayer();
            abandonAudioFocus();
            mLiveSingleton.updatePlayBackState(LiveSingleton.PlaybackState.PAUSED);
        } catch (Exception e) {
            selfStopWithMessage(e);
        }
    }

    protected void actionFinish() {
        try {
            stopPlayer();
            abandonAudioFocus();
            createNotification("finish");
            // Set before stopSelf; actionReset is the only code here that clears it.
            thisWasClosedWithFinish = true;
            mLiveSingleton.updatePlayBackState(LiveSingleton.PlaybackState.PAUSED);
            stopSelf();
        } catch (Exception e) {
            selfStopWithMessage(e);
        }
    }

    protected void actionReset() {
        try {
            thisWasClosedWithFinish = false;
        } catch (Exception e) {
            selfStopWithMessage(e);
        }
    }

    /**
     * Creates and registers the receiver only when none exists yet; its filter takes the default
     * category and the PLAY, PAUSE, FINISH and RESET actions.
     */
    protected void actionRegisterBroadcastReceiver() {
        if (mReceiver == null) {
            mReceiver = new LivePlayerBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addCategory(Intent.CATEGORY_DEFAULT);

            intentFilter.addAction("ro.privavel.digi24.PLAY");
            intentFilter.addAction("ro.privavel.digi24.PAUSE");
            intentFilter.addAction("ro.privavel.digi24.FINISH");
            intentFilter.addAction("ro.privavel.digi24.RESET");

            registerReceiver(mReceiver, intentFilter);
        }
    }
}
