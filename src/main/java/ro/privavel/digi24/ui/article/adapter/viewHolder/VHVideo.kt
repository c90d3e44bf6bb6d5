/*
 * Binds one article video row and plays the section's MP4 inside that row. bind stores the binding
 * and section, which every later call reaches through safe calls, so nothing happens before a
 * binding is found. A click on the container runs a fixed order: base-class preparation, closing
 * other videos, building the PlayerInput, giving it to the player view, then observing its status
 * to tint the thumbnail. loadVideo must run before startPlayer and setObservable, because both
 * read the mPlayerInput it assigns.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.privavel.exoplayerv2.customView.CustomPlayerView
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.StreamType
import com.privavel.exoplayerv2.engine.cast.PlayerLayout
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.model.PlayerOrientation
import ro.privavel.digi24.Digi24
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextVideoBinding
import ro.privavel.digi24.tools.bindings.setImageTint
import ro.privavel.digi24.tools.extensions.setPlayerLogAndStart
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.tools.generalInterfaces.PlayerInputLogInterface
import ro.privavel.digi24.ui.article.adapter.ArticleTextAdapter

class VHVideo : VHBaseSticky, PlayerInputLogInterface {

    /**
     * Stays null until bind finds a binding on itemView, so pause, query and start calls do
     * nothing until then.
     */
    var mBinding: RowArticleTextVideoBinding? = null

    constructor(nItemView: View, nArticleTextActivity: AppCompatActivity, nAdapter: ArticleTextAdapter, nInterface: AdapterListingArticlesInterface) : super(nItemView, nArticleTextActivity, nAdapter, nInterface)


    fun bind(nSection: ArticleSection.Sections?) {
        // Returns the binding already attached to itemView, or null; on null the previous mBinding
        // and mSection are kept.
        val binding = DataBindingUtil.getBinding<RowArticleTextVideoBinding>(itemView)
        binding?.let {
            mBinding = it
            mSection = nSection
            //bind
            it.articleSection = nSection
            it.viewHolder = this
        }
    }

    fun pausePlayer() {
        super.pausePlayer(mBinding?.mPlayer)
        mBinding?.mPlayIcon?.visibility = View.VISIBLE

    }

    fun isPlayerPlaying(): Boolean {
        return super.isPlayerPlaying(mBinding?.mPlayer)
    }

    fun getPlayer(): CustomPlayerView? {
        return super.getPlayer(mBinding?.mPlayer)
    }

    /**
     * The sticky player is inserted as child index 1 of the row root, so it lands right after the
     * first child.
     */
    fun setPlayerFromSticky(nPlayer: CustomPlayerView) {
        mBinding?.let {
            (it.root as ViewGroup).addView(nPlayer, 1)
        }

    }

    //region player
    fun onContainerClick(nView: View) {
        //prepare
        prepares()
        //other closed if any
        closeOtherVideos()
        //load video
        loadVideo()
        //start
        startPlayer()
        latestPrepare(nView)
        //set observable
        setObservable()
    }

    private fun setObservable() {
        // Each click builds a new PlayerInput, so this observer watches that input's status for
        // the activity's lifecycle.
        mPlayerInput.mPlayerLog.mStatus.observe(nArticleTextActivity as LifecycleOwner, Observer {

            if (it == StatusStates.PLAYER_PLAYING) {
                mBinding?.image?.let {
                    it.setImageTint(Color.BLACK)
                }
                // The tint state is also stored on the section's video item, not only on the image
                // view.
                mSection?.videoItem?.hasBackgroundTint =true
            }
            if (it == StatusStates.PLAYER_STOPPED) {
                mBinding?.image?.let {
                    it.clearColorFilter()
                }
                mSection?.videoItem?.hasBackgroundTint =false
            }

        })
    }

    // load video
    private fun loadVideo() {
        mPlayerInput = PlayerInput().apply {


            mLayout = PlayerLayout.VH_MP4
            // If mSection is null, the safe call yields null and toString gives the text "null".
            mAssetData.mId = mSection?.articleId.toString()

            // In offline mode both pre-roll flags are false, so no pre-roll is requested.
            mHasPreRoll = !Digi24.app.isOfflineMode
            mIsPreRollInLine = !Digi24.app.isOfflineMode
            // The same chosenUrl feeds the pre-roll, the simple stream and the cast data; a
            // missing value becomes an empty string.
            mPreRollData.mUrl = mSection?.videoItem?.chosenUrl ?: ""
            mPreRollData.mProxy = ""
            mPreRollData.mPreroll = mSection?.videoItem?.preroll ?: ""

            mPlayerData.mControlsForPortrait = PlayerOrientation().apply {
                mActivatePlayButton = true
                mActivateCastButton = false
                mActivatePauseButton = true
            }
            mPlayerData.mControlsForLandscape = PlayerOrientation().apply {
                mActivatePlayButton = true
                mActivateCastButton = false
                mActivatePauseButton = true
            }

            // Plays as a simple VOD stream with casting off, although the cast fields are still
            // filled.
            mIsSimpleStream = true
            mSimpleStream.mUrl = mSection?.videoItem?.chosenUrl ?: ""
            mIsCast = false
            mCastData.mUrl = mSection?.videoItem?.chosenUrl ?: ""
            mCastData.mImage = mSection?.videoItem?.videoSnapshot ?: ""
            mCastData.mTitle = mSection?.videoItem?.castTitle ?: ""
            mCastData.mSubtitle = mSection?.videoItem?.castSubtitle ?: ""
            mType = StreamType.VOD
            mIsAudioInBackground = false
        }
    }

    private fun startPlayer() {
        mBinding?.let {

            // setData runs first so the later status observation and getInterface use this row's
            // input.
            it.mPlayer.setData(mPlayerInput, this)
            it.mPlayer.observePlayerStatus()
            mPlayerInterface = it.mPlayer.getInterface()
            mPlayerInput.setPlayerLogAndStart(nArticleTextActivity, this)
            it.mPlayIcon.visibility = View.GONE
        }
    }
    //endregion

    override fun handleErrorCode2004() {
        // Only rebuilds mPlayerInput; startPlayer is not called again here.
        loadVideo()
    }

    /**
     * Left empty; this row sets mIsCast to false.
     */
    override fun handleCastEnded() {

    }


}
