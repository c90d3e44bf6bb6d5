/*
 * Test screen that starts an in-app update check and loads one banner into a container, showing a
 * toast if ad setup throws or the update flow returns anything but RESULT_OK.
 */
package ro.privavel.digi24.moduleAds;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ro.privavel.digi24.R;

public class AddTestActivity extends AppCompatActivity {

    LinearLayout mContainer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it is in place when the layout is inflated.
        this.setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        mContainer = findViewById(R.id.mContainer);
        // The update check starts in the constructor. If the update flow runs, its result comes
        // back through onActivityResult with AppUpdate.UPDATE_REQUEST.
        AppUpdate appupdate = new AppUpdate(this);

        try {
            // Uses the constructor without a listener, so a loaded ad is placed straight into
            // mContainer.
            InternalAds mAd = new InternalAds(this, "/6499/example/banner", mContainer);
        } catch (Exception e) {
            Toast.makeText(this, "Eroare initializare reclama !", Toast.LENGTH_SHORT).show();
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for the update request code are handled; a cancelled or failed update leads
        // to the toast.
        if (requestCode == AppUpdate.UPDATE_REQUEST && resultCode != AppCompatActivity.RESULT_OK) {
            Toast.makeText(this, "Actualizarea nu a fost realizata", Toast.LENGTH_SHORT).show();
        }
    }
}
