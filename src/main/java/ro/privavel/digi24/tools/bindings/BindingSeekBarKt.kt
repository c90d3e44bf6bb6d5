/*
 * Binds a SeekBar to one stored display setting chosen by nType. The bar starts at the level
 * loaded for that type, and each progress change is saved through the settings view model. Five
 * type strings are handled, and for any other value changes are not saved.
 */
@file:JvmName("BindingSeekBarKt")

package ro.privavel.digi24.tools.bindings

import android.widget.SeekBar
import android.widget.Toast
import androidx.databinding.BindingAdapter
import ro.privavel.digi24.R
import ro.privavel.digi24.tools.helpers.mySwitches.SwitchLoadCustomDataPref
import ro.privavel.digi24.ui.setari.SettingsViewModel

@BindingAdapter("setSettingsViewModel", "setType")
fun setFontSizeLevel(
    nSeekBar: SeekBar?,
    nViewModel: SettingsViewModel?,
    nType: String
){

    if (nSeekBar != null && nViewModel != null){

        val nDefautlLevel = SwitchLoadCustomDataPref.loadDefaultSwitchesSeek(nType)

        // Progress is set before the new listener is attached, so this listener does not save the
        // loaded value back. A listener left from an earlier binding of the same bar would still
        // see the change, with the user flag false.
        nSeekBar.progress = nDefautlLevel

        nSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, nValue: Boolean) {

                // Every change is saved, whether it comes from the user or from code. During a
                // drag each intermediate step is saved, since the start and stop callbacks do
                // nothing.
                when(nType){
                    "font_size" -> {
                        nViewModel.saveFontSizeLevel(progress)
                        // nValue is the from-user flag, so the message appears only for changes
                        // the user made, once per step while dragging.
                        if (nValue){
                            Toast.makeText(nSeekBar.context, nSeekBar.context.resources.getString(R.string.setarea_activa_urmatoare_deschidere),Toast.LENGTH_SHORT).show()
                        }
                    }
                    "listing_article_layout" -> {
                        nViewModel.saveListingArticleLayout(progress)
                    }
                    "night_mode" -> {
                        nViewModel.saveNightMode(progress)
                        if (nValue){
                            Toast.makeText(nSeekBar.context, nSeekBar.context.resources.getString(R.string.setarea_activa_urmatoare_deschidere),Toast.LENGTH_SHORT).show()
                        }
                    }
                    "listing_image_quality" -> {
                        nViewModel.saveListingImageQuality(progress)
                    }
                    "line_spacing" -> {
                        nViewModel.saveLineSpacing(progress)
                    }
                }


            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

}
