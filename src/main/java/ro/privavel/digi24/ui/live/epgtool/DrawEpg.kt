/*
 * Inflates the EPG day-tab layout once at construction, binds itself as click handler along with
 * the day list, and places the layout in the given container. Each tab click reads the view's tag
 * as an index, updates the binding's positions and notifies the listener.
 */
package ro.privavel.digi24.ui.live.epgtool

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.epg.UIEpgDays
import ro.privavel.digi24.databinding.TabEpgContentBinding

class DrawEpg constructor(

    var mContext: Context,
    var mListener: DrawEpgInterface,
    var mEpg: LinearLayout,
    var mDays: ArrayList<UIEpgDays>
    ) : View.OnClickListener {

    lateinit var mBinding: TabEpgContentBinding
    var mCurrentTabSelection = 0

    init {
        initEpg()
    }

    private fun initEpg() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.tab_epg_content, null, false)
        mBinding.nDrawEpg = this
        mBinding.nDays = mDays
        mBinding.executePendingBindings()

        // With an empty day list no tab is selected and the listener is not called.
        if(mDays.size > 0){
            mCurrentTabSelection = 0
            // This notifies the listener while the constructor is still running, before the layout
            // is attached.
            selectTab(0)
        }

        mEpg.removeAllViews()
        mEpg.addView(mBinding.root)

    }

    private fun selectTab(nTabPosition : Int){

        mBinding.nPosition = nTabPosition
        // The old position is read before mCurrentTabSelection is overwritten below, so the
        // binding receives both the previous tab and the new one.
        mBinding.nOldPosition = mCurrentTabSelection
        mBinding.nNewPosition = nTabPosition

        mCurrentTabSelection = nTabPosition

        mListener.mTabEpgChange(nTabPosition)

    }

    override fun onClick(nView: View) {
        // The tag must hold an integer day index, otherwise toInt throws NumberFormatException.
        selectTab(nView.tag.toString().toInt())
    }

    interface DrawEpgInterface{
        fun mTabEpgChange(nTab : Int)
    }

}
