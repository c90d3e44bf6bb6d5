/*
 * Binds an article's gallery section to its row and serves as the gallery's callback target, since
 * bind registers this holder on the binding. Close events go to the adapter listener stored in
 * bind. When the page changes in zoom, the selected item's entries are turned into a UISati, which
 * is passed to GeneralTools. bind must run before any callback, or the close event finds no
 * listener.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import ro.privavel.customviews.gallery.interfaces.GalleryInterface
import ro.privavel.customviews.gallery.models.GalleryItemSati
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.data.model.ui.sati.UISati
import ro.privavel.digi24.data.model.ui.sati.UISatiParams
import ro.privavel.digi24.data.model.ui.sati.UISatiType
import ro.privavel.digi24.databinding.RowArticleTextGalleryBinding
import ro.privavel.digi24.tools.GeneralTools
import ro.privavel.digi24.ui.article.adapter.AdapterListingArticlesGalleryClose

class VHGallery(itemView: View) : RecyclerView.ViewHolder(itemView),
    GalleryInterface {

    /*
    using data binding
     */
    private lateinit var binding: RowArticleTextGalleryBinding

    /**
     * Null until bind runs; while it is null, onGalleryClose does nothing.
     */
    private var listener: AdapterListingArticlesGalleryClose? = null



    /*
    set data into view
     */
    fun bind(section: ArticleSection.Sections?, mArticleDetailsInterface: AdapterListingArticlesGalleryClose) {
        listener = mArticleDetailsInterface

        // The !! throws if itemView was not inflated through data binding, so this row's layout
        // must come from DataBindingUtil.
        binding = DataBindingUtil.getBinding(itemView)!!
        // The flag is cleared on the model itself before it is handed to the binding, so the
        // binding always reads it as false.
        section?.galleryItem?.showGalleryInPreview = false
        binding.galleryItem = section?.galleryItem
        binding.galleryInterface = this
    }


    override fun onPageSelected(
        nPosition: Int,
        nSelectedImage: String?,
        nSelectedCaption: String?,
        nSelectedSatiUrl: ArrayList<GalleryItemSati>?
    ) {}


    override fun onGalleryClose() {
        listener?.onGalleryExit()
    }


    override fun onPageSelectedInZoom(
        nPosition: Int,
        nSelectedImage: String?,
        nSelectedCaption: String?,
        nSelectedSatiUrl: ArrayList<GalleryItemSati>?
    ) {
        // Example: entries url/"a", params/"p"/null and one of another type give (URL, "", "a")
        // and (PARAMS, "p", ""); the third entry is dropped and null texts become "".
        val sati = UISati()
        if (nSelectedSatiUrl != null) {
            for (mSati in nSelectedSatiUrl) {
                if (mSati.type == "url") {
                    val mUrlSati = UISatiParams(
                        UISatiType.URL,
                        "",
                        mSati.value ?: ""
                    )
                    sati.mSati.add(mUrlSati)
                } else if (mSati.type == "params") {
                    val mParamsSati = UISatiParams(
                        UISatiType.PARAMS,
                        mSati.param ?: "",
                        mSati.value ?: ""
                    )
                    sati.mSati.add(mParamsSati)
                }
            }
        }

        //cxense
        val mGeneralTools = GeneralTools()
        // This runs even when the list is null or has no url or params entry, and then sends a
        // UISati whose mSati is empty.
        mGeneralTools.cxenseSendData(sati)
    }
}
