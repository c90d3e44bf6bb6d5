/*
 * Binds one PlayerSeason row. It fetches the binding stored on the row's root view and sets the
 * season and player view as layout variables.
 */
package com.privavel.exoplayerv2.customView.seasons

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.privavel.exoplayerv2.customView.CustomPlayerView
import com.privavel.exoplayerv2.databinding.PlayerRowSeasonBinding
import com.privavel.exoplayerv2.engine.model.PlayerSeason

class VHSeason(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var mBinding : PlayerRowSeasonBinding

    fun bindUiData(nData: PlayerSeason, nCustomView: CustomPlayerView){
        // getBinding returns the binding that DataBindingUtil.inflate attached to itemView; the !!
        // throws if the row was not inflated that way.
        mBinding = DataBindingUtil.getBinding<ViewDataBinding>(itemView)!! as PlayerRowSeasonBinding

        mBinding.data = nData
        mBinding.view = nCustomView
        // Applies the bindings at once rather than on the next frame, so a recycled row never
        // shows its old season.
        mBinding.executePendingBindings()
    }

}
