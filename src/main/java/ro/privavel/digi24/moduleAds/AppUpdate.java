/*
 * Asks the Play Core update manager whether an update is available as soon as an instance is
 * built, and starts an immediate (blocking) update flow if one is available and allowed. The check
 * runs in the background. Only the success result is handled, so a failed query does nothing. The
 * flow's outcome comes back to the activity's onActivityResult with UPDATE_REQUEST as the request
 * code.
 */
package ro.privavel.digi24.moduleAds;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public class AppUpdate {
    /**
     * The request code that the calling activity compares against in onActivityResult to spot the
     * update flow's result.
     */
    public static int UPDATE_REQUEST = 10001;

    public AppUpdate(Activity activity) {
        checkForUpdate(activity);
    }


    private void checkForUpdate(Activity activity) {

        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(activity);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
            @Override
            public void onSuccess(AppUpdateInfo appUpdateInfo) {
                // Both must hold: an update has to be available and the immediate type allowed, or
                // no flow starts.
                if(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                        && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)){

                    try{
                        // The passed activity launches the flow and later receives its result, so
                        // it must still be alive when the success callback runs.
                        appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE,activity,UPDATE_REQUEST);
                    }catch(IntentSender.SendIntentException e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
