package ro.privavel.digi24

import android.content.Context
import androidx.mediarouter.app.MediaRouteButton
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.Session
import com.google.android.gms.cast.framework.SessionManager
import com.google.android.gms.cast.framework.SessionManagerListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * The device's state under the host: the Cast framework of Play services, with no Cast device on the
 * network (the framework itself needs the Play services app, which the host lacks). Use together with
 * PlayServicesPresent, with "com.google.android.gms.cast.framework" among the instrumented packages.
 */
@Implements(CastContext::class)
class CastWithNoDevice {
    companion object {
        private val context: CastContext by lazy { Shadow.newInstanceOf(CastContext::class.java) }
        private val sessions: SessionManager by lazy { Shadow.newInstanceOf(SessionManager::class.java) }

        @JvmStatic
        @Implementation
        fun getSharedInstance(nContext: Context): CastContext = context
    }

    @Implementation
    fun getCastState(): Int = CastState.NO_DEVICES_AVAILABLE

    @Implementation
    fun getSessionManager(): SessionManager = sessions

    @Implementation
    fun addCastStateListener(listener: CastStateListener) {}

    /** No session is ever started. */
    @Implements(SessionManager::class)
    class NoSessions {
        @Implementation
        fun getCurrentCastSession(): CastSession? = null

        @Implementation
        fun getCurrentSession(): Session? = null

        @Implementation
        fun <T : Session> addSessionManagerListener(listener: SessionManagerListener<T>, sessionClass: Class<T>) {}

        @Implementation
        fun addSessionManagerListener(listener: SessionManagerListener<Session>) {}

        @Implementation
        fun <T : Session> removeSessionManagerListener(listener: SessionManagerListener<T>, sessionClass: Class<T>) {}

        @Implementation
        fun removeSessionManagerListener(listener: SessionManagerListener<Session>) {}
    }

    /** The route button finds no route. */
    @Implements(CastButtonFactory::class)
    class NoRoutes {
        companion object {
            @JvmStatic
            @Implementation
            fun setUpMediaRouteButton(nContext: Context, button: MediaRouteButton) {}
        }
    }
}
