/*
 * One constant per SessionManagerListener callback, so receivers can handle every session
 * lifecycle stage through a single method.
 */
package com.privavel.exoplayerv2.engine.cast.listeners.manager

enum class CastSessionManagerEvent{
    ON_SESSION_STARTING,
    ON_SESSION_STARTED,
    ON_SESSION_START_FAILED,
    ON_SESSION_ENDING,
    ON_SESSION_ENDED,
    ON_SESSION_RESUMING,
    ON_SESSION_RESUMED,
    ON_SESSION_RESUME_FAILED,
    ON_SESSION_SUSPENDED
}
