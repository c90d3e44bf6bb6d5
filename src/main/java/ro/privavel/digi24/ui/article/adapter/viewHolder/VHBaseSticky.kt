/*
 * Base view holder for article rows that host a CustomPlayerView and take part in sticky video
 * playback. Every holder shares the adapter's mVideoLayouts list: checkIfItIsAllreadySticky reads
 * it, closeOtherVideos shuts down the player in each listed layout, and latestPrepare adds this
 * row's layout and reports its position to the listing interface. The holder acts as its own
 * player callback through mPlayerInterface, and it forwards picture-in-picture changes only when
 * that field points elsewhere.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.app.Activity
import android.content.res.Configuration
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.privavel.exoplayerv2.customView.CustomPlayerView
import com.privavel.exoplayerv2.customView.listener.CustomPlayerInterface
import com.privavel.exoplayerv2.customView.listener.ImplementationInterface
import com.privavel.exoplayerv2.engine.model.PlayerInput

import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.ui.article.adapter.ArticleTextAdapter

open class VHBaseSticky(
    nItemView: View,
    val nArticleTextActivity: AppCompatActivity,
    private val nAdapter: ArticleTextAdapter,
    val nInterface: AdapterListingArticlesInterface
) : RecyclerView.ViewHolder(nItemView),
    CustomPlayerInterface, ImplementationInterface {

    protected var mSection: ArticleSection.Sections? = null

    /**
     * lateinit: reading it before a subclass assigns it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mPlayerInput: PlayerInput


    /**
     * verifica daca exista deja un video sticky
     * @return: true daca exista cel putin un video in lista
     */
    protected fun checkIfItIsAllreadySticky(): Boolean {
        // True as soon as any layout has been registered, whether or not its video is still
        // playing; nothing in this class removes entries.
        return nAdapter.mVideoLayouts.size > 0
    }

    /**
     * opreste toate video-urile sticky
     */
    protected fun prepares() {
        nInterface.stopAllStickyVideos()
    }

    /**
     * close other video's if are open
     */
    protected fun closeOtherVideos() {
        nAdapter.mVideoLayouts.forEach {

            try {
                // findViewById can return null for a layout without R.id.mPlayer. The catch
                // swallows any failure, so one broken layout does not stop the remaining players
                // from closing.
                val mPlayer: CustomPlayerView? = it.findViewById(R.id.mPlayer)
                if (mPlayer?.isInputInitialized() == true) {
                    mPlayer.mPlayerInterface?.onForceClose()
                    mPlayer.removeAllViews()
                }

            } catch (e: Exception) {
            }
        }
    }

    protected fun latestPrepare(nView: View) {
        nInterface.setVideoPlayingPosition(this.layoutPosition)

        // The cast throws ClassCastException unless nView is a ConstraintLayout. The layout is
        // appended to the shared list on every call, so the same view can appear more than once.
        nAdapter.mVideoLayouts.add(nView as ConstraintLayout)
    }


    fun pausePlayer(nPlayer: CustomPlayerView?) {
        if (nPlayer?.isInputInitialized() == true) {
            nPlayer.mPlayerInterface?.onForceClose()
            nPlayer.removeAllViews()
        }
    }

    fun isPlayerPlaying(nPlayer: CustomPlayerView?): Boolean {
        // False when the player is null, not initialised, or has no interface.
        return (nPlayer?.isInputInitialized() == true && nPlayer.mPlayerInterface?.isPlaying() ?: false)
    }

    fun getPlayer(nPlayer: CustomPlayerView?): CustomPlayerView? {
        return if (nPlayer?.isInputInitialized() == true) nPlayer else null
    }

    override fun onAssetTap(nAsset: Any) {
    }

    //region Interfaci
    override val activity: Activity
        get() = nArticleTextActivity

    var mPlayerInterface: ImplementationInterface = this
    override fun getInterface(): ImplementationInterface {
        return mPlayerInterface
    }

    /**
     * custom pip mode
     */
    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration
    ) {
        // The identity check prevents infinite recursion, because with the default value this
        // method would call itself.
        if (mPlayerInterface !== this) mPlayerInterface.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
    }


    //endregion
}
