/*
 * Customizes the Cast expanded controller screen. On creation it stores the shared CastContext in
 * the base class field and restyles the background image. The first control button becomes an
 * entry point that rebuilds the track lists and opens the options dialog. The options menu adds a
 * media route button.
 */
package com.privavel.exoplayerv2.engine.cast.control

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.media3.cast.R
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.privavel.exoplayerv2.tools.extensions.model.hideSystemUI

class CastControlActivity : CastControlActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must be assigned before the button can be tapped, because findTracks reads this
        // lateinit field and would throw if it were unset.
        mCastContext = CastContext.getSharedInstance(this)


        val imageView = findViewById<View>(R.id.background_image_view) as ImageView
        imageView.setBackgroundColor(ContextCompat.getColor(this, com.privavel.exoplayerv2.R.color.player_cast_control_bg))
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER


        val imgButton = getButtonImageViewAt(0)
        imgButton.setOnClickListener {
            hideSystemUI(window.decorView)
            findTracks()
            showGenericDialog()

        }


    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(com.privavel.exoplayerv2.R.menu.expanded_controller, menu)
        CastButtonFactory.setUpMediaRouteButton(this, menu, com.privavel.exoplayerv2.R.id.media_route_menu_item)

        return true
    }
}
