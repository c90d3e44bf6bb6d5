package ro.privavel.digi24;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import ro.privavel.digi24.moduleActivity.article.ArticleActivity;
import ro.privavel.digi24.moduleActivity.live.LiveActivity;
import ro.privavel.digi24.moduleActivity.offlineArticles.OfflineArticlesActivity;
import ro.privavel.digi24.moduleFirebase.NotificationModel;
import ro.privavel.digi24.moduleFragment.GDPRDetailFragment;
import ro.privavel.digi24.moduleFragment.GDPRFragment;
import ro.privavel.digi24.moduleFragment.MaiMulteFragment;
import ro.privavel.digi24.moduleFragment.OnBoardingFragment;
import ro.privavel.digi24.moduleFragment.SetNotificariFragment;
import ro.privavel.digi24.moduleFragment.SetariFragment;
import ro.privavel.digi24.moduleFragment.bookmark.BookmarkFragment;
import ro.privavel.digi24.moduleFragment.category.CategFragment;
import ro.privavel.digi24.moduleFragment.cautare.CautareFragment;
import ro.privavel.digi24.moduleFragment.main.HomeFragment;
import ro.privavel.digi24.moduleFragment.top.TopFragment;
import ro.privavel.digi24.moduleFragment.ultimele.UltimeleFragment;
import ro.privavel.digi24.utils.DinamicMenu;
import ro.privavel.digi24.utils.IOnBackPressed;

/**
 * Host of the older screens: one fragment container and the bottom menu. The menu sections
 * (home, top, last, search, more) replace the container and clear the back stack; the screens
 * opened from inside a section (settings, bookmarks, a category, the onboarding steps) go on the
 * back stack. Articles and live open their own activities, which return the menu section to show
 * next under the "menu" extra.
 */
