/*
 * Builds an engine on the CustomExoPlayer that getInstance returns for the given PlayerView and
 * keeps that player's interface. During construction it sets the interface's ad period status to
 * NONE and writes log traces before and after this setup. Once construction ends, callers reach
 * the stored interface through getCurrentPlayerInterface.
 */
package com.privavel.exoplayerv2.engine.player.cast

import android.content.Context
import androidx.media3.ui.PlayerView
import com.privavel.exoplayerv2.engine.PlayerAdStatus
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.player.BaseEngine
import com.privavel.exoplayerv2.engine.player.CustomExoPlayer
import com.privavel.exoplayerv2.engine.player.interf.PlayerInterface
import com.privavel.exoplayerv2.tools.extensions.model.FullLogTrace
import com.privavel.exoplayerv2.tools.extensions.model.PlayerLogTrace

class CastingContinue(nContext: Context, mPlayerView: PlayerView, nPlayerInput: PlayerInput): BaseEngine(nContext, nPlayerInput) {

    //Local Components Views:
    var mPlayerView: PlayerView = mPlayerView
    /**
     * Property initializers run in declaration order, so this relies on mPlayerView being declared
     * above; moved below, it would pass a null view.
     */
    val mPlayer: CustomExoPlayer = CustomExoPlayer.getInstance(mContext, this.mPlayerView)
    private val mPlayerInterface: PlayerInterface

    init {
        this.mPlayerInput.PlayerLogTrace(this.javaClass, "init")
        this.mPlayerInput.FullLogTrace(this.javaClass, "init")
        this.mPlayerInterface = this.mPlayer.getInterface()
        // This needs mPlayerInterface from the line above, so the two assignments must stay in
        // this order.
        this.mPlayerInterface.adPeriodActivity = PlayerAdStatus.NONE
        //Casting continue is ready once the player interface is set up
        this.mPlayerInput.PlayerLogTrace(this.javaClass, "onCastingContinueLoaded")
        this.mPlayerInput.FullLogTrace(this.javaClass, "onCastingContinueLoaded")
    }

    //Interface:
    fun getCurrentPlayerInterface(): PlayerInterface {
        return this.mPlayerInterface
    }

}
