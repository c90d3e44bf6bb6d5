/*
 * Plain holder of URL, proxy and preroll strings, all empty by default.
 */
package com.privavel.exoplayerv2.engine.model

class PlayerPrerollData {
    var mUrl = ""
    var mProxy = ""
    var mPreroll = ""
}
