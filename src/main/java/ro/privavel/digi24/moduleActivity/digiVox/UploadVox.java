/*
 * Runs as a WorkManager job that reads a JSON form from the "sp_digi24" preferences. It may first
 * upload a file to "digivox/upload", then it posts the fields to "digivox/form". doWork drives the
 * sequence. post performs each request and turns the body into a ModelDigiVoxResponse.
 * endWithError and setNotification report outcomes, and setNotification updates one shared
 * notification. Success, a server error and the last failed network attempt each clear
 * "upload_vox", so a later run finds nothing and fails at once.
 */
package ro.privavel.digi24.moduleActivity.digiVox;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import ro.privavel.digi24.R;
import ro.privavel.digi24.shared.Constants;

/**
 * Sends the DigiVox form stored by DigiVoxBase under "upload_vox": the picked file first (when
 * there is one), then the fields with the file id the server gave back. A progress notification
 * with a cancel action (ReceiverDigiVox) shows while it works; the server's answer replaces it.
 * A network failure is retried a few times; after that, or on a server error, the work ends.
 */
public class UploadVox extends Worker {

    private static final int NOTIFICATION_ID = 123456;
    private static final String CHANNEL_ID = "digiVox";
    /**
     * This counts runs, not retries, through getRunAttemptCount, so the request sequence is tried
     * at most three times in total.
     */
    private static final int MAX_ATTEMPTS = 3;

    private final Context mContext;
    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * mBaseUrl + path is plain string concatenation, so a value given by the property must end
     * with a slash for "digivox/upload" to land under it.
     */
    private final String mBaseUrl = System.getProperty("digi24.baseUrl", Constants.BASE_DIGI24_PRODUCTION);

    public UploadVox(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        mContext = context;
    }

    @NonNull
    @Override
    public Result doWork() {

        SharedPreferences preferences = mContext.getSharedPreferences("sp_digi24", Context.MODE_PRIVATE);
        String data = preferences.getString("upload_vox", null);

        // nothing to send (or cancelled from the notification)
        if (data == null || data.isEmpty()) {
            return Result.failure();
        }

        ModelDigiVoxUpload vox_data = new Gson().fromJson(data, ModelDigiVoxUpload.class);

        // The ongoing notification is shown before any network call, so the user can cancel while
        // the file is still uploading.
        setNotification(mContext.getResources().getString(R.string.vox_text_15), false);

        try {
            String fileId = null;

            // A stored path that no longer names a regular file is skipped without error, and the
            // form is then sent without "file-id".
            File file = vox_data.mFilePath != null ? new File(vox_data.mFilePath) : null;
            if (file != null && file.isFile()) {
                MultipartBody fileBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody.create(file, MultipartBody.FORM))
                        .build();

                ModelDigiVoxResponse fileResponse = post("digivox/upload", fileBody);
                // A server error on the upload stops the job before the form is sent.
                if (fileResponse.error) {
                    return endWithError(fileResponse);
                }
                fileId = fileResponse.fileId;
            }

            MultipartBody.Builder formBody = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("name", vox_data.mName)
                    .addFormDataPart("phone", vox_data.mPhone)
                    .addFormDataPart("email", vox_data.mEmail)
                    .addFormDataPart("message", vox_data.mMessage);
            // the file id only goes with the form when a file was uploaded
            if (fileId != null) {
                formBody.addFormDataPart("file-id", fileId);
            }

            ModelDigiVoxResponse formResponse = post("digivox/form", formBody.build());
            if (formResponse.error) {
                return endWithError(formResponse);
            }

            String message = formResponse.message;
            if (message == null || message.isEmpty()) {
                message = mContext.getResources().getString(R.string.vox_text_14);
            }
            // Using the same notification id replaces the ongoing progress notification with a
            // dismissible one.
            setNotification(message, true);

            // Clearing the key means a rerun of this work returns failure at the empty-data check
            // instead of sending the form again.
            preferences.edit().putString("upload_vox", null).apply();
            return Result.success();

        } catch (IOException e) {
            // Example: the first run has count 0, and 0 + 1 < 3 gives retry; the second run has
            // count 1, and 2 < 3 gives retry again; the third run has count 2, and 3 < 3 is false,
            // so it reports failure and clears the form.
            if (getRunAttemptCount() + 1 < MAX_ATTEMPTS) {
                return Result.retry();
            }
            setNotification("Stirea nu a putut fi trimisa. Va rugam incercati mai tarziu", true);
            preferences.edit().putString("upload_vox", null).apply();
            return Result.failure();
        }
    }

    /**
     * Posts the body and reads the answer; a body that is missing or not JSON counts as an error
     * with no message.
     */
    private ModelDigiVoxResponse post(String path, RequestBody body) throws IOException {
        Request request = new Request.Builder().url(mBaseUrl + path).post(body).build();

        // try-with-resources closes the response even if parsing fails. An IOException from
        // execute or from reading the body goes up to doWork's retry logic. The HTTP status code
        // is not checked; only the parsed body is used.
        try (Response response = mClient.newCall(request).execute()) {
            ModelDigiVoxResponse result = null;
            if (response.body() != null) {
                String json = response.body().string();
                try {
                    // Any parse exception is caught here, so malformed JSON falls through to a new
                    // default response object instead of escaping.
                    result = new Gson().fromJson(json, ModelDigiVoxResponse.class);
                } catch (Exception e) {
                    result = null;
                }
            }
            return result != null ? result : new ModelDigiVoxResponse();
        }
    }

    private Result endWithError(ModelDigiVoxResponse response) {
        String message = response.message;
        if (message == null || message.isEmpty()) {
            message = "Stirea nu a putut fi trimisa";
        }
        setNotification(message, true);

        // Clears the stored form the same way the success path does, so a failed send is not
        // attempted again.
        mContext.getSharedPreferences("sp_digi24", Context.MODE_PRIVATE).edit().putString("upload_vox", null).apply();
        return Result.failure();
    }

    /**
     * One notification under NOTIFICATION_ID (the id ReceiverDigiVox cancels): ongoing with a
     * cancel action while sending, dismissible with a close action at the end.
     */
    private void setNotification(String title, boolean canDismiss) {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // This runs on every call, but creating a channel whose id already exists does not change
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent actionIntent = new Intent(mContext, ReceiverDigiVox.class);
        actionIntent.putExtra("action", canDismiss ? "dismiss" : "cancel");
        // The same request code is used with FLAG_UPDATE_CURRENT, so the final call updates the
        // "action" extra of the existing PendingIntent from "cancel" to "dismiss". FLAG_IMMUTABLE
        // satisfies the mutability flag that newer platform versions require.
        PendingIntent actionPendingIntent = PendingIntent.getBroadcast(mContext, 123, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // While sending, setProgress(100, 0, true) shows an indeterminate bar; at the end,
        // setProgress(0, 0, false) removes the bar.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_notificare)
                .setContentTitle(title)
                .setAutoCancel(canDismiss)
                .setOngoing(!canDismiss)
                .setProgress(canDismiss ? 0 : 100, 0, !canDismiss)
                .addAction(R.drawable.icon_notificare,
                        mContext.getResources().getString(canDismiss ? R.string.dialog_close : R.string.dialog_cancel),
                        actionPendingIntent);

        Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        // getLaunchIntentForPackage returns null when the package has no launcher activity; the
        // notification then has no tap action.
        if (launchIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(mContext, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE));
        }

        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }
}
