/*
 * Forwards each of the nine SessionManagerListener callbacks to CastSessionManagerInterface as the
 * matching CastSessionManagerEvent. Each callback's session object and its extra argument are
 * discarded, so a receiver that needs the session, an id or an error code must get it elsewhere.
 * The listener is typed on the Session base class, so it accepts callbacks for any session type.
 */
package com.privavel.exoplayerv2.engine.cast.listeners.manager

import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManagerListener

class CastSessionManagerListener (private val mInterface: CastSessionManagerInterface) : SessionManagerListener<Session> {

    override fun onSessionStarting(session: Session) {
        mInterface.onCastManager(CastSessionManagerEvent.ON_SESSION_STARTING)
    }

    override fun onSessionStarted(session: Session, p1: String) {
        mInterface.onCastManager(CastSessionManagerEvent.ON_SESSION_STARTED)
    }

    /**
     * The Int error code is dropped, so start failures reach the receiver with no reason attached.
     */
    override fun onSessionStartFailed(session: Session, p1: Int) {
        mInterface.onCastManager(CastSessionManagerEvent.ON_SESSION_START_FAILED)
    }

    override fun onSessionEnding(session: Session) {
        mInterface.onCastManager(CastSessionManagerEvent.ON_SESSION_ENDING)
    }

    override fun onSessionEnded(session: Session, p1: Int) {
        mInterface.onCastManager(CastSessionManagerEvent.ON_SESSION_ENDED)
    }

    override fun onSessionResuming(session: Session, p1: String) {
        mInterface.onCastManager(CastSessionManagerEvent.ON_SESSION_RESUMING)
    }

    /**
     * The Boolean argument is not forwarded, so every resume looks the same to the receiver
     * whatever its value.
     */
    override fun onSessionResumed(session: Session, p1: Boolean) {
        mInterface.onCastManager(CastSessionManagerEvent.ON_SESSION_RESUMED)
    }

    override fun onSessionResumeFailed(session: Session, p1: Int) {
        mInterface.onCastManager(CastSessionManagerEvent.ON_SESSION_RESUME_FAILED)
    }

    override fun onSessionSuspended(session: Session, p1: Int) {
        mInterface.onCastManager(CastSessionManagerEvent.ON_SESSION_SUSPENDED)
    }
}
