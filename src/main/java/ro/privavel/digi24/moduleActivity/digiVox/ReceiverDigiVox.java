/*
 * Handles broadcasts whose "action" extra is "cancel" or "dismiss"; both run the same cleanup, and
 * other values do nothing. The cleanup removes the stored upload_vox form, cancels all work tagged
 * digi_vox, removes notification 123456 and logs the remaining work states.
 */
package ro.privavel.digi24.moduleActivity.digiVox;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public class ReceiverDigiVox extends BroadcastReceiver {

    private Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {

        // Kept in a field because the cleanup helpers need it after onReceive dispatches.
        mContext = context;

        Log.d("work_manager", "RECEIVER : "+intent.getStringExtra("action"));

        String action = intent.getStringExtra("action");

        // The extra must be present, since equals is called on it.
        if (action.equals("cancel")) {
            performCancel();
        } else if (action.equals("dismiss")){
            performDismiss();
        }
    }

    private void performCancel() {
        unsetData();
    }

    private void performDismiss(){
        unsetData();
    }

    private void unsetData(){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("sp_digi24", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();

        // Putting null removes the key, and apply writes the change asynchronously.
        editor.putString("upload_vox", null);
        editor.apply();

        WorkManager.getInstance().cancelAllWorkByTag("digi_vox");

        close();
        test();
    }

    private void test(){
        try {
            ListenableFuture<List<WorkInfo>> statuses;
            statuses = WorkManager.getInstance().getWorkInfosByTag("digi_vox");
            // get blocks until WorkManager returns the list; an exception, including interruption,
            // stops the logging with no other effect.
            List<WorkInfo> workInfoList = statuses.get();
            for (WorkInfo workInfo : workInfoList) {
                WorkInfo.State state = workInfo.getState();
                Log.d("work_manager", "receiver "+state);
            }
        }catch (Exception e){

        }
    }

    private void close() {
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Removes the notification posted with id 123456.
        notificationManager.cancel(123456);
    }
}
