/*
 * Subclasses RemoteMediaClient.Callback with an empty body, so it overrides no callback method.
 */
package com.privavel.exoplayerv2.engine.cast.listeners.manager

import com.google.android.gms.cast.framework.media.RemoteMediaClient

class CastRemoteMediaClient : RemoteMediaClient.Callback()
