/*
 * Starts a player log and reacts to its status changes for the hosting screen. The log status is
 * set to START, then its LiveData is observed for the activity's lifecycle. When playback starts,
 * it closes whichever picture-in-picture window conflicts with the screen type. A cast ending is
 * passed to the interface, and error statuses are sorted by the code of the latest logged error.
 */
package ro.privavel.digi24.tools.extensions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.privavel.exoplayerv2.engine.StatusStates
import com.privavel.exoplayerv2.engine.model.PlayerInput
import ro.privavel.digi24.R
import ro.privavel.digi24.tools.generalInterfaces.PlayerInputLogInterface
import ro.privavel.digi24.tools.helpers.customCrashReporter.CustomCrashReporter
import ro.privavel.digi24.ui.article.ArticleTextActivity
import ro.privavel.digi24.ui.live.LiveActivity
import ro.privavel.digi24.ui.shows.single.ShowSingle

/**
 * Mark the player log as started and observe its status changes.
 *
 */
fun PlayerInput.setPlayerLogAndStart(nActivity: AppCompatActivity, nInterface: PlayerInputLogInterface) {

    val playerLog = mPlayerLog
    // The value is set before observing, so the observer's first delivery is START, which matches
    // no branch.
    playerLog.mStatus.value = StatusStates.START

    playerLog.mStatus.observe(nActivity) { status ->

        if (status == StatusStates.PLAYER_PLAYING && nActivity is LiveActivity) {

            // A live screen closes only the show PiP; its own live PiP is left alone.
            closeShowActivePip()

        } else if (status == StatusStates.PLAYER_PLAYING && nActivity is ShowSingle) {

            closeLiveActivePip()

        }else if (status == StatusStates.PLAYER_PLAYING && nActivity is ArticleTextActivity) {

            closeAnyActivePip()

        } else if (status == StatusStates.CAST_ENDED) {

            nInterface.handleCastEnded()

        }else if (status == StatusStates.ERROR_MESSAGE && playerLog.mErrorMessage.size > 0) {

            // The size check keeps last() from throwing on an empty list; a null anywhere in the
            // chain falls to else.
            when (playerLog.mErrorMessage.last()?.mErrorStreamData?.mPlayerError?.errorCode) {

                //CASE NO INTERNET
                2001 -> {

                    val view: View = nActivity.findViewById(android.R.id.content)

                    snackBarRedSimpleActionClose(
                        view, nActivity.resources.getString(R.string.no_server_body)
                    )
                }

                2004 -> {
                    nInterface.handleErrorCode2004()
                }


                else -> {

                    // Every other code, null included, goes to the crash reporter.
                    CustomCrashReporter().streamError(playerLog, "vh")
                }
            }

        }

    }

}
