/*
 * Forwards a log line to the PlayerInput's FullLogTrace, tagged with the class's simple name; a
 * null PlayerInput drops it.
 */
package com.privavel.exoplayerv2.engine.player.core

import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.tools.extensions.model.FullLogTrace

class ToolsManager {

    //Logs:
    fun localLog(nInputPlayer: PlayerInput?, nClass: Class<*>, nLog: String) {
        nInputPlayer?.let {
            it.FullLogTrace(nClass.simpleName, nLog)
        }
    }

}
