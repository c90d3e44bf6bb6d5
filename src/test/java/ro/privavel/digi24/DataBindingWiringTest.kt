/*
 * Inflates dialog_general_error under Robolectric through DataBindingUtil, which finds the
 * generated DialogGeneralErrorBinding for the layout id, and checks that the binding and all six
 * of its text views it lists are non-null.
 */
package ro.privavel.digi24

import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ro.privavel.digi24.databinding.DialogGeneralErrorBinding

@RunWith(RobolectricTestRunner::class)
class DataBindingWiringTest {

    @Test
    fun committedBindingInflatesItsLayoutThroughTheMergedMapper() {
        val inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext())
        val binding = DataBindingUtil.inflate<DialogGeneralErrorBinding>(inflater, R.layout.dialog_general_error, null, false)

        assertNotNull(binding)
        listOf(binding.tvTitle, binding.tvDescription, binding.tvRetry, binding.tvOfflineMode, binding.tvCancel, binding.tvBack)
            .forEach { assertNotNull(it) }
    }
}
