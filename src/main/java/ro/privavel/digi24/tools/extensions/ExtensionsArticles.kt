/*
 * Looks up a cached swipeable article tab by index and closes show or live PiP activities held on
 * the app object, clearing their active flags.
 */
package ro.privavel.digi24.tools.extensions

import androidx.lifecycle.MutableLiveData
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.data.model.ui.article.UiTextArticle
import ro.privavel.digi24.data.model.ui.article.UiTextArticleTab

fun MutableLiveData<UiTextArticle>.checkIfArticleWithIndexExist(nOrder: Int): UiTextArticleTab? {
    return this.value?.let { value ->
        if(
            value.mSweepableArticlesCache.size > nOrder
        ){
            value.mSweepableArticlesCache[nOrder]
        }else{
            null
        }
    }
}

/*
    SHOW / LIVE PIP HELPERS
 */

fun closeAnyActivePip(){
    closeShowActivePip()
    closeLiveActivePip()
}

fun closeShowActivePip(){
    // Any exception is swallowed, so a failed finish leaves the flag still true.
    try {
        if (Digi24.app.mIsShowPipActive) {
            Digi24.app.mShowActivity.finish()
            Digi24.app.mIsShowPipActive = false
        }
    }catch (e: Exception){}
}

fun closeLiveActivePip(){
    try {
        if (Digi24.app.mIsLivePipActive) {
            Digi24.app.mLiveActivity.finish()
            Digi24.app.mIsLivePipActive = false
        }
    }catch (e: Exception){}
}
