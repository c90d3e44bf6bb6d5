/*
 * Closed set of three option kinds; adding one affects any exhaustive `when` over this enum.
 */
package com.privavel.exoplayerv2.engine.cast.control.tools

enum class CastOptionType {
    SUBTITLE, AUDIO, SETTINGS
}
