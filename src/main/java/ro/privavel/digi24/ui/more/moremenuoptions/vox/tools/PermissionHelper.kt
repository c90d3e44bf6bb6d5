/*
 * Checks the storage read and write permissions and asks the given activity for any that are
 * missing, returning true only when both are already granted.
 */
package ro.privavel.digi24.ui.more.moremenuoptions.vox.tools

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/*****************************************************************************************************
 *
 * This function is used to verify if Permissions needed already exist, if not all permission not exist
 * function request needed permission
 *
 * ***************************************************************************************************/

fun checkPermissions(
        nRequestPermissionRequestCode: Int,
        nContext: Context,
        nActivity: Activity): Boolean {

        // permission Array
        val permStrings = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Gathers only the permissions not yet granted, so the request asks for just those; for
        // example, if read is granted and write is not, only write is requested.
        val permissionListRequest = mutableListOf<String>()
        for (permName in permStrings) {
            val permission = ContextCompat.checkSelfPermission(nContext, permName)
            if (permission != PackageManager.PERMISSION_GRANTED) {
                permissionListRequest.add(permName)
            }
        }
    
        if (permissionListRequest.isNotEmpty()) {
            // The user's answer arrives later in the activity's permission-result callback with
            // this request code; returning false tells the caller to wait for that callback
            // instead of proceeding now.
            ActivityCompat.requestPermissions(
                    nActivity,
                    permissionListRequest.toTypedArray(),
                    nRequestPermissionRequestCode)
            return false
        } else return true
    }
