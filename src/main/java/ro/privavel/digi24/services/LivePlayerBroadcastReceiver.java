/*
 * Forwards PLAY, PAUSE and FINISH broadcasts to LivePlayerService by starting it with an explicit
 * Intent that carries the same action. A null intent, a null action or any other action, RESET
 * included, does nothing. The context of the current broadcast is kept in a field, and a new
 * Intent is built for each broadcast before the switch.
 */
package ro.privavel.digi24.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LivePlayerBroadcastReceiver extends BroadcastReceiver {
    private Intent mLivePlayerService;
    private Context mContext;

    public LivePlayerBroadcastReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;

        if (intent != null && intent.getAction() != null) {
            // Built before the action is matched, so an unmatched action still creates an Intent
            // but starts nothing.
            initIntent();

            switch (intent.getAction()) {
                case "ro.privavel.digi24.PLAY":
                    start();
                    break;
                case "ro.privavel.digi24.PAUSE":
                    pause();
                    break;
                case "ro.privavel.digi24.FINISH":
                    finish();
                    break;
            }
        }
    }

    private void initIntent() {
        mLivePlayerService = new Intent(mContext, LivePlayerService.class);
    }

    private void start() {
        mLivePlayerService.setAction("ro.privavel.digi24.PLAY");
        startService();
    }

    private void pause() {
        mLivePlayerService.setAction("ro.privavel.digi24.PAUSE");
        startService();
    }

    private void finish() {
        mLivePlayerService.setAction("ro.privavel.digi24.FINISH");
        startService();
    }

    private void startService() {
        mContext.startService(mLivePlayerService);
    }
}
