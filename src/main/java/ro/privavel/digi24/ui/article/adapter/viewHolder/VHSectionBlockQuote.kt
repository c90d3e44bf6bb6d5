/*
 * Binds a row to one ArticleSection.Sections and also gives the layout a flag, isExternalOn, whose
 * final value comes from the stored settings.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextBlockQuoteBinding
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences

class VHSectionBlockQuote(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bind(section: ArticleSection.Sections?) {
        val binding = DataBindingUtil.getBinding<RowArticleTextBlockQuoteBinding>(itemView)
        binding?.apply {
            articleSection = section
            isExternalOn = true
            // This assignment runs last, so the layout sees the value of
            // CustomDataStorePreferences.mSettingsContinutExtern rather than true.
            isExternalOn = CustomDataStorePreferences.mSettingsContinutExtern
        }
    }

}
