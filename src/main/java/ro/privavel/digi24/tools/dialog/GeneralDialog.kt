/*
 * Shows a cancelable dialog with a title and a message, built from a data-bound layout that
 * receives the dialog itself. The positive action passes the caller's tag to the listener and then
 * closes. The negative action only closes. Because the tag comes back, one listener can serve
 * several dialogs and tell them apart.
 */
package ro.privavel.digi24.tools.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import ro.privavel.digi24.R
import ro.privavel.digi24.databinding.DialogGeneralBinding

class GeneralDialog(
    mContext: Context,
    val nInterface: GeneralDialogInterface,
    private val nTag: String,
    private val nTitle: String,
    private val nMessage: String
) : Dialog(mContext) {

    lateinit var mBinding: DialogGeneralBinding
    lateinit var mInterface: GeneralDialogInterface

    init {
        initDialog()
    }

    private fun initDialog() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_general, null, false)
        mInterface = nInterface

        // Hands the dialog to the layout binding so the layout's bindings can reach onPositive and
        // onNegative.
        mBinding.mDialog = this

        mBinding.mTitle.text = nTitle
        mBinding.mMessage.text = nMessage

        setContentView(mBinding.root)
        // A back press or an outside tap closes the dialog without calling the listener.
        setCancelable(true)
    }

    fun onPositive(){
        // This check always passes after construction, because initDialog copies nInterface while
        // init runs.
        if(::mInterface.isInitialized){
            mInterface.onPositive(nTag)
        }
        dismiss()
    }

    fun onNegative(){
        dismiss()
    }

    interface GeneralDialogInterface{
        fun onPositive(nTag: String)
    }
}
