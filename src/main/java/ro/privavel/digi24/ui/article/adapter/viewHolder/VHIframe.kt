/*
 * Binds an iframe section row, sets the external-content flag from the stored setting, and hands
 * the row's iframe view to the adapter interface. closeIframe reloads that same view. It needs
 * bind to have run first, because reading the lateinit mBinding before then throws.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextIframeBinding
import ro.privavel.digi24.shared.prefs.CustomDataStorePreferences
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface

class VHIframe(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /*
    using data binding
     */
    lateinit var mBinding: RowArticleTextIframeBinding

    fun bind(section: ArticleSection.Sections?, nInterface: AdapterListingArticlesInterface) {
        // The !! throws if itemView has no data binding attached.
        mBinding = DataBindingUtil.getBinding(itemView)!!
        mBinding.articleSection = section
        mBinding.isExternalOn = true

        mBinding.isExternalOn = CustomDataStorePreferences.mSettingsContinutExtern
        nInterface.setIframe(mBinding.iframe)
    }

    fun closeIframe() {
        mBinding.iframe.reload()
    }
}
