/*
 * Backs the upload form: it binds the layout and view model, lets the user pick a document, copies
 * it into a temporary file and queues the upload work. A picked document flows from the
 * OpenDocument launcher through a display-name lookup into mFromInputStreamToTempFile. The temp
 * file path then lands in mFilePath and the file field. The launchers must be registered in
 * onCreate before performFileSearch is called, and startWorker ends the screen after queuing
 * unique work.
 */
package ro.privavel.digi24.ui.more.moremenuoptions.vox

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActivityNavigator
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import ro.privavel.digi24.R
import ro.privavel.digi24.databinding.ActivityDigivoxBinding
import ro.privavel.digi24.ui.base.NotificationCheckActivity
import ro.privavel.digi24.ui.main.tools.DefaultHeaderInterface
import ro.privavel.digi24.ui.more.moremenuoptions.vox.uploadtools.VoxWorker

abstract class DigiVoxActivityBase : NotificationCheckActivity(), DefaultHeaderInterface {

    lateinit var mBinding : ActivityDigivoxBinding
    lateinit var mViewModel : DigiVoxViewModel
    /**
     * Starts at "not_selected" and is replaced only when a pick succeeds, so it holds the last
     * file that was copied.
     */
    var mFilePath: String? = "not_selected"

    private lateinit var mDocumentsExt : Array<String>
    private lateinit var mRequestDocument : ActivityResultLauncher<Array<String>>
    private lateinit var mActivityNavigator: ActivityNavigator

    protected fun setUpBinding() {
        mViewModel = ViewModelProvider(this).get(DigiVoxViewModel::class.java)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_digivox)
        mBinding.viewModel = mViewModel
        mBinding.lifecycleOwner = this
        // The cast ties this base to DigiVoxActivity; any other subclass would fail here with
        // ClassCastException.
        mBinding.activity = this as DigiVoxActivity
        mBinding.mDefaultHeaderInterface = this
        mBinding.executePendingBindings()
    }

    protected fun setUpDocumentSearch(){
        // These MIME types are offered to the document picker, so files of other types cannot be
        // chosen there.
        mDocumentsExt = arrayOf("application/msword", //.doc, .dot
            "application/ms-doc", //.doc, .dot
            "application/doc", //.doc, .dot
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", //.docx
            "image/jpg", //.jpg, .jpeg
            "image/jpeg", //.jpg, .jpeg
            "image/png", //.png
            "application/pdf") //.pdf

        // A null uri means the picker was dismissed, and nothing changes.
        mRequestDocument = registerForActivityResult(ActivityResultContracts.OpenDocument()){uri: Uri? ->
            if (uri != null) {
                // apply hands back the cursor, so the trailing close releases it after the lookup.
                // The input stream is closed by use.
                contentResolver.query(uri, null, null, null, null)?.apply {
                    // An empty cursor yields an empty name, which then fails the dot check below.
                    val mFileName = if (moveToFirst()) this.getString(getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) else ""
                    // For "report.final.pdf" the parts are report, final and pdf: the first
                    // becomes the temp prefix and the last the extension. A name with no dot is
                    // ignored and keeps the previous path.
                    val mFileDetail = mFileName.split(".")
                    if(mFileDetail.size >= 2) {
                        contentResolver.openInputStream(uri)?.use{
                            mFilePath = mFromInputStreamToTempFile(it, mFileDetail[0], mFileDetail[mFileDetail.size - 1])?.path
                            mBinding.nFile.setText(mFilePath)
                        }
                    }
                }?.close()
            }
        }
    }

    protected fun setUpPermissionLauncher(){
        // A grant opens the picker right away; a denial shows the dialog that points to app
        // settings.
        val mRequestPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                performFileSearch()
            } else {
                showVoxNotificationNeededDialog()
            }
        }
        // The launcher is handed to the inherited requestPermissionLauncher field.
        requestPermissionLauncher = mRequestPermission
    }

    /**
     * Copies the stream in 4 KiB chunks until read returns -1. The caller closes the input stream,
     * while use closes the output. createTempFile adds a random part between prefix and suffix, so
     * "ab" with pdf gives a name like ab_123.pdf in the default temp directory.
     */
    @Throws(IOException::class)
    fun mFromInputStreamToTempFile(`in`: InputStream, nFileName : String, nFileExtension : String): File? {
        // createTempFile needs a prefix of at least three characters
        val tempFile = File.createTempFile(nFileName.padEnd(3, '_'), ".$nFileExtension")
        // The file is marked for deletion only when the VM exits, so it stays on disk after this
        // screen finishes.
        tempFile.deleteOnExit()
        FileOutputStream(tempFile).use { out ->
            //copy stream
            val buffer = ByteArray(4 * 1024)
            var bytesRead: Int
            while (`in`.read(buffer).also { bytesRead = it } != -1) {
                out.write(buffer, 0, bytesRead)
            }
            out.flush()
        }
        return tempFile
    }

    private fun showVoxNotificationNeededDialog() {
        MaterialAlertDialogBuilder(this)
            .setTitle(getString(R.string.system_permission_title))
            .setMessage(getString(R.string.system_permission_message))
            .setPositiveButton(getString(R.string.system_permission_yes)) { _: DialogInterface?, _: Int ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Opens this app's own details page in system settings so the permission can be
                // granted there.
                val uri = Uri.parse("package:$packageName")
                intent.setData(uri)
                startActivity(intent)
            }
            .setNegativeButton(getString(R.string.dialog_close), null)
            .show()
    }

    protected fun startUp(){
        mActivityNavigator = ActivityNavigator(this)
    }

    protected fun startWorker() {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

        val mVoxWorker = OneTimeWorkRequest.Builder(VoxWorker::class.java)
            .addTag("digi_vox")
            .setConstraints(constraints)
            .build()

        // KEEP drops this request if work named digi_vox is still pending or running, so repeated
        // submits do not queue duplicate uploads. The request carries no input data.
        WorkManager.getInstance(this).enqueueUniqueWork("digi_vox",
            ExistingWorkPolicy.KEEP,
            mVoxWorker)

        // The screen closes right after queuing; the work runs later, once a network connection
        // exists.
        finish()
    }

    fun performFileSearch() {
        // Needs setUpDocumentSearch to have run first, because both the launcher and the type list
        // are lateinit.
        mRequestDocument.launch(mDocumentsExt)
    }
}
