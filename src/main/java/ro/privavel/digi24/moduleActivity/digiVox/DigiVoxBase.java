/*
 * Shared logic for the tip form: view lookup, file picking, field validation and queueing the
 * upload. collectData checks name, e-mail, phone and message together and shows every failing
 * field's error at once. When all pass, it stores the form as JSON under upload_vox in the
 * sp_digi24 preferences, enqueues a network-constrained UploadVox job and closes the screen. The
 * file path comes from parseResult and stays "not_selected" if no file was chosen.
 */
package ro.privavel.digi24.moduleActivity.digiVox;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.gson.Gson;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import ro.privavel.digi24.R;
import ro.privavel.digi24.tools.PathUtil;

public abstract class DigiVoxBase extends AppCompatActivity implements View.OnClickListener {

    protected EditText mName, mEmail, mPhone, mMessage, mFile;
    protected TextView mNameError, mEmailError, mPhoneError, mMessageError;
    /**
     * Request codes that match results back to the file chooser and the permission request
     * respectively.
     */
    protected int mChooseFileRequestCode = 12345, mRequestPermissionRequestCode = 23456;
    /**
     * Sent as-is in the upload when the user never picks a file.
     */
    protected String mFilePath = "not_selected";

    protected void initViews(){
        mName = findViewById(R.id.nName);
        mEmail = findViewById(R.id.nEmail);
        mPhone = findViewById(R.id.nPhone);
        mMessage = findViewById(R.id.nMessage);
        mFile = findViewById(R.id.nFile);

        mNameError = findViewById(R.id.nNameError);
        mEmailError = findViewById(R.id.nEmailError);
        mPhoneError = findViewById(R.id.nPhoneError);
        mMessageError = findViewById(R.id.nMessageError);

        // Starts with all error labels hidden; collectData hides them again before each round of
        // checks.
        hideErrors();

        TextView textVox = findViewById(R.id.digi_vox_text);
        // The intro text is stored as HTML in resources and rendered with its markup.
        textVox.setText(Html.fromHtml(getResources().getString(R.string.vox_text)));

        findViewById(R.id.search_button).setOnClickListener(this);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.nSelect).setOnClickListener(this);
        findViewById(R.id.nSubmit).setOnClickListener(this);
    }

    protected void hideErrors(){
        mNameError.setVisibility(View.GONE);
        mEmailError.setVisibility(View.GONE);
        mPhoneError.setVisibility(View.GONE);
        mMessageError.setVisibility(View.GONE);
    }

    protected void performFileSearch() {
        // ACTION_GET_CONTENT lets the user pick a file through a chooser.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{
                "application/pdf",
                "application/doc",
                "application/msword",
                "image/jpeg",
                "image/png",
                "image/jpg",
                "video/mp4",
                "video/mpeg4",
                "video/mpeg",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
        });

        // Only a single file is requested.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);

        // The result of the request is handled in onActivityResult()
        startActivityForResult(Intent.createChooser(intent, "Alege"), mChooseFileRequestCode);
    }

    protected void parseResult(Intent resultData) {

        Uri uri = null;
        if (resultData != null) {
            // When clip data is present, the loop keeps the last item's URI.
            if(resultData.getClipData() != null) {
                for(int i = 0; i <resultData.getClipData().getItemCount(); i++) {
                    uri = resultData.getClipData().getItemAt(i).getUri();
                }
            } else {
                uri = resultData.getData();
            }

            try {
                // PathUtil turns the content URI into a file path shown in the file field; a
                // URISyntaxException keeps the previous path and shows a toast.
                mFilePath = new PathUtil().getPath(this, uri);

                mFile.setText(mFilePath);

            } catch (URISyntaxException e) {
                Toast.makeText(this, "Fisierul selectat nu putut fi deschis", Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(this, "Fisierul selectat nu putut fi deschis", Toast.LENGTH_LONG).show();
        }
    }

    protected void collectData(){

        hideErrors();

        // check name
        boolean isOk = true;

        // Each check only clears isOk, so all invalid fields show errors in one pass; name and
        // message need at least three characters, so "Al" fails and "Ana" passes.
        if(mName.getText().toString().length() < 3){
            mNameError.setVisibility(View.VISIBLE);
            isOk = false;
        }

        // check e-mail
        if(mEmail.getText().toString().length() < 3 || !isValidEmail(mEmail.getText().toString())){
            mEmailError.setVisibility(View.VISIBLE);
            isOk = false;
        }

        // check phone
        if(mPhone.getText().toString().length() < 3 || !isValidPhoneNumber(mPhone.getText().toString())){
            // The 3-character check is looser than isValidPhoneNumber, which requires 6 to 13
            // characters.
            mPhoneError.setVisibility(View.VISIBLE);
            isOk = false;
        }

        // check message
        if(mMessage.getText().toString().length() < 3){
            mMessageError.setVisibility(View.VISIBLE);
            isOk = false;
        }

        // all datas ok
        if(isOk){
            ModelDigiVoxUpload vox_data = new ModelDigiVoxUpload(mName.getText().toString(), mEmail.getText().toString(), mPhone.getText().toString(), mFilePath, mMessage.getText().toString());
            String data = new Gson().toJson(vox_data);

            SharedPreferences preferences = getSharedPreferences("sp_digi24", MODE_PRIVATE);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("upload_vox", data);
            // commit writes synchronously, so the JSON is stored before the work is enqueued.
            editor.commit();

            startWorker();
        }
    }

    /**
     * Queues UploadVox as unique work named digi_vox that waits for a connected network.
     */
    protected void startWorker(){
        Constraints.Builder constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED);

        OneTimeWorkRequest gcmOneWorker =
                new OneTimeWorkRequest.Builder(UploadVox.class)
                        .addTag("digi_vox")
                        .setConstraints(constraints.build())
                        .build();

        // With KEEP, a new request is dropped while an earlier digi_vox job is still pending or
        // running.
        WorkManager.getInstance()
                .enqueueUniqueWork(
                        "digi_vox",
                        ExistingWorkPolicy.KEEP,
                        gcmOneWorker
                );

        // The screen closes right after queuing, and the upload runs in the background.
        finish();
    }

    /**
     * Returns true only when both storage permissions are already granted; otherwise it requests
     * just the missing ones under mRequestPermissionRequestCode and returns false.
     */
    protected boolean checkPermissions() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String permission: permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), mRequestPermissionRequestCode);
            return false;
        }
        return true;
    }

    protected boolean isValidPhoneNumber(CharSequence target) {
        // Null, fewer than 6 or more than 13 characters fail before the pattern; a 10-digit number
        // goes on to Patterns.PHONE.
        if (target == null || target.length() < 6 || target.length() > 13) {
            return false;
        } else {
            return Patterns.PHONE.matcher(target).matches();
        }
    }

    public static boolean isValidEmail(CharSequence target) {
        // True only for non-empty text matching Patterns.EMAIL_ADDRESS.
        return !(TextUtils.isEmpty(target) || !Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }
}
