/*
 * Mutable state for one article screen: plain flags and an id, plus observable LiveData values.
 */
package ro.privavel.digi24.data.model.ui.article

import androidx.lifecycle.MutableLiveData

import ro.privavel.digi24.data.model.ui.others.CallableStates

class UiTextCurrentArticle {

    var mIsVideoArticle: Boolean = false

    var mIsContextArticle: Boolean = false

    /**
     * Starts at FLOW_NOT_STARTED, so observers get that value before any update.
     */
    val mFlagActivity = MutableLiveData<CallableStates>(CallableStates.FLOW_NOT_STARTED)

    var mCurrentArticleId: String = "0"

    var mShowLoading = MutableLiveData<Boolean>()

    var mErrorDialog = Throwable()
}