public class MainActivity extends AppCompatActivity implements View.OnTouchListener, View.OnClickListener,
        OnBoardingFragment.OnBoardingFragmentInteractionListener,
        GDPRFragment.GDPRFragment_InteractionListener,
        GDPRDetailFragment.GDPRDetailFragment_InteractionListener {

    private static final int REQUEST_LIVE = 20003;
    private static final int REQUEST_ARTICLE = 20004;

    private static MainActivity mMainActivity;

    private ViewGroup mBottomMenu;
    private TranslateAnimation mAnimateIn, mAnimateOut;
    private boolean isMenuVisible = true;
    private float mScrollInitialPosition;
    // the onboarding steps are shown without the menu
    private boolean mOnboarding = false;

    // menu section shown now: "home", "top", "last", "search" or "more"
    private String mCurrentMenu;

    /**
     * The running instance, set in onCreate and cleared in onDestroy.
     */
    public static MainActivity getInstance() {
        return mMainActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.older_activity_main);
        mMainActivity = this;

        mBottomMenu = findViewById(R.id.nav_menu_layout);
        new DinamicMenu().init(mBottomMenu, this);
        findViewById(R.id.live_button).setOnClickListener(this);

        if (savedInstanceState != null) {
            // The fragment manager brings back the fragments it had.
            mCurrentMenu = savedInstanceState.getString("menu");
            mOnboarding = savedInstanceState.getBoolean("onboarding", false);
            if (mOnboarding) {
                setMenuInvisible();
                findViewById(R.id.live_button).setVisibility(View.GONE);
            }
            return;
        }
        handleIntent(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("menu", mCurrentMenu);
        outState.putBoolean("onboarding", mOnboarding);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMainActivity == this) {
            mMainActivity = null;
        }
    }

    /**
     * Extras: "toOffline" (SplashScreen, no connection) opens the offline articles;
     * "notification_model" (a tapped notification) opens its article over the home screen;
     * PREFS_ONBOARDING (first start) shows the onboarding steps; "menu" (OfflineArticlesActivity,
     * LiveActivity) shows that section; anything else (PREFS_MAIN_FRAGMENT) shows home.
     */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            setHomeFrag();
            return;
        }

        if (intent.getBooleanExtra("toOffline", false)) {
            startActivity(new Intent(this, OfflineArticlesActivity.class));
            finish();
            return;
        }

        if (intent.hasExtra("notification_model")) {
            NotificationModel notification = (NotificationModel) intent.getSerializableExtra("notification_model");
            setHomeFrag();
            if (notification != null) {
                Digi24.getInstance().sendNotificationFeedback(notification, "open");
                if ("article".equals(notification.type) && notification.articleId != null) {
                    goToArticleTopic(notification.articleId);
                }
            }
            return;
        }

        if (intent.getBooleanExtra(Digi24.PREFS_ONBOARDING, false)) {
            mOnboarding = true;
            setMenuInvisible();
            findViewById(R.id.live_button).setVisibility(View.GONE);
            releaseBackstack();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.mFragmentContainer, OnBoardingFragment.newInstance(), OnBoardingFragment.TAG)
                    .commitAllowingStateLoss();
            return;
        }

        if (intent.hasExtra("menu")) {
            String menu = intent.getStringExtra("menu");
            if (showMenu(menu)) {
                return;
            }
        }

        setHomeFrag();
    }

    /**
     * Shows the section named by the activities' "menu" extra. Returns false for a name that is
     * no section (null, "null" when the article was left with back).
     */
    private boolean showMenu(String menu) {
        if (menu == null) {
            return false;
        }
        switch (menu) {
            case "home":
                setHomeFrag();
                return true;
            case "top":
                setSection("top", TopFragment.newInstance(), FragmentTag.TopCititeFragment.toString());
                return true;
            case "last":
                setSection("last", UltimeleFragment.newInstance(), FragmentTag.UltimeleStiriFragment.toString());
                return true;
            case "search":
                setSection("search", CautareFragment.newInstance(), FragmentTag.CautareFragment.toString());
                return true;
            case "more":
                setSection("more", MaiMulteFragment.newInstance(), MaiMulteFragment.TAG);
                return true;
            default:
                return false;
        }
    }

    /**
     * A menu section replaces whatever is shown, with an empty back stack under it.
     */
    private void setSection(String menu, Fragment fragment, String tag) {
        mCurrentMenu = menu;
        mOnboarding = false;
        findViewById(R.id.live_button).setVisibility(View.VISIBLE);
        releaseBackstack();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mFragmentContainer, fragment, tag)
                .commitAllowingStateLoss();
        setMeniuVisible();
    }

    /**
     * A screen opened from inside a section: back returns to the one under it.
     */
    private void addOnBackStack(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.mFragmentContainer, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    public void setHomeFrag() {
        setSection("home", HomeFragment.newInstance(), FragmentTag.MainFragment.toString());
    }

    public void releaseBackstack() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0 && !fragmentManager.isStateSaved()) {
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void goToSetariFragment() {
        addOnBackStack(SetariFragment.newInstance(), SetariFragment.TAG);
    }

    public void goToBookmarkFragment() {
        addOnBackStack(BookmarkFragment.newInstance(), FragmentTag.BookmarkFragment.toString());
    }

    /**
     * Opens a category list over the current section.
     */
    public void setFragmentAndBackStackDataCategoryFix(int categoryId) {
        addOnBackStack(CategFragment.newInstance(categoryId), FragmentTag.CategoryFragment.toString());
    }

    // onboarding steps: OnBoarding -> GDPR -> (GDPR detail) -> notifications -> home

    @Override
    public void goToGDPRFragment() {
        addOnBackStack(GDPRFragment.newInstance(), GDPRFragment.TAG);
    }

    @Override
    public void goToGDPRDetailFragment() {
        addOnBackStack(GDPRDetailFragment.newInstance(), GDPRDetailFragment.TAG);
    }

    @Override
    public void goToSetNotificariFragment() {
        addOnBackStack(SetNotificariFragment.newInstance(), FragmentTag.SetNotificariFragment.toString());
    }

    public void goToArticleTopic(Integer articleId) {
        goToArticleTopic(articleId, null);
    }

    public void goToArticleTopic(Integer articleId, String categoryUrl) {
        openArticle(articleId, categoryUrl, false);
    }

    public void goToTopVideoArticleTopic(Integer articleId) {
        goToTopVideoArticleTopic(articleId, null);
    }

    public void goToTopVideoArticleTopic(Integer articleId, String categoryUrl) {
        openArticle(articleId, categoryUrl, true);
    }

    private void openArticle(Integer articleId, String categoryUrl, boolean topVideoArticle) {
        if (articleId == null) {
            return;
        }
        Intent intent = new Intent(this, ArticleActivity.class)
                .putExtra("articleId", articleId.intValue())
                .putExtra("topVideoArticle", topVideoArticle)
                .putExtra("menu", mCurrentMenu);
        if (categoryUrl != null) {
            intent.putExtra("categoryUrl", categoryUrl);
        }
        startActivityForResult(intent, REQUEST_ARTICLE);
    }

    /**
     * Logs which article was opened and from which list ("home", "top_citite", "category", ...).
     * The title is cut to 32 characters and lowercased, like the app's other events.
     */
    public void sendLogToAnalytics(Integer articleId, String articleTitle, String source) {
        String title = String.valueOf(articleTitle);
        Bundle params = new Bundle();
        params.putString("id", String.valueOf(articleId));
        params.putString("title", title.substring(0, Math.min(32, title.length())).toLowerCase());
        params.putString("source", source);
        Digi24.getInstance().mFirebaseAnalytics.logEvent("app_article_open", params);
    }

    private void openLive() {
        Bundle bundle = new Bundle();
        bundle.putString("name", "live");
        Digi24.getInstance().mFirebaseAnalytics.logEvent("app_section", bundle);
        startActivityForResult(new Intent(this, LiveActivity.class)
                .putExtra("menu", mCurrentMenu), REQUEST_LIVE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_ARTICLE && requestCode != REQUEST_LIVE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Back from an article opened in a category: the category page view is counted again.
        String categoryUrl = data.getStringExtra("categoryUrl");
        if (categoryUrl != null) {
            Digi24.getInstance().cxenseSendCategoryData(categoryUrl);
        }
        showMenu(data.getStringExtra("menu"));
    }

    @Override
    public void onClick(View v) {
        if (v == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.nav_acasa) {
            setHomeFrag();
        } else if (id == R.id.nav_top_citite) {
            showMenu("top");
        } else if (id == R.id.nav_ultimele_stiri) {
            showMenu("last");
        } else if (id == R.id.nav_cautare) {
            showMenu("search");
        } else if (id == R.id.nav_mai_multe) {
            showMenu("more");
        } else if (id == R.id.live_button) {
            openLive();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (mOnboarding) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Dragging the list up hides the menu, dragging it down shows it again.
            if (mScrollInitialPosition - event.getY() > 250.0f) {
                setMenuInvisible();
            } else if (mScrollInitialPosition - event.getY() < -100.0f) {
                setMeniuVisible();
            }
        } else {
            mScrollInitialPosition = event.getY();
        }
        // The list still scrolls.
        return false;
    }

    public void setMeniuVisible() {
        if (isMenuVisible || mBottomMenu == null) {
            return;
        }
        isMenuVisible = true;
        if (mAnimateIn == null) {
            mAnimateIn = new TranslateAnimation(0, 0, mBottomMenu.getHeight(), 0);
            mAnimateIn.setDuration(500);
            mAnimateIn.setFillAfter(true);
        }
        mBottomMenu.startAnimation(mAnimateIn);
        if (mBottomMenu.getHeight() == 0) {
            // not laid out yet: built again with the real height next time
            mAnimateIn = null;
        }
        mBottomMenu.setVisibility(View.VISIBLE);
        setMenuListeners(this);
    }

    private void setMenuInvisible() {
        if (!isMenuVisible || mBottomMenu == null) {
            return;
        }
        isMenuVisible = false;
        if (mAnimateOut == null) {
            mAnimateOut = new TranslateAnimation(0, 0, 0, mBottomMenu.getHeight());
            mAnimateOut.setDuration(500);
            mAnimateOut.setFillAfter(true);
        }
        mBottomMenu.startAnimation(mAnimateOut);
        if (mBottomMenu.getHeight() == 0) {
            // not laid out yet: built again with the real height next time
            mAnimateOut = null;
        }
        mBottomMenu.setVisibility(View.GONE);
        // A hidden menu takes no taps.
        setMenuListeners(null);
    }

    private void setMenuListeners(View.OnClickListener listener) {
        int[] buttons = {R.id.nav_acasa, R.id.nav_top_citite, R.id.nav_ultimele_stiri, R.id.nav_cautare,
                R.id.nav_mai_multe};
        for (int button : buttons) {
            View view = mBottomMenu.findViewById(button);
            if (view != null) {
                view.setOnClickListener(listener);
            }
        }
    }

    @Override
    public void onBackPressed() {
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.mFragmentContainer);
        if (current instanceof IOnBackPressed) {
            // the onboarding's first step leaves the app
            ((IOnBackPressed) current).onBackPressed();
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
            if (!mOnboarding) {
                setMeniuVisible();
            }
            return;
        }
        if (!"home".equals(mCurrentMenu)) {
            setHomeFrag();
            return;
        }
        super.onBackPressed();
    }
}
