/*
 * Shows an article's podcast section as an audio player row built on VHBaseSticky. bind stores the
 * row's binding and section. Unless the base class reports the player as already sticky, bind then
 * runs the inherited prepares and closeOtherVideos steps, builds a PlayerInput in loadVideo, hands
 * it to the player view in startPlayer and ends with latestPrepare on the container. The binding,
 * the section and the player input stay on the holder between these calls. The other methods pass
 * the bound player view to helpers in the base class, or add a given player view to the row root.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.privavel.exoplayerv2.customView.CustomPlayerView
import com.privavel.exoplayerv2.engine.StreamType
import com.privavel.exoplayerv2.engine.cast.PlayerLayout
import com.privavel.exoplayerv2.engine.model.PlayerInput
import com.privavel.exoplayerv2.engine.model.PlayerOrientation
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextPodcastPlayerBinding
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.extensions.setPlayerLogAndStart
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.tools.generalInterfaces.PlayerInputLogInterface
import ro.privavel.digi24.ui.article.adapter.ArticleTextAdapter

class VHPodcastPlayer(
    nItemView: View,
    nArticleTextActivity: AppCompatActivity,
    nAdapter: ArticleTextAdapter,
    nInterface: AdapterListingArticlesInterface
) : VHBaseSticky(nItemView, nArticleTextActivity, nAdapter, nInterface), PlayerInputLogInterface {

    /**
     * Kept from bind so that the player helpers reach this row's player view. It is null until a
     * binding has been found.
     */
    private var mBinding: RowArticleTextPodcastPlayerBinding? = null

    fun bind(nSection: ArticleSection.Sections) {
        DataBindingUtil.getBinding<RowArticleTextPodcastPlayerBinding>(itemView)?.apply {
            mBinding = this

            mSection = nSection

            articleSection = nSection
            viewHolder = this@VHPodcastPlayer
        }

        // When the player is already sticky, no new input is built or started.
        if (!checkIfItIsAllreadySticky()) {
            prepares()

            closeOtherVideos()

            // loadVideo assigns mPlayerInput, which startPlayer passes to the player view, so this
            // order is required.
            loadVideo()
            startPlayer()

            // The !! needs a binding to have been stored by this bind or an earlier one.
            latestPrepare(mBinding!!.mContainer)
        }
    }

    private fun loadVideo() {
        mPlayerInput = PlayerInput().apply {
            mAssetData.apply {
                // With a null section, toString on the null id yields the text "null", while
                // orEmpty turns missing html into an empty title.
                mId = mSection?.articleId.toString()
                mTitle = mSection?.html.orEmpty()
            }

            mPlayerData.apply {
                mFirstLoadStop = true

                mControlsForPortrait = PlayerOrientation().apply {
                    mActivatePlayButton = true
                    mActivatePauseButton = true
                }

                mControlsForLandscape = PlayerOrientation().apply {
                    mActivatePlayButton = true
                    mActivatePauseButton = true
                }
            }

            mIsSimpleStream = true
            // The stream is plain, and its URL comes from the podcast item; it is empty when the
            // section or the item is missing.
            mSimpleStream.mUrl = mSection?.podcastItem?.url.orEmpty()

            mAudioInBackgroundData.apply {
                // This is the fully qualified activity class name, stored for the background-audio
                // data.
                mReflection = "ro.privavel.digi24.ui.article.ArticleTextActivity"
                mImageUrl = mSection?.podcastItem?.notificationImage.orEmpty()
            }

            mLayout = PlayerLayout.PODCAST

            mType = StreamType.VOD

            // The background-audio flag is read when the input is built, so a later change to the
            // setting takes effect only on the next loadVideo.
            mIsAudioInBackground = CustomDataStorePreferences.mSettingIsAudioInBackground
        }
    }

    private fun startPlayer() {
        mBinding?.apply {
            // setData also receives this holder as a PlayerInputLogInterface, and the interface
            // fetched afterwards is stored in the inherited mPlayerInterface.
            this.mPlayer.setData(mPlayerInput, this@VHPodcastPlayer)
            this.mPlayer.observePlayerStatus()
            mPlayerInterface = this.mPlayer.getInterface()

            mPlayerInput.setPlayerLogAndStart(nArticleTextActivity, this@VHPodcastPlayer)
        }
    }

    /**
     * This only rebuilds mPlayerInput; startPlayer is not called again here.
     */
    override fun handleErrorCode2004() = loadVideo()

    /**
     * Each helper passes the bound player view to the base class, or null when no binding was
     * found.
     */
    fun pausePlayer() = super.pausePlayer(mBinding?.mPlayer)

    fun isPlayerPlaying(): Boolean = super.isPlayerPlaying(mBinding?.mPlayer)

    fun getPlayer(): CustomPlayerView? = super.getPlayer(mBinding?.mPlayer)

    override fun handleCastEnded() {

    }

    /**
     * The root is cast to ViewGroup, so this works only when the row layout's root is a ViewGroup.
     */
    fun setPlayerFromSticky(nPlayer: CustomPlayerView) {
        mBinding?.let {
            (it.root as ViewGroup).addView(nPlayer)
        }
    }

}
