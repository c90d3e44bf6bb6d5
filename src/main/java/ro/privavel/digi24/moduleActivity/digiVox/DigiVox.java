/*
 * Form screen for sending a news tip with an attached file, built on DigiVoxBase. Clicks route to
 * file selection, validation and upload, back navigation, or a search placeholder toast. Picking a
 * file needs storage permission; when it is missing, the permission result re-enters here and
 * opens the chooser once granted.
 */
package ro.privavel.digi24.moduleActivity.digiVox;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import ro.privavel.digi24.R;

public class DigiVox extends DigiVoxBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so the inflated views pick it up.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_digivox);

        // initViews looks up views by id, so it must run after setContentView.
        initViews();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {

        // only handle the result of the file chooser
        if (requestCode == mChooseFileRequestCode && resultCode == Activity.RESULT_OK) {
            parseResult(resultData);
        }
    }

    @Override
    public void onClick(View view) {
        // checkPermissions returns false when it has just asked for permissions; the chooser then
        // opens from onRequestPermissionsResult instead.
        if(view.getId() == R.id.nSelect){
            // SELECT FILE
            if(checkPermissions()) performFileSearch();
        }else if(view.getId() == R.id.nSubmit){
            // get all fields
            collectData();
        }else if(view.getId() == R.id.back_button){
            onBackPressed();
        }else if(view.getId() == R.id.search_button){
            Toast.makeText(this, "GO TO SEARCH", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == mRequestPermissionRequestCode) {
            // Only the first entry is checked, and it corresponds to the first permission that was
            // requested.
            if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted.
                performFileSearch();
            } else {
                //error, send toast
                Toast.makeText(this, "Pentru a putea trimite o stire app are nevoie de permisiune", Toast.LENGTH_LONG).show();
            }
        }
    }
}
