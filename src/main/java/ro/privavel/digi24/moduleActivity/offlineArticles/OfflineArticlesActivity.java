/*
 * Shows the articles saved on the device, using the base class's initViews to build the list and
 * the bottom menu. Vertical drags on the list hide or show the bottom menu while online. Menu taps
 * and the back button leave for MainActivity, with a "menu" extra naming the section, and then
 * close this screen. Article taps open ArticleActivity and pass the current offline flag. When
 * offline, back closes the whole task instead.
 */
package ro.privavel.digi24.moduleActivity.offlineArticles;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.MainActivity;
import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.ArticleActivity;
import ro.privavel.digi24.moduleActivity.live.LiveActivity;

public class OfflineArticlesActivity extends OfflineArticlesBaseActivity {


    float mScrollInitialPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate and before inflation so that the inflated views
        // pick it up.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_offline_articles);
        // initViews looks views up by id, so it must run after setContentView.
        initViews();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any non-move event, such as a touch down, records the start Y. A move more than 250 px
        // above it hides the menu, and one more than 100 px below it shows the menu. For example,
        // a start at 800 and a finger at 500 give 300 > 250, so the menu hides.
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            if (mScrollInitialPosition - event.getY() > 250) {
                if(!Digi24.isOffline){
                    setMenuInvisible();
                }
            }
            else if (mScrollInitialPosition - event.getY() < -100) {
                if(!Digi24.isOffline){
                    setMeniuVisible();
                }
            }
        }
        else {
            mScrollInitialPosition = event.getY();
        }
        // Returning false leaves the event unconsumed, so the RecyclerView still scrolls.
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.nav_acasa:
                onMenuSelected("home");
                break;
            case R.id.nav_top_citite:
                onMenuSelected("top");
                break;
            case R.id.nav_ultimele_stiri:
                onMenuSelected("last");
                break;
            case R.id.nav_cautare:
                onMenuSelected("search");
                break;
            case R.id.nav_mai_multe:
                onMenuSelected("more");
                break;

            case R.id.live_button:
                openLive();
                break;

            case R.id.nav_menu_layout_no_internet:
                checkInternetConnection();
                break;
        }
    }

    private void openLive() {
        Bundle bundle = new Bundle();
        bundle.putString("name", "live");
        Digi24.getInstance().mFirebaseAnalytics.logEvent("app_section", bundle);
        // The "menu" extra tells LiveActivity which section to treat as current.
        startActivityForResult(new Intent(this, LiveActivity.class)
                .putExtra("menu","more"), 20003);
    }

    @Override
    public void onBackPressed() {
        if(Digi24.isOffline){
            // Offline there is no main screen to return to, so this activity and those below it in
            // the task are all closed.
            finishAffinity();
        }
        else{
            onMenuSelected("more");
        }
    }

    public void onMenuSelected(String menu) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("menu", menu);
        startActivity(intent);
        // This screen is finished so it does not stay on the back stack under MainActivity.
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onArticleTap(int articleId) {
        // The isOffline extra is a snapshot of the global flag at tap time.
        startActivityForResult(new Intent(this, ArticleActivity.class)
                .putExtra("articleId", articleId)
                .putExtra("fromOfflineArticlesList", true)
                .putExtra("isOffline", Digi24.isOffline)
                ,20004);
    }

    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {

    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {

    }

}
