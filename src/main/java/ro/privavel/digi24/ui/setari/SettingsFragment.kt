/*
 * Settings screen built on SettingsFragmentBase. onCreateView sets up the binding, the observers
 * and the platform-specific views, in that order. Each resume reloads consent state and fetches
 * the notification status again, with the retry counter reset first. The layout also calls two
 * actions defined here: one confirms an analytics identifier reset in a dialog, the other expands
 * or collapses a settings row.
 */
package ro.privavel.digi24.ui.setari

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import ro.privavel.digi24.R
import ro.privavel.digi24.tools.GDPTools

class SettingsFragment : SettingsFragmentBase() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must run first, because setObservables and setupViews read the lateinit mViewModel and
        // mBinding that it assigns.
        setUpDataBinding(inflater, container)
        setObservables()
        setupViews()
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        getConsentWithObservables()

        // Gives the base class's TOKEN_ERROR path a fresh budget: the counter goes 0→1→2 with a
        // retry each time, then stops at 3.
        mViewModel.mRetries = 0
        mViewModel.getFirebaseNotificationStatus()
    }

    override fun onPause() {
        super.onPause()
        // Takes the activity out of the binding while paused; the SUCCESS branch of the
        // mFlagSettings observer sets it again.
        mBinding.activity = null
        mBinding.executePendingBindings()
    }

    fun onResetAnalytics() {
        activity?.let {
            val dialog = AlertDialog.Builder(it, R.style.MyDialogTheme)
                .setMessage(R.string.settings_text_6)
                .setPositiveButton(R.string.settings_text_6_yes) { _, _ ->
                    GDPTools().resetIdentifiers()
                }
                .setNegativeButton(R.string.settings_text_6_no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show()
            // The dialog's buttons exist only after show(), which is why their text colors are set
            // here rather than on the builder.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(it, R.color.default_text_night_black))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(it, R.color.default_text_night_black))
        }
    }

    // Toggles the sibling extra section and swaps the arrow icon accordingly
    fun onExpand(nView: View) {
        val parent = nView.parent as ViewGroup
        // Only GONE counts as collapsed; VISIBLE and INVISIBLE both lead to the collapse branch.
        if (parent.findViewById<View>(R.id.mExtra).visibility == View.GONE) {
            parent.findViewById<View>(R.id.mExtra).visibility = View.VISIBLE
            parent.findViewById<ImageView>(R.id.mArrow).setImageResource(R.mipmap.dropdown_icon)
        } else {
            parent.findViewById<View>(R.id.mExtra).visibility = View.GONE
            parent.findViewById<ImageView>(R.id.mArrow).setImageResource(R.mipmap.arrow_icon)
        }
    }
}
