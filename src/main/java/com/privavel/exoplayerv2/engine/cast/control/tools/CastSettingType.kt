/*
 * Closed set of eight setting constants, each of which CastOptions pairs with a label.
 */
package com.privavel.exoplayerv2.engine.cast.control.tools

enum class CastSettingType {
    T100,T50,T0, FBIG, FMEDIUM, FSMALL,CON,COFF
}
