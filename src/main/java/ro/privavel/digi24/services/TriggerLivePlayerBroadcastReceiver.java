/*
 * Listens for the close-system-dialogs broadcast and, when the reason is the home key, starts
 * LivePlayerService with the PLAY action. It does nothing if LiveSingleton reports remote playback
 * or a paused stream.
 */
package ro.privavel.digi24.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import ro.privavel.digi24.moduleActivity.live.LiveSingleton;

public class TriggerLivePlayerBroadcastReceiver extends BroadcastReceiver
{
    /**
     * Key and value that the system puts on the close-system-dialogs intent; other reasons are
     * ignored.
     */
    final String SYSTEM_DIALOG_REASON_KEY = "reason";
    final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    @Override
    public void onReceive(Context context, Intent intent)
    {
        Log.d("BGPlayer","TriggerLivePlayerBroadcastReceiver.onReceive() BROADCAST");
        if (intent != null && intent.getAction() != null && intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        {
            // If home key
            if (SYSTEM_DIALOG_REASON_HOME_KEY.equals(intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY)))
            {
                playLive(context);
            }
        }
    }

    private void playLive(Context pContext)
    {
            Log.d("BGPlayer","TriggerLivePlayerBroadcastReceiver.playLive() START");
            // Remote playback wins: the local service is not started at all.
            if(LiveSingleton.getInstance().getPlaybackLocation() == LiveSingleton.PlaybackLocation.REMOTE)
            {
                // playback is running remotely
                return;
            }

            if(LiveSingleton.getInstance().getPlaybackState() == LiveSingleton.PlaybackState.PAUSED)
            {
                // the live stream was started but is paused
                return;
            }

            // play the live stream from the service again
            Intent playLiveIntent = new Intent(pContext, LivePlayerService.class);
            playLiveIntent.setAction(LivePlayerServiceBase.LIVE_ACTION_PLAY);
            // From Android O, a background start must use startForegroundService, and the service
            // then has to call startForeground, which showNotification does.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                pContext.startForegroundService(playLiveIntent);
            } else {
                pContext.startService(playLiveIntent);
            }
    }
}
