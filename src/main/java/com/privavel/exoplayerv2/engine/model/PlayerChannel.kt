/*
 * Plain mutable holder for a channel's id, name and logo, all empty by default.
 */
package com.privavel.exoplayerv2.engine.model

class PlayerChannel {
    var mId:String=""
    var mName:String=""
    var mLogo:String=""
}
