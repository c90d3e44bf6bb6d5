/*
 * Pairs a text label, empty by default, with a required CastSettingType value, with data-class
 * equality and copy.
 */
package com.privavel.exoplayerv2.engine.cast.control.tools

data class CastOptions (
    var mLabel: String = "",
    var mCustomOption: CastSettingType
)
