/*
 * Turns broadcast intents carrying a boolean action extra into onPlay or onPause calls on the
 * interface of the CustomExoPlayer returned by getInstance.
 */
package com.privavel.exoplayerv2.customView.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.privavel.exoplayerv2.R
import com.privavel.exoplayerv2.engine.player.CustomExoPlayer

class CustomViewPipActionsReceiver : BroadcastReceiver() {

    private var mPlayer : CustomExoPlayer? = null

    override fun onReceive(nContext: Context, nIntent: Intent) {

        // Intents without the action key are ignored; this line checks only whether the extra is
        // present, and the value is read below.
        if ( nIntent.hasExtra(nContext.resources.getString(R.string.player_pip_key_action)) )
        {
            // The player is looked up on every broadcast, and when null is returned nothing
            // happens.
            mPlayer = CustomExoPlayer.getInstance(nContext, null)

            if (mPlayer != null)
            {
                // True plays and returns early; false, or a non-boolean extra read as the default
                // false, falls through to pause.
                if ( nIntent.getBooleanExtra(nContext.resources.getString(R.string.player_pip_key_action), false) ) {

                    Log.d("testarePlay", "OnPlay-4 : ${System.currentTimeMillis()}")

                    mPlayer?.getInterface()?.onPlay()
                    return
                }

                mPlayer?.getInterface()?.onPause()
            }
        }
    }
}
