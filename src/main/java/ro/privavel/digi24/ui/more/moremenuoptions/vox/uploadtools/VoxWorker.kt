/*
 * A coroutine WorkManager worker that reads the saved JSON form, parses it into UIVoxUpload, and
 * shows the ongoing notification. It then uploads the file, or sends the fields alone. State
 * inherited from VoxWorkerBase (mFlagUpload, mServerMessage, mFormData) is reset at the start of
 * each run and updated as the run advances. stopWorker supplies the result when a run ends early.
 */
package ro.privavel.digi24.ui.more.moremenuoptions.vox.uploadtools

import android.content.Context
import androidx.work.WorkerParameters
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.model.ui.vox.UIVoxUpload
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.ui.more.moremenuoptions.vox.isValidPathFile

class VoxWorker(val mContext: Context, workerParams: WorkerParameters) : VoxWorkerBase(mContext, workerParams) {
    
    private lateinit var mReturn: Deferred<Result>
    
    
    override suspend fun doWork(): Result {
        
        // reset last messageData
        mServerMessage = ""
        mFlagUpload = CallableStates.WORK_IN_PROGRESS
        
        // check ATTEMPTS
        if (runAttemptCount > 3) {
            mFlagUpload = CallableStates.MAX_RETRIES_EXCEEDED
            // The notice says that sending failed, not the "sent" text stopWorker falls back to.
            mServerMessage = mContext.resources.getString(R.string.general_error_body)
            return stopWorker()
        }
        
        // coroutineScope returns only after the launched job and its async child finish, so
        // mReturn is assigned and complete by the time it is awaited.
        coroutineScope {
            launch (mUploadCatchError + Dispatchers.IO) {
                mReturn = async {
                    getData()
                }
            }}
        
        return mReturn.await()
    }
    
    
    private fun getData (): Result {
       val mDigivoxData = CustomDataStorePreferences.mDigivoxData
       
       // Null and empty data both count as zero, so either case ends the run with DATA_ERROR.
       if (mDigivoxData?.count() ?:0 > 0) {
           mFlagUpload = CallableStates.PREPARE_DATA
           
           // fill data
           mFormData = Gson().fromJson (mDigivoxData, UIVoxUpload::class.java)
           
           // set Progress Notification
           val msg = mContext.resources.getString(R.string.vox_text_15)
           // Passing false shows the ongoing, non-dismissible notification with a cancel button
           // during the upload.
           setNotification(mContext, msg, false)
           
           // When the path is empty or names no existing file, the form fields are sent with null
           // in place of a file.
           return if (mFormData.mFilePath.isValidPathFile()) {
               uploadFile(File(mFormData.mFilePath))
           } else {
               sendData (null)
           }
       }
        else {
            mFlagUpload = CallableStates.DATA_ERROR
           return stopWorker()
       }
   }
}
