/*
 * Holds activity helpers that read shared preferences and app singletons. checkCache and
 * restartApplication share a yyyy-MM-dd date string. checkCache compares today's date with
 * CustomDataStorePreferences.restartForSyncDate and restarts only when the sync cache is missing
 * and the dates differ. restartApplication saves today's date under SP_RESTART_FOR_SYNC_DATE
 * before finishing. The remaining helpers stop background audio on a single-page article pager and
 * report theme and notification state.
 */
package ro.privavel.digi24.tools.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.privavel.exoplayerv2.customView.CustomPlayerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ro.privavel.digi24.data.model.ui.article.UIArticle
import ro.privavel.digi24.data.sync.SyncManager
import ro.privavel.digi24.services.notification.NotificationService
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.ui.article.ArticleTextActivity
import ro.privavel.digi24.ui.article.fragment.viewPager.ArticlesPagerAdapter
import ro.privavel.digi24.ui.splash.SplashActivity

fun Activity.checkCache(){
    if(!SyncManager.getInstance().isCache()){
        // Uses the same pattern and default locale as restartApplication, so the string comparison
        // matches like for like.
        val mTodaySdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        if(CustomDataStorePreferences.restartForSyncDate != mTodaySdf){
            restartApplication()
        }
    }
}

fun Activity.restartApplication(){
    val mTodaySdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
    val mIntent = Intent(this, SplashActivity::class.java)
    // NEW_TASK with CLEAR_TOP starts the splash screen, and finish() below then closes the current
    // activity.
    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(mIntent)

    // Recording today's date lets checkCache tell that a restart has already happened today.
    CustomDataStorePreferences().saveData(CustomDataStorePreferences.SP_RESTART_FOR_SYNC_DATE, mTodaySdf)

    finish()
}

// Setting 0 always counts as dark; otherwise dark only when the setting is MODE_NIGHT_YES and the system is in night mode
val Context.isAppInDarkTheme: Boolean get() =
    when(CustomDataStorePreferences.mSettingsNightMode){
        0-> true
        else->
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES &&
                    CustomDataStorePreferences.mSettingsNightMode == AppCompatDelegate.MODE_NIGHT_YES
    }

/**
 * Delegates to the NotificationService singleton obtained for this activity.
 */
fun Activity.checkActivityIfSysNotificationsAreOn(): Boolean{
    return NotificationService.getInstance(this).checkIfNotificationAreOn()
}

/**
 * Clears the background-audio flag of the player pinned in the first page's sticky container. It
 * acts only when the article is in article context and the pager holds exactly one page. A null
 * value, a different adapter type, or a child count other than one makes it a no-op.
 */
fun ArticleTextActivity.unsetPodcast(nArticle: UIArticle){
    // Holds the pager's adapter, which is null if none is set.
    val mExistInIndex = mBinding.mViewPager.adapter
    val mIsArticle = nArticle.isArticleContext

    if( mExistInIndex != null && mIsArticle){
        if( mExistInIndex.itemCount == 1){
            val articlesAdapter = mExistInIndex as? ArticlesPagerAdapter
            val firstFragment = articlesAdapter?.getFragment(0)
            val firstArticle = firstFragment?.mBinding?.mTopStickContainer

            if( firstArticle != null && firstArticle.childCount == 1){
                val mPlayerAdapter = firstArticle.getChildAt(0) as? CustomPlayerView
                mPlayerAdapter?.mPlayerInput?.mIsAudioInBackground = false
            }
        }
    }
}
