/*
 * Binds one PlayerChannel row. It fetches the binding stored on the row's root view, then sets the
 * data and view variables.
 */
package com.privavel.exoplayerv2.customView.channels

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.privavel.exoplayerv2.customView.CustomPlayerView
import com.privavel.exoplayerv2.databinding.PlayerRowChannelsBinding
import com.privavel.exoplayerv2.engine.model.PlayerChannel

class VHChannel(itemView: View) : RecyclerView.ViewHolder(itemView) {

    lateinit var mBinding : PlayerRowChannelsBinding

    fun bindUiData(nData: PlayerChannel, nCustomView: CustomPlayerView){
        // getBinding returns the binding that DataBindingUtil.inflate attached to the root view;
        // the !! throws if itemView was inflated some other way.
        mBinding = DataBindingUtil.getBinding<ViewDataBinding>(itemView)!! as PlayerRowChannelsBinding

        mBinding.data = nData
        mBinding.view = nCustomView
        // Applies the new values at once rather than on the next frame, so a recycled row never
        // shows its previous item.
        mBinding.executePendingBindings()
    }

}
