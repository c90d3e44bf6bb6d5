/*
 * Player status as LiveData for observers, plus an ordered list of error messages and a full-trace
 * flag and tag.
 */
package com.privavel.exoplayerv2.engine.model

import androidx.lifecycle.MutableLiveData
import com.privavel.exoplayerv2.engine.StatusStates

class PlayerLog {
    var mStatus = MutableLiveData<StatusStates>()
    var mErrorMessage = arrayListOf<PlayerErrorMessage>()
    var mFullTraceFlag = false
    var mFullTraceTag = "PlayerV2FullTrace"
}
