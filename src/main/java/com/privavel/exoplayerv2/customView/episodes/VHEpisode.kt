/*
 * Binds one PlayerEpisode row. It fetches the binding stored on the row's root view and sets the
 * episode and player view as layout variables.
 */
package com.privavel.exoplayerv2.customView.episodes

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.privavel.exoplayerv2.customView.CustomPlayerView
import com.privavel.exoplayerv2.databinding.PlayerRowEpisodeBinding
import com.privavel.exoplayerv2.engine.model.PlayerEpisode

class VHEpisode(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var mBinding : PlayerRowEpisodeBinding

    fun bindUiData(nData: PlayerEpisode, nCustomView: CustomPlayerView){
        // getBinding reads the binding that DataBindingUtil.inflate attached to itemView; the !!
        // throws if the row was not inflated through data binding.
        mBinding = DataBindingUtil.getBinding<ViewDataBinding>(itemView)!! as PlayerRowEpisodeBinding

        mBinding.data = nData
        mBinding.view = nCustomView
        // Forces the bindings to run now instead of on the next frame, so a recycled row shows the
        // new episode at once.
        mBinding.executePendingBindings()
    }

}
