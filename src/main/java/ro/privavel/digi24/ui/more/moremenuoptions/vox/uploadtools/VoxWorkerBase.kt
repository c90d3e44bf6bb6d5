/*
 * Base for WorkManager coroutine workers that send a vox submission in two blocking Retrofit
 * steps: uploadFile posts a file as multipart, and when the reply carries no error it chains into
 * sendData with the returned fileId. sendData then posts the form fields from mFormData. mFormData
 * must be set by the subclass before either step runs. The steps share mutable fields for the
 * response, the retry decision, the server message and the mFlagUpload state. A thrown call leads
 * to Result.retry(), a server-reported error notifies and returns success, and a full success ends
 * in stopWorker.
 */
package ro.privavel.digi24.ui.more.moremenuoptions.vox.uploadtools

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.io.File
import kotlinx.coroutines.CoroutineExceptionHandler
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import ro.privavel.digi24.R
import ro.privavel.digi24.data.client.RetrofitClient
import ro.privavel.digi24.data.model.api.vox.ApiVoxResponse
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.data.model.ui.vox.UIVoxUpload
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences

abstract class VoxWorkerBase(
    val nContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(nContext, workerParams) {
    // Retrofit
    private lateinit var mBuilder: MultipartBody.Builder
    /**
     * Always holds a response before the check after the try, either the real body or a built
     * error response.
     */
    private lateinit var mResponse: ApiVoxResponse
    private lateinit var mSyncCall: Call<ApiVoxResponse>
    /**
     * Becomes true only when the call throws or, in uploadFile, when the body is null, and selects
     * retry over giving up.
     */
    private var mShouldRetry: Boolean = false

    // Flags
    var mFlagUpload: CallableStates = CallableStates.FLOW_NOT_STARTED

    // Errors
    private var mServerError: Boolean = true
    private var mErrorMessage: String = ""

    // Form data and messages
    protected lateinit var mFormData: UIVoxUpload
    var mServerMessage: String = ""

    // Error Handlers
    protected val mUploadCatchError = CoroutineExceptionHandler { _, exception ->
        mErrorMessage = exception.message!!
        mFlagUpload = CallableStates.ERROR
        Result.retry()
    }

    /**
     * Overwrites the stored SP_DIGIVOX_DATA entry with an empty string.
     */
    private fun unsetData() {
        val nUserDataFormatAsString = ""

        CustomDataStorePreferences.getInstance().saveData(
            nKey = CustomDataStorePreferences.SP_DIGIVOX_DATA,
            nValue = nUserDataFormatAsString
        )
    }

    protected fun uploadFile(nFile: File): Result {
        mFlagUpload = CallableStates.UPLOAD_IMAGE

        // The request has a single "file" part that uses the file's own name and is typed
        // multipart/form-data.
        mBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        mBuilder.addFormDataPart(
            "file",
            nFile.name,
            nFile.asRequestBody(MultipartBody.FORM)
        )

        val dInterface = RetrofitClient.getInstance().getInterface()
        mSyncCall = dInterface.uploadFile(mBuilder.build())
        try {
            // execute() blocks the worker's thread until the server answers or throws.
            val dResponse = mSyncCall.execute().body()
            if (dResponse != null) {
                mResponse = dResponse
                mServerMessage = dResponse.message
                mServerError = dResponse.error
                mShouldRetry = false
            }
            else {
                // A missing body is treated as transient, and the placeholder with error set to
                // true sends control into the retry branch below.
                mShouldRetry = true
                mResponse = ApiVoxResponse(
                    true,
                    "",
                    null,
                    ""
                )
            }
        }
        catch (nException: Exception) {
            nException.message?.let { mErrorMessage = it }
            mFlagUpload = CallableStates.ERROR
            mShouldRetry = true
            // Setting the error flag on the placeholder means `!mResponse.error` fails, and
            // mShouldRetry makes the worker retry.
            mResponse = ApiVoxResponse(
                true,
                "",
                null,
                ""
            )
        }
        // For example, a body {error=false, fileId="x"} goes on to sendData("x"), while
        // {error=true} with a body skips to the notification below.
        if (!mResponse.error) {
            return sendData(mResponse.fileId)
        }
        else if(mShouldRetry) {
            mFlagUpload = CallableStates.RETRY
            return Result.retry()
        }

        // Reached only when the server answered with error set, so the user sees its message and
        // the work is not rerun.
        setNotification(
            context = nContext,
            nTitle = mServerMessage,
            nCanDismiss = true
        )

        return Result.success()
    }

    protected fun sendData(nFileId: String?): Result {
        mBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        mBuilder
            .addFormDataPart("name", mFormData.mName)
            .addFormDataPart("phone", mFormData.mPhone)
            .addFormDataPart("email", mFormData.mEmail)
            .addFormDataPart("message", mFormData.mMessage)
        
        // "file-id" is sent only when the upload returned an id, so a null id yields a form
        // without it.
        nFileId?.let {
            mBuilder.addFormDataPart("file-id", it)
        }


        val dInterface = RetrofitClient.getInstance().getInterface()
        mSyncCall = dInterface.uploadForm(mBuilder.build())
        try {
            // Reset before each call so a stale false from an earlier step cannot report success.
            // A null body leaves it true.
            mServerError = true
            val dResponse = mSyncCall.execute().body()
            if (dResponse != null) {
                mServerMessage = dResponse.message
                mServerError = dResponse.error
                mShouldRetry = false
            }
        }
        catch (nException: Exception) {
            nException.message?.let { mErrorMessage = it }
            // Same rule as uploadFile: a thrown call is the only case here that retries.
            mShouldRetry = true
            mFlagUpload = CallableStates.ERROR
        }

        if(!mServerError) {
            mFlagUpload = CallableStates.SUCCESS
            return stopWorker()
        }
        else if(mShouldRetry) {
            mFlagUpload = CallableStates.RETRY
            return Result.retry()
        }

        setNotification(
            context = nContext,
            nTitle = mServerMessage,
            nCanDismiss = true
        )

        return Result.success()
    }

    protected fun stopWorker(): Result {

        // Falls back to a string resource when the server sent no message.
        if(mServerMessage.isEmpty()) {
            mServerMessage = nContext.resources.getString(R.string.vox_text_14)
        }

        setNotification(
            context = nContext,
            nTitle = mServerMessage,
            nCanDismiss = true
        )

        unsetData()
        // Cancels every job tagged "digi_vox" once the stored data is cleared.
        WorkManager.getInstance(nContext).cancelAllWorkByTag("digi_vox")

        return Result.failure()
    }
}
