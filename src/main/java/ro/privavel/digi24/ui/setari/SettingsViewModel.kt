package ro.privavel.digi24.ui.setari

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.ui.setari.repository.SettingsRepository

/**
 * ViewModel-ul utilizat pentru SettingsActivity.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application), LifecycleObserver {

    private val mRepository: SettingsRepository = SettingsRepository(this)
    var mRetries: Int = 0

    /**
     * Starea flow-ului de citire a setarilor de notificari.
     */
    var mFlagSettings : MutableLiveData<CallableStates> = MutableLiveData(
        CallableStates.FLOW_NOT_STARTED)

    /**
     * Show loading-ul.
     */
    var mShowLoading : MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Eroarea afisata in dialog.
     */
    var mErrorDialog : Throwable = Throwable()

    /**
     * Textul de loading.
     */
    var mLoadingMessage : MutableLiveData<String> = MutableLiveData(application.getString(R.string.please_wait))

    /**
     * Flag pentru dialogul de update la token.
     */
    var mFlagUpdateToken: MutableLiveData<CallableStates> = MutableLiveData(
        CallableStates.FLOW_NOT_STARTED
    )

    /**
     * Mesajul de eroare care trebuie afisat pe ecran.
     */
    var mSubscribeToAllError : String = ""

    /**
     * Flag de stare pentru trecerea mai departe.
     */
    var mFlagMoveOn: MutableLiveData<CallableStates> = MutableLiveData(
        CallableStates.FLOW_NOT_STARTED
    )

    /**
     * Se ocupa cu afisarea butonului de consent update.
     */
    var mShowConsentUpdateButton : MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Se ocupa cu afisarea popup-ului de consent update.
     */
    var mShowConsentUpdatePopup : MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Textul de consimtamant.
     */
    var mDataAnalyticsText: MutableLiveData<String> = MutableLiveData("TRIMITE")

    /**
     * Textul de consimtamant.
     */
    var mDataPerformanceText: MutableLiveData<String> = MutableLiveData("TRIMITE")

    /**
     * Textul de consimtamant.
     */
    var mDataCrashlyticsText: MutableLiveData<String> = MutableLiveData("TRIMITE")

    /**
     * Textul de consimtamant.
     */
    var mDataExternText: MutableLiveData<String> = MutableLiveData("DA")

    /**
     * Reprezinta tipul de url in WebView.
     */
    var mRedirectType : MutableLiveData<String> = MutableLiveData("")

    /**
     * Show loading-ul.
     */
    fun showLoading() {
        // Setting false before true means active observers get a hide and then a show on every
        // call, even if loading is already visible. Both writes use setValue, so this must run on
        // the main thread.
        mShowLoading.value = false
        mShowLoading.value = true
    }

    /**
     * Hide loading-ul.
     */
    fun hideLoading() {
        // Uses setValue, so call it only from the main thread.
        mShowLoading.value = false
    }

    /**
     * Ascunde popup-ul si butonul de consent update.
     */
    fun resetConsent() {
        mShowConsentUpdatePopup.value = false
        mShowConsentUpdateButton.value = false
    }

    /**
     * Seteaza tipul de redirect pentru WebView.
     */
    fun onExternalUrlRedirect (nRedirectType: String){
        // postValue can be called from any thread. The value reaches observers later on the main
        // thread, and if several posts arrive before delivery, only the last one is seen.
        mRedirectType.postValue(nRedirectType)
    }

    /**
     * Se ocupa cu apelarea metodei de salvare a FontSizeLevel.
     */
    fun saveFontSizeLevel (nFontSizeLevel : Int) {
        mRepository.saveFontSizeLevel(nFontSizeLevel)
    }

    /**
     * Se ocupa cu apelarea metodei de salvare a LineSpacing.
     */
    fun saveLineSpacing (nFontSizeLevel : Int) {
        mRepository.saveLineSpacing(nFontSizeLevel)
    }

    /**
     * Se ocupa cu apelarea metodei de salvare a ListingImageQuality.
     */
    fun saveListingImageQuality(nImageListingQuality : Int) {
        mRepository.saveListingImageQuality(nImageListingQuality)
    }

    /**
     * Se ocupa cu apelarea metodei de salvare a ArticleListingLayout.
     */
    fun saveListingArticleLayout(nArticleListingLayout : Int){
        mRepository.saveListingArticleLayout(nArticleListingLayout)
    }

    /**
     * Se ocupa cu apelarea metodei de salvare a NightMode.
     */
    fun saveNightMode(nNightMode : Int) {
        mRepository.saveNightMode(nNightMode)
    }

    /**
     * Se ocupa cu apelarea metodei de salvare a AudioBackground.
     */
    fun saveAudioInBackground (nIsAudioInBackground : Boolean): Unit {
        mRepository.saveAudioInBackground(nIsAudioInBackground)
    }

    /**
     * Reseteaza flag-urile si, in functie de token, cere abonarile sau actualizeaza token-ul.
     */
    fun getFirebaseNotificationStatus() {
        // These two resets use setValue and take effect at once. The loading flag is posted, so
        // observers see it a little later.
        this.mFlagSettings.value = CallableStates.FLOW_NOT_STARTED
        this.mFlagUpdateToken.value = CallableStates.FLOW_NOT_STARTED
        this.mShowLoading.postValue(true)

        // Any of these token values leads to a token update instead of the subscription query.
        // Every other value queries the subscriptions directly.
        when (CustomDataStorePreferences.mServiceToken) {
            "", "UnknownTokenGMS", "UnknownTokenHMS", "none" -> this.mRepository.getUpdateNotificationToken()
            else -> this.mRepository.getNotificationSubscribes()
        }
    }

    /**
     * Cere abonarile la notificari.
     */
    fun getNotificationSubscribes() {
        // Unlike getFirebaseNotificationStatus, this does not reset the flags or show loading
        // before the request.
        this.mRepository.getNotificationSubscribes()
    }

    /**
     * show consent update
     */
    fun showConsentUpdate() {
        // Only the popup flag is set here. The button flag is left unchanged until resetConsent
        // clears both.
        this.mShowConsentUpdatePopup.value = true
    }
}
