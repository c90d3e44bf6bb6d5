/*
 * Turns a Throwable into a non-cancelable error dialog whose title and body depend on the error
 * type, and offers retry, back, exit and offline-mode actions through a data-bound layout. The
 * constructor runs showError, so the binding exists before the chained setters setShouldExitApp
 * and setShouldRedirectToOfflineMode are called. Those setters only work when called after
 * construction, because showError resets the exit flag. retry notifies the RetryDialogInterface,
 * exit ends the process only when flagged, and offlineMode opens ActivityOffline only when an
 * activity was supplied.
 */
package ro.privavel.digi24.tools.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import java.io.IOException
import java.io.InterruptedIOException
import kotlin.system.exitProcess
import retrofit2.HttpException
import ro.privavel.digi24.R
import ro.privavel.digi24.databinding.DialogGeneralErrorBinding
import ro.privavel.digi24.tools.extensions.clearStack
import ro.privavel.digi24.tools.helpers.detection.DetectServices
import ro.privavel.digi24.tools.helpers.detection.DetectionException
import ro.privavel.digi24.ui.offline.ActivityOffline

class GeneralErrorDialog(var mContext: Context, var nError: Throwable, val nInterface: RetryDialogInterface, var isBackVisible: Boolean = false): Dialog(mContext) {

    lateinit var mBinding: DialogGeneralErrorBinding
    lateinit var mInterface: RetryDialogInterface

    /**
     * Only setShouldRedirectToOfflineMode sets this to true.
     */
    private var mShouldRedirectToOfflineMode = false
    private var mShouldExitApp = false
    private var mActivity: Activity? = null

    init {
        showError()
    }

    private fun showError() {
        mInterface = nInterface
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_general_error, null, false)

        // The back action stays hidden unless isBackVisible is true; it defaults to false.
        if(!isBackVisible){ mBinding.tvBack.visibility = View.GONE }

        setContentView(mBinding.root)
        // Because the dialog is not cancelable, it can only be left through one of its actions.
        setCancelable(false)

        var mTitle = ""
        var mBody = ""

        // Case order matters: InterruptedIOException extends IOException, so it must come first
        // for timeouts to get the server message rather than the no-internet one. An HttpException
        // means the server replied with an error status.
        when(nError){
            is InterruptedIOException -> {
                mTitle = context.resources.getString(R.string.no_server_title)
                mBody = context.resources.getString(R.string.no_server_body)
            }
            is IOException -> {
                mTitle = context.resources.getString(R.string.no_internet_title)
                mBody = context.resources.getString(R.string.no_internet_body)
            }
            is HttpException -> {
                mTitle = context.resources.getString(R.string.no_server_title)
                mBody = context.resources.getString(R.string.no_server_body)
            }
            is DetectionException->{
                val mDetectionCode = (nError as DetectionException).mDetectionCode
                // For any other detection code, neither text is assigned.
                when(mDetectionCode) {
                    DetectServices.RESULT.UNIDENTIFIED -> {
                        mTitle = mContext.resources.getString(R.string.error_platform_detection_title)
                        // The body adds the Google and Huawei codes carried by the exception after
                        // the localized message.
                        mBody = mContext.resources.getString(R.string.error_platform_detection_message_unidentified) + " G:" + (nError as DetectionException).mGoogleCode + "H:" + (nError as DetectionException).mHuaweiCode
                    }
                    DetectServices.RESULT.ERROR -> {
                        mTitle = mContext.resources.getString(R.string.error_platform_detection_title)
                        mBody = mContext.resources.getString(R.string.error_platform_detection_message_error) + " G:" + (nError as DetectionException).mGoogleCode + "H:" + (nError as DetectionException).mHuaweiCode
                    }
                    else -> {}
                }
            }
            else -> {
                mTitle = context.resources.getString(R.string.general_error_title)
                mBody = context.resources.getString(R.string.general_error_body)
            }
        }

        mBinding.tvTitle.text = mTitle
        mBinding.tvDescription.text = mBody

        // The exit flag is cleared during construction, so setShouldExitApp has an effect only
        // when called afterwards.
        this.mShouldExitApp = false
        mBinding.dialog = this
    }

    /**
     * Needs the binding created in init. It reveals the offline-mode option, keeps the activity
     * that offlineMode will launch from, and returns this for chaining.
     */
    fun setShouldRedirectToOfflineMode(nActivity: Activity): GeneralErrorDialog {
        this.mActivity = nActivity
        mBinding.tvOfflineMode.visibility = View.VISIBLE
        mShouldRedirectToOfflineMode = true
        return this
    }

    fun back(){
        dismiss()
        // The back press is forwarded through the dispatcher only when the context is an
        // AppCompatActivity; otherwise back just dismisses.
        if(mContext is AppCompatActivity){
            (mContext as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
        }
    }

    fun exit(){
        dismiss()
        // Without setShouldExitApp this only dismisses. With it, every activity in the task
        // affinity is finished and then the process exits with status 0.
        if(mShouldExitApp){
            if(mContext is Activity){
                (mContext as Activity).finishAffinity()
            }
            exitProcess(0)
        }
    }

    fun offlineMode(){
        // With no activity set, nothing happens here, not even dismissal.
        mActivity?.let{
            dismiss()
            val mIntent = Intent(it, ActivityOffline::class.java)
            mIntent.clearStack()
            it.startActivity(mIntent)
        }
    }

    fun retry(){
        dismiss()
        mInterface.onApiErrorRetry()
    }

    /**
     * Must be called after construction (see the reset in showError). It returns this so it can
     * chain with setShouldRedirectToOfflineMode.
     */
    fun setShouldExitApp(): GeneralErrorDialog {
        mShouldExitApp = true
        return this
    }

    interface RetryDialogInterface{
        fun onApiErrorRetry()
    }
}
