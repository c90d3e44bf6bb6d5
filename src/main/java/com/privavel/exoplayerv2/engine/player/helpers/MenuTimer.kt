/*
 * Counts down a given span, passing each one-second tick and the finish to a listener, tagged with
 * the type string given at construction so one listener can serve several timers.
 */
package com.privavel.exoplayerv2.engine.player.helpers

import android.os.CountDownTimer

class MenuTimer(
    private val mInterface: Interface,
    private val mType:  String,
    nMillisInFuture: Long) : CountDownTimer(nMillisInFuture, 1000) {

    override fun onTick(nMilisLeft: Long) {
        mInterface.onTimerTick(nMilisLeft, mType)
    }

    override fun onFinish() {
        mInterface.onTimerFinish(mType)
    }


    interface Interface {
        fun onTimerTick(mLeft: Long, mType: String)

        fun onTimerFinish(mType: String)
    }
}
