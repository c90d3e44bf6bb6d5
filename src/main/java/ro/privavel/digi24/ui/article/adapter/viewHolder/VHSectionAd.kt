/*
 * Fills an ad row from the ArticleSection.Sections ad it is given, delegating the work on the
 * binding to LiveTeamsAds.
 */
package ro.privavel.digi24.ui.article.adapter.viewHolder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import ro.privavel.digi24.data.model.ui.article.ArticleSection
import ro.privavel.digi24.databinding.RowArticleTextBannerAdBinding
import ro.privavel.digi24.tools.helpers.LiveTeamsAds

class VHSectionAd(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bind(section: ArticleSection.Sections) {
        val binding = DataBindingUtil.getBinding<RowArticleTextBannerAdBinding>(itemView)
        binding?.apply {
            // A section without an ad leaves the binding untouched; otherwise a new LiveTeamsAds
            // gets both the binding and the ad.
            section.ad?.let { ad ->
                LiveTeamsAds().transformAdd(this, ad)
            }
        }
    }
}
