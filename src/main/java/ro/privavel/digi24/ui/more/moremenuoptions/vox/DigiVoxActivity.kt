/*
 * Runs the upload form: it collects name, email, phone, message and a picked file, validates them
 * and hands the result to background work through stored preferences. onCreate sets up the binding
 * and both result launchers from the base before the activity starts, as registerForActivityResult
 * requires. onResume rebuilds the navigator on every return to the screen.
 */
package ro.privavel.digi24.ui.more.moremenuoptions.vox

import android.os.Bundle
import android.util.Log

import com.google.gson.Gson

import ro.privavel.digi24.data.model.ui.vox.UIVoxUpload
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.helpers.NavigationHelper

class DigiVoxActivity : DigiVoxActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpBinding()
        setUpDocumentSearch()
        setUpPermissionLauncher()
    }

    override fun onResume() {
        super.onResume()
        startUp()

        // Only report whether a token is present, never its value
        Log.d("testNotificari","token : ${if (CustomDataStorePreferences.mServiceToken.isNotEmpty()) "set" else "empty"}")
    }

    fun onSelectClick(){
        // The picker opens directly only when checkForRunTimePermission returns false. Otherwise
        // it is left to the permission callback, which opens it on grant.
        if(!checkForRunTimePermission()) {
            performFileSearch()
        }
    }

    override fun onLogoPress() {
        NavigationHelper.onLogoPress(this, null)
    }

    override fun onLivePress() {
        NavigationHelper.onLivePress(this, null)
    }

    override fun onBackPress() {
        NavigationHelper.onBackPressNavigation(this)
    }

    fun onCollectDataClick(){
        with(mViewModel) {
            resetErrorFields()

            // All four checks run without stopping early, so every bad field is flagged in one
            // pass. Names and messages need at least three characters after trimming, so "Al"
            // fails and "Ana" passes.
            var isValid = true
            if (mBinding.nName.text.toString().trim().length < 3) {
                nameError.postValue(true)
                isValid = false
            }
            if (!mBinding.nEmail.text.toString().trim().isValidEmail()) {
                emailError.postValue(true)
                isValid = false
            }
            if (!mBinding.nPhone.text.toString().trim().isValidPhoneNumber()) {
                phoneError.postValue(true)
                isValid = false
            }
            if (mBinding.nMessage.text.toString().trim().length < 3) {
                messageError.postValue(true)
                isValid = false
            }

            // Only on success is the form written as JSON under SP_DIGIVOX_DATA and the worker
            // started. The stored values are untrimmed, and the file path is "not_selected" when
            // no file was picked, since mFilePath starts there.
            if (isValid) {
                CustomDataStorePreferences.getInstance().saveData(CustomDataStorePreferences.SP_DIGIVOX_DATA, Gson().toJson(mFilePath?.let { UIVoxUpload(mBinding.nName.text.toString(), mBinding.nEmail.text.toString(), mBinding.nPhone.text.toString(), it, mBinding.nMessage.text.toString()) }))
                startWorker()
            }
        }
    }
}
