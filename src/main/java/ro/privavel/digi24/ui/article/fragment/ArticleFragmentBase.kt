/*
 * Runs one article tab page: it binds the activity-scoped view model into the layout and watches
 * the cache entry at index mTabOrder. From that entry's state it shows toasts, download/favorite
 * confirmation dialogs and error dialogs, and sends Sati data. Confirmed dialogs come back through
 * onPositive, which picks a view-model action by the dialog tag. The scroll listener from
 * watchList tracks visible rows and moves podcast or video holders into and out of the top sticky
 * container, while the checker methods pause or resume players there and in the adapter's video
 * layouts. setUpDataBinding must run before anything that reads mBinding.
 */
package ro.privavel.digi24.ui.article.fragment

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.privavel.exoplayerv2.customView.CustomPlayerView

import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.UiArticleOfflineState
import ro.privavel.digi24.data.model.ui.others.CallableStates
import ro.privavel.digi24.databinding.FragmentArticleDetailsBinding
import ro.privavel.digi24.tools.GeneralTools
import ro.privavel.digi24.tools.dialog.GeneralDialog
import ro.privavel.digi24.tools.dialog.GeneralErrorDialog
import ro.privavel.digi24.tools.extensions.removeStickyOnScrollDown
import ro.privavel.digi24.tools.extensions.setTopSticky
import ro.privavel.digi24.tools.extensions.unsetTopSticky
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.ui.article.ArticleTextActivity
import ro.privavel.digi24.ui.article.ArticleTextViewModel
import ro.privavel.digi24.ui.article.adapter.ArticleTextAdapter
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHPodcastPlayer
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHVideo

/**
 * Implements the retry, listing and general dialog callbacks so the fragment itself can be passed
 * as the listener to the error dialog, the confirmation dialogs and the binding's mInterface.
 */
