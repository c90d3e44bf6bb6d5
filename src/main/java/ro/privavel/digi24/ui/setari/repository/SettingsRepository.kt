package ro.privavel.digi24.ui.setari.repository

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ro.privavel.digi24.ui.setari.SettingsViewModel

/**
 * Sablon de repository pentru ViewModel-ul SettingsActivity.
 */
class SettingsRepository(nSettingsViewModel: SettingsViewModel): SettingsRepositoryBase(nSettingsViewModel) {

    private val mSettingsRepositoryLocal = SettingsRepositoryLocal(nSettingsViewModel)
    private val mSettingsRepositoryWs = SettingsRepositoryWs()

    /**
     * Se ocupa cu apelarea metodei de salvare a FontSizeLevel.
     */
    fun saveFontSizeLevel(nFontSizeLevel : Int){
        mSettingsRepositoryLocal.saveFontSizeLevel(nFontSizeLevel)
    }

    /**
     * Se ocupa cu apelarea metodei de salvare a LineSpacing.
     */
    fun saveLineSpacing (nLineSpacing : Int) {
        mSettingsRepositoryLocal.saveLineSpacing(nLineSpacing)
    }

    /**
     * Se ocupa cu apelarea metodei de salvare a ListingImageQuality.
     */
    fun saveListingImageQuality(nListingImageQuality : Int) {
        mSettingsRepositoryLocal.saveListingImageQuality(nListingImageQuality)
    }

    /**
     * Se ocupa cu apelarea metodei de salvare a ArticleListingLayout.
     */
    fun saveListingArticleLayout (nArticleListingArticle : Int) {
        mSettingsRepositoryLocal.saveListingArticleLayout(nArticleListingArticle)
    }

    /**
     * Se ocupa cu apelarea metodei de salvare a NightMode.
     */
    fun saveNightMode(nNightMode : Int){
        mSettingsRepositoryLocal.saveNightMode(nNightMode)
    }

    /**
     * Se ocupa cu apelarea metodei de salvare a AudioBackground.
     */
    fun saveAudioInBackground (nIsAudioInBackground : Boolean) {
        mSettingsRepositoryLocal.saveAudioInBackground(nIsAudioInBackground)
    }

    /**
     * Cere statusul notificarilor si transmite raspunsul pe thread-ul principal.
     */
    fun getNotificationSubscribes() {
        // The coroutine runs in viewModelScope with the checkTopics context, so it is cancelled
        // when this ViewModel is cleared.
        mSettingsViewModel.viewModelScope.launch(checkTopics) {
            withContext(Dispatchers.IO) {
                // The first attempt goes out immediately. When mRetries is above zero, each call
                // waits one second first; the sleep blocks the IO thread instead of suspending.
                if (mSettingsViewModel.mRetries > 0) {
                    Thread.sleep(1000)
                }
                val topicsResponse = mSettingsRepositoryWs.getNotificationStatus()

                // The response is handed back on the main thread, so successNotificationSubscribes
                // runs there rather than on IO.
                withContext(Dispatchers.Main) {
                    successNotificationSubscribes(topicsResponse)
                }
            }
        }
    }

    /**
     * Se ocupa cu update-ul de punere a token-ului in backend.
     */
    fun getUpdateNotificationToken() {
        mSettingsViewModel.viewModelScope.launch(checkTopics) {
            withContext(Dispatchers.IO) {
                // This path always waits one second before the token update, whatever mRetries
                // holds, unlike the subscription query.
                Thread.sleep(1000)
                mSettingsRepositoryLocal.getUpdateNotificationToken()
            }
        }
    }
}
