/*
 * Maps a boolean to a View visibility constant: true gives VISIBLE, false gives GONE.
 */
package com.privavel.exoplayerv2.tools.extensions.model

import android.view.View

fun Any.getVisibility(nBool:Boolean):Int{
    val visibility=View.VISIBLE
    val notVisibility = View.GONE
    return if (nBool){
        visibility
    }else{
        notVisibility
    }

}
