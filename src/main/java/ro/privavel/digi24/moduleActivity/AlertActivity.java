/*
 * Serves as a base activity that other screens can extend for shared dialogs, connection prompts
 * and a read-external-storage permission flow. On start it registers itself as the running
 * activity with the Digi24 singleton and clears a stopped flag that decides whether dialogs may be
 * shown. A single dialog field holds whichever dialog was built last; the showAlert variants
 * replace it and onDestroy dismisses it. The permission flow stores a PermissionResponse, requests
 * the permission, and reports success either from onRequestPermissionsResult or, after a trip to
 * the system app settings, from onActivityResult.
 */
package ro.privavel.digi24.moduleActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleinterface.PermissionResponse;
import ro.privavel.digi24.moduleinterface.Response;

public class AlertActivity extends AppCompatActivity
{

    /**
     * Timer length in milliseconds used by checkConnection, passed as both the total time and the
     * tick interval.
     */
    public static final int timeout = 5000;
    /**
     * Only the most recently built dialog is kept; building a new one drops the reference to the
     * previous one, so dismissDialog can reach only the latest.
     */
    private AlertDialog dialog;
    /**
     * Callback for the permission flow, set by getUriPermission and read when results arrive.
     */
    PermissionResponse permissionResponse;
    /**
     * Request code shared by the permission request and the settings screen launch, so both result
     * handlers recognise the same flow.
     */
    private int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 900;

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, so each return to the screen starts a new timer.
        checkConnection();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        // This runs only for configuration changes the activity handles itself, where onResume is
        // not called, so the check is started here instead.
        checkConnection();
    }

    @Override
    public void onStart()
    {
        super.onStart();
        // Registers this instance with the app singleton each time it becomes visible, so the most
        // recently started activity is the registered one.
        Digi24.getInstance().setRunningActivity(this);
        stopped = false;
    }

    /**
     * Set false in onStart and true in onStop; showAlertDialog skips show() while it is true.
     */
    boolean stopped;

    @Override
    protected void onStop() {
        super.onStop();
        stopped = true;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it is not left attached to a destroyed
        // window.
        dismissDialog();
    }

    public void checkConnection()
    {
        // A fresh callback is built on each call; its onRetry re-enters checkConnection, which
        // builds another callback and timer.
        Response response = new Response() {
            @Override
            public void connected() {

            }

            @Override
            public void notConnected() {

            }

            @Override
            public void onRetry() {
                checkConnection();
            }
        };
        // Fires onFinish once after timeout milliseconds, which calls notConnected on the callback
        // built above.
        new CountDownTimer(timeout, timeout)
        {
            @Override
            public void onTick(long millisUntilFinished)
            {

            }

            @Override
            public void onFinish()
            {
                response.notConnected();

            }
        }.start();
    }

    /**
     * Requires the current layout to contain connection_layout, retry and close; otherwise
     * findViewById returns null and the next call throws. Retry hides the layout before calling
     * onRetry, while close only hides it.
     */
    public void addConnectionLayout(Response response)
    {
        RelativeLayout connectionLayout = findViewById(R.id.connection_layout);
        connectionLayout.setVisibility(View.VISIBLE);
        Button retry = findViewById(R.id.retry);
        Button close = findViewById(R.id.close);
        retry.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                connectionLayout.setVisibility(View.GONE);
                response.onRetry();
            }
        });
        close.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                connectionLayout.setVisibility(View.GONE);
            }
        });

    }

    private void dismissDialog()
    {
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    public void showAlert(String message)
    {
        // Shows a one-button dialog whose OK listener is null, so a click only closes the dialog.
        initAlertDialog(message, null);
        showAlertDialog();
    }

    public void showAlert(String message, String positiveLabel, DialogInterface.OnClickListener positiveAction, String negativeLabel, DialogInterface.OnClickListener negativeAction) {
        // Each call replaces the dialog field, so an earlier dialog can no longer be dismissed
        // through it.
        dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, negativeLabel, negativeAction);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, positiveLabel, positiveAction);

        // Button colours are set in the show listener because an AlertDialog creates its buttons
        // only when shown, and getButton returns null before that.
        dialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialogInterface)
            {
                Button pButton = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEGATIVE);
                pButton.setTextColor(getResources().getColor(R.color.digi24colorblue));
                Button nButton = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE);
                nButton.setTextColor(getResources().getColor(R.color.digi24colorblue));
            }
        });
        // The same stopped check applies, so after onStop this dialog is built but not shown.
        showAlertDialog();
    }

    public void showAlertDialog()
    {
        // Skips showing while the activity is stopped; the dialog is not queued to show later.
        if(!stopped)
        {
            dialog.show();
        }

    }
    /**
     * Builds the dialog without showing it so callers can adjust it first; showAlertDialog must be
     * called afterwards to display it.
     */
    public AlertDialog initAlertDialog(String message, DialogInterface.OnClickListener ok)
    {
        dialog = new AlertDialog.Builder(this).create();
        dialog.setMessage(message);
        dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", ok);
        dialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialogInterface)
            {
                Button nButton = ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_NEUTRAL);
                nButton.setTextColor(getResources().getColor(R.color.digi24colorblue));
            }
        });
        return dialog;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Permission results are handled only on API 23 and up, where runtime permissions exist.
        if (Build.VERSION.SDK_INT >= 23)
        {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)
            {

                // An empty result array, as when the request is interrupted, matches neither
                // branch, and nothing is reported.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    if (permissionResponse != null)
                    {
                        permissionResponse.onAccessGranted();
                    }
                } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED)
                {
                    if (Build.VERSION.SDK_INT >= 23)
                    {
                        // True when the user denied without choosing not to be asked again, so
                        // requesting again from the dialog can still open the system prompt.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE))
                        {
                            showAlert(getResources().getString(R.string.sAskForPermissionDenied), "DA", new DialogInterface.OnClickListener()
                            {

                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    if (which == DialogInterface.BUTTON_POSITIVE && Build.VERSION.SDK_INT >= 23)
                                    {
                                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);

                                    }

                                }
                            }, "NU", null);

                        } else
                        {

                            // A false rationale after a denial means the system will not show the
                            // prompt again, so DA opens the app's details screen in system
                            // settings instead.
                            showAlert(getResources().getString(R.string.sAskForPermissionDenied), "DA", new DialogInterface.OnClickListener()
                            {

                                @Override
                                public void onClick(DialogInterface dialog, int which)
                                {
                                    if (which == DialogInterface.BUTTON_POSITIVE)
                                    {
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        // Uses the same request code so that onActivityResult
                                        // rechecks the permission on return.
                                        startActivityForResult(intent, MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
                                    }

                                }
                            }, "NU", null);

                        }

                    }
                }

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from settings the callback fires only if the permission is now granted; a
        // still-denied result reports nothing.
        if (requestCode == MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE && Build.VERSION.SDK_INT >= 23
                && checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && permissionResponse != null)
        {
            permissionResponse.onAccessGranted();
        }
    }

    public void getUriPermission(PermissionResponse response)
    {
        // Stored before requesting so the result handlers can reach it.
        this.permissionResponse = response;
        if (Build.VERSION.SDK_INT >= 23)
        {
            // When the permission is already held, or below API 23, no request is made and the
            // callback is not called from here.
            if (this.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                this.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);

                this.requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);

            }
        }
    }
}
