/*
 * Base for engines that hold a context and a player input; logPlayerStatus records a status by
 * writing it into the input's mPlayerLog.mStatus value.
 */
package com.privavel.exoplayerv2.engine.player

import android.content.Context
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.model.PlayerInput

open class BaseEngine(
    var mContext: Context,
    var mPlayerInput: PlayerInput
) {

    fun logPlayerStatus(nState: StatusStates) {
        mPlayerInput.mPlayerLog.mStatus.value = nState
    }

}