abstract class ArticleFragmentBase: Fragment(), GeneralErrorDialog.RetryDialogInterface, AdapterListingArticlesInterface,
    GeneralDialog.GeneralDialogInterface {

    /**
     * Scoped to the activity, so every tab fragment shares one mTabArticles cache and picks its
     * own entry by mTabOrder.
     */
    protected val mViewModel: ArticleTextViewModel by activityViewModels()
    protected lateinit var mArticleId: String
    /**
     * Index into mSweepableArticlesCache; each cache lookup and each view-model action here uses
     * it.
     */
    protected var mTabOrder: Int = 0
    /**
     * Evaluated once when the fragment is constructed; if no activity is attached then, it stays
     * null and the reload in checkAudioInBackgroundToStopVideo is skipped.
     */
    protected var ifFrame: WebView? = if (activity != null) WebView(activity as Activity) else null
    lateinit var mBinding: FragmentArticleDetailsBinding
    /**
     * These three row positions are rewritten on every scroll event by the listener added in
     * watchList.
     */
    var mFirstRowVisible: Int = 0
    var mFirstRowCompleteVisible: Int = 0
    var mLastRowVisible: Int = 0
    /**
     * Set once an error dialog is requested; nothing in this class sets it back to false, so later
     * errors are not shown again.
     */
    var mIsErrorShowing: Boolean = false
    /**
     * A value of 0 is read by watchList as no video playing, so position 0 never gets the
     * scroll-down unsticking.
     */
    var mCurrentVideoPlayingPosition: Int = 0

    /**
     * The inflater is force-unwrapped, and the myFragment cast requires the concrete subclass to
     * be ArticleFragment.
     */
    protected fun setUpDataBinding(inflater: LayoutInflater?, container: ViewGroup?, attach_to_root: Boolean) {
        mBinding = FragmentArticleDetailsBinding.inflate(inflater!!, container, attach_to_root).apply {
            myPosition = mTabOrder
            lifecycleOwner = viewLifecycleOwner
            mInterface = this@ArticleFragmentBase
            myActivity = activity as ArticleTextActivity?
            myFragment = this@ArticleFragmentBase as ArticleFragment
            mViewModel = this@ArticleFragmentBase.mViewModel
        }
    }

    /**
     * Does nothing when the cache has no entry at mTabOrder; each call adds new observers, so
     * calling it twice runs every handler twice.
     */
    fun checkFlags() {
        mViewModel.mTabArticles.value?.mSweepableArticlesCache?.getOrNull(mTabOrder)?.let { mLoadedData ->
            mLoadedData.mFlag.observe(viewLifecycleOwner) { state->
                if(state == CallableStates.SUCCESS){
                    //send cxense
                    if (mLoadedData.mSendSati == ArticleSatiStatus.RESEND) {
                        // sendSati switches the status to SENDED, so later SUCCESS emissions do
                        // not send again.
                        sendSati()
                    }
                    //show success messages
                    managerSuccessMessages(mLoadedData.mSuccessMessageToShow)
                    //Manage article downloads
                    manageArticleDownloadState(mLoadedData.mArticleState)
                    //Set article details on binding
                    mBinding.myArticleDetails = mLoadedData.mArticleDetails
                    // The position is written on both SUCCESS and ERROR so the layout always knows
                    // which tab it shows.
                    mBinding.myPosition = mTabOrder
                }else if(state == CallableStates.ERROR){
                    mBinding.myPosition = mTabOrder
                }
            }
            mLoadedData.mShowLoading.observe(viewLifecycleOwner){
                mBinding.mShowLoading = it
            }
            mLoadedData.mShouldRefresh.observe(viewLifecycleOwner){
                if(it){
                    // A true value asks the view model to reload this tab's article.
                    mViewModel.onRefreshArticle(mTabOrder)
                }
            }
        }
        //If error then show error
        mViewModel.mTabArticles.value?.mSweepableArticlesCache?.getOrNull(mTabOrder)?.let { mLoadedData ->
            mLoadedData.mFlag.observe(viewLifecycleOwner) { state->
                if(state == CallableStates.ERROR){
                    // A second observer on the same flag handles only ERROR, passing the stored
                    // error to showError.
                    showError(mLoadedData.mErrorDialog)
                }
            }
        }
    }

    fun showError(nError: Throwable?) {
        if(!mIsErrorShowing)
        {
            mIsErrorShowing = true
            // The dialog gets this fragment as its retry callback; when nError is null no dialog
            // appears, yet the flag above is already set.
            nError?.let { GeneralErrorDialog(requireContext(), nError, this, true).setShouldRedirectToOfflineMode(requireActivity()).setShouldExitApp().show() }
        }
    }

    private fun managerSuccessMessages(mSuccessMessageToShow: String) {
        // Blank and one-character messages are skipped, e.g. "" or "x"; anything of length 2 or
        // more is toasted.
        if(mSuccessMessageToShow.length > 1){
            Toast.makeText(requireActivity(), mSuccessMessageToShow, Toast.LENGTH_LONG).show()
        }
        // Clearing the message stops a repeated SUCCESS emission from showing the same toast
        // again.
        mViewModel.mTabArticles.value?.mSweepableArticlesCache?.getOrNull(mTabOrder)?.let { mLoadedData ->
            mLoadedData.mSuccessMessageToShow = ""
        }
    }

    private fun manageArticleDownloadState(mArticleDownloadState: UiArticleOfflineState) {
        // NOT_VERIFIED means no dialog is pending for this tab.
        if(mArticleDownloadState != UiArticleOfflineState.NOT_VERIFIED){
            when(mArticleDownloadState){
                UiArticleOfflineState.NOT_DOWNLOADED ->{
                    // The first string is the tag that onPositive later compares to pick the
                    // action.
                    GeneralDialog(requireContext(),
                        this,
                        getString(R.string.article_download_tag),
                        getString(R.string.article_download_title),
                        getString(R.string.article_download_message)
                    ).show()
                }
                UiArticleOfflineState.DOWNLOADED ->{
                    GeneralDialog(requireContext(),
                        this,
                        getString(R.string.article_download_delete),
                        getString(R.string.article_download_delete_title),
                        getString(R.string.article_download_delete_message)
                    ).show()
                }
                UiArticleOfflineState.NOT_FAVORITE ->{
                    GeneralDialog(requireContext(),
                        this,
                        getString(R.string.article_favorite_tag),
                        getString(R.string.article_favorite_title),
                        getString(R.string.article_favorite_message)
                    ).show()
                }
                UiArticleOfflineState.FAVORITE ->{
                    GeneralDialog(requireContext(),
                        this,
                        getString(R.string.article_favorite_delete),
                        getString(R.string.article_favorite_delete_title),
                        getString(R.string.article_favorite_delete_message)
                    ).show()
                }
                else -> {}
            }
            // Resetting to NOT_VERIFIED stops the dialog from reopening when the flag emits
            // SUCCESS again.
            mViewModel.mTabArticles.value?.mSweepableArticlesCache?.getOrNull(mTabOrder)?.let { mLoadedData ->
                mLoadedData.mArticleState = UiArticleOfflineState.NOT_VERIFIED
            }
        }
    }

    //handle the confirmation of the download/favorite dialogs
    override fun onPositive(nTag: String) {
        // Tags are compared with the same string resources used when the dialogs were built, so
        // both sides must use matching resources.
        if(nTag == getString(R.string.article_download_tag)){
            mViewModel.downloadArticle(mTabOrder)
        }else if(nTag == getString(R.string.article_download_delete)){
            mViewModel.deleteArticle(mTabOrder)
        }else if(nTag == getString(R.string.article_favorite_tag)){
            mViewModel.addToFavorite(mTabOrder)
        }else if(nTag == getString(R.string.article_favorite_delete)){
            mViewModel.deleteArticleFavorite(mTabOrder)
        }
    }

    protected fun watchList(){
        mBinding.mList.addOnScrollListener(object :  RecyclerView.OnScrollListener (){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                (mBinding.mList.layoutManager as LinearLayoutManager).apply {
                    mFirstRowVisible = findFirstVisibleItemPosition()
                    mFirstRowCompleteVisible = findFirstCompletelyVisibleItemPosition()
                    mLastRowVisible = findLastVisibleItemPosition()

                    val container = mBinding.mTopStickContainer
                    //remove last set holder from sticky
                    if (container.tag != null && mFirstRowVisible < container.tag.toString().toInt()) {
                        val holder = mBinding.mList.findViewHolderForAdapterPosition(container.tag.toString().toInt())
                        when (holder) {
                            is VHPodcastPlayer -> {
                                container.unsetTopSticky(holder, mFirstRowCompleteVisible)
                            }
                            is VHVideo -> {
                                container.unsetTopSticky(holder, mFirstRowCompleteVisible)
                            }
                        }
                    }
                    //set new sticky holder
                    val holder = mBinding.mList.findViewHolderForAdapterPosition(mFirstRowVisible)
                    // Whichever podcast or video holder is now the first visible row is stuck,
                    // with its position passed along.
                    when (holder) {
                        is VHPodcastPlayer -> {
                            container.setTopSticky(holder, mFirstRowVisible)
                        }
                        is VHVideo -> {
                            container.setTopSticky(holder, mFirstRowVisible)
                        }
                    }

                    //if the playing video is below the last visible row, remove its sticky state
                    if(mCurrentVideoPlayingPosition != 0 && mCurrentVideoPlayingPosition >= mLastRowVisible){
                        // Example: playing position 8 with last visible row 6 passes the check,
                        // and that holder loses its sticky state.
                        when (val vh = mBinding.mList.findViewHolderForAdapterPosition(mCurrentVideoPlayingPosition)) {
                            is VHPodcastPlayer -> {
                                vh.apply {
                                    removeStickyOnScrollDown()
                                }
                            }
                            is VHVideo -> {
                                vh.apply {
                                    removeStickyOnScrollDown()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

///////CHECKERS/////////
fun checkAudioInBackgroundToStopVideo(nIsForceClose: Boolean){
    // Handles the sticky container first, then the players in the list, then reloads the web view
    // if one exists.
    stopStickies(nIsForceClose)
    stopVideoSaved(nIsForceClose)
    ifFrame?.reload()
}

fun stopStickies(nIsForceClose: Boolean){
    //podcast or top sticky video have only one child
    with(mBinding.mTopStickContainer) {
        // A sticky podcast or video holds exactly one child; any other child count is left
        // untouched.
        if (childCount == 1) {
            val player = getChildAt(0) as? CustomPlayerView
            // The container is cleared unless its single child is a player allowed to keep playing
            // audio in the background; a non-player child is always cleared.
            if(player == null || !checkIfGoingBackground(player, nIsForceClose)){
                removeAllViews()
                tag = null
                visibility = View.GONE
            }
        }
    }
}

/**
 * The result of checkIfGoingBackground is ignored here; its side effects pause every initialized
 * player found in the adapter's video layouts.
 */
private fun stopVideoSaved(nIsForceClose: Boolean){
    (mBinding.mList.adapter as? ArticleTextAdapter)?.let { adapter->
        adapter.getVideoLayout().forEach { view ->
            (view as ConstraintLayout).findViewById<CustomPlayerView>(R.id.mPlayer)?.apply {
                checkIfGoingBackground(this, nIsForceClose)
            }
        }
    }
}

/**
 * Returns true only when background audio is enabled and agreed; a force close first withdraws the
 * agreement, so it returns false, e.g. audio on and agreed with nIsForceClose true gives false.
 */
private fun checkIfGoingBackground(mPlayer: CustomPlayerView, nIsForceClose: Boolean): Boolean{
    var mReturn = false
    mPlayer.mPlayerInput.apply {
        if(mIsAudioInBackground && nIsForceClose){
            mAudioInBackgroundData.mIsAudioInBackgroundAgreed = false
        }
        if(mPlayer.isInputInitialized()){
            if(mIsAudioInBackground && mAudioInBackgroundData.mIsAudioInBackgroundAgreed){
                mReturn = true
            }
            // Pausing happens for any initialized player, whatever the returned value.
            mPlayer.onPause()
        }
    }
    return mReturn
}

/**
 * Counterpart of the stop path: resumes players in the adapter's video layouts and in a
 * single-child sticky container.
 */
fun checkForPlayer(){
    //check all videos if are in list
    (mBinding.mList.adapter as? ArticleTextAdapter)?.let { adapter->
        adapter.getVideoLayout().forEach { view ->
            (view as ConstraintLayout).findViewById<CustomPlayerView>(R.id.mPlayer)?.apply {
                onResume()
            }
        }
    }
    //check stickies
    with(mBinding.mTopStickContainer) {
        if (childCount == 1) {
            val player = getChildAt(0) as? CustomPlayerView
            player?.apply {
                onResume()
            }
        }
    }
}

//////////CXENSE////////////
fun sendSati(){
    // Sends only from SEND or RESEND and marks SENDED first, so each load sends at most once.
    mViewModel.mTabArticles.value?.mSweepableArticlesCache?.getOrNull(mTabOrder)?.let { mLoadedData ->
        if(mLoadedData.mSendSati == ArticleSatiStatus.SEND || mLoadedData.mSendSati == ArticleSatiStatus.RESEND){
            mLoadedData.mSendSati = ArticleSatiStatus.SENDED
            // mSati is null when the entry has no article details, and that null is passed on as
            // it is.
            GeneralTools().cxenseSendData(mLoadedData.mArticleDetails?.mSati)
        }
    }
}
}
