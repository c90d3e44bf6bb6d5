/*
 * Holds one article tab's details, messages and LiveData that observers watch for loading, flow
 * progress and refresh. Being a data class, copy and equality cover every constructor property,
 * and copy shares the same MutableLiveData objects.
 */
package ro.privavel.digi24.data.model.ui.article

import androidx.lifecycle.MutableLiveData

import ro.privavel.digi24.Digi24
import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.ui.article.fragment.ArticleSatiStatus

data class UiTextArticleTab (
    var mArticleId: String = "0",
    var mArticleDetails: UiTextArticleDetails?,
    var mErrorDialog: Throwable? = Throwable(),
    var mErrorMessageToShow: String = Digi24.app.getString(R.string.eroare_afisare),
    var mSuccessMessageToShow: String = "",
    var mShowLoading: MutableLiveData<Boolean> = MutableLiveData(false),
    val mFlag: MutableLiveData<CallableStates> = MutableLiveData(CallableStates.FLOW_NOT_STARTED),
    var mShouldRefresh: MutableLiveData<Boolean> = MutableLiveData(false),
    var mSendSati: ArticleSatiStatus = ArticleSatiStatus.SEND,
    var mArticleState: UiArticleOfflineState = UiArticleOfflineState.NOT_VERIFIED
)
