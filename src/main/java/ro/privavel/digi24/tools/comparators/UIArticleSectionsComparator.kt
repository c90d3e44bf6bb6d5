/*
 * Lets DiffUtil compare article section rows. Two sections count as the same item when their types
 * match. Their contents match when the field that type shows is equal, chosen by branching on the
 * old item's type: html for paragraphs and headings, URLs for images, and the downloaded and
 * favorite flags for the share row. Any exception thrown while comparing is caught and reported as
 * changed contents, so DiffUtil rebinds that row.
 */
package ro.privavel.digi24.tools.comparators

import androidx.recyclerview.widget.DiffUtil
import ro.privavel.digi24.data.model.ui.article.ArticleSection

class UIArticleSectionsComparator : DiffUtil.ItemCallback<ArticleSection.Sections>() {
    /**
     * Only the type is compared, so two sections of the same type are treated as one item, and any
     * difference between them is left to areContentsTheSame.
     */
    override fun areItemsTheSame(oldItem: ArticleSection.Sections, newItem: ArticleSection.Sections): Boolean {
        return oldItem.type == newItem.type
    }

    override fun areContentsTheSame(oldItem: ArticleSection.Sections, newItem: ArticleSection.Sections): Boolean {
        try {
            return when {
                oldItem.type == ArticleSection.Sections.SectionType.TITLE                                               -> {
                    // The non-null assertion throws when the old span is null, and the catch below
                    // turns that into false.
                    return oldItem.span!! == newItem.span
                }
                oldItem.type == ArticleSection.Sections.SectionType.PARAGRAPH                                           -> {
                    return oldItem.html == newItem.html
                }
                oldItem.type == ArticleSection.Sections.SectionType.VIDEO                                               -> {
                    return oldItem.videoItem?.id == newItem.videoItem?.id
                }
                oldItem.type == ArticleSection.Sections.SectionType.AD                                                  -> {
                    return oldItem.ad?.mAdUnitId == newItem.ad?.mAdUnitId
                }
                oldItem.type == ArticleSection.Sections.SectionType.GALLERY                                             -> {
                    // Only the first image URL is compared; for example, old images [a.jpg, b.jpg]
                    // and new images [a.jpg] give true. If either list is empty the branch falls
                    // through to true, while a null gallery or list throws and gives false.
                    if (oldItem.galleryItem?.imageItems!!.size > 0 && newItem.galleryItem?.imageItems!!.size > 0) {
                        return oldItem.galleryItem?.imageItems!![0].imageUrl == newItem.galleryItem?.imageItems!![0].imageUrl
                    }
                    true
                }
                oldItem.type == ArticleSection.Sections.SectionType.CAPTION                                             -> {
                    // Captions also compare their gallery's first image URL; null parts compare as
                    // null, but an empty list makes get(0) throw, which gives false.
                    return oldItem.galleryItem?.imageItems?.get(0)?.imageUrl == newItem.galleryItem?.imageItems?.get(0)?.imageUrl
                }
                oldItem.type == ArticleSection.Sections.SectionType.IFRAME                                              -> {
                    return oldItem.webViewHtml == newItem.webViewHtml
                }
                oldItem.type == ArticleSection.Sections.SectionType.BLOCK_QUOTE                                         -> {
                    return oldItem.webViewHtml == newItem.webViewHtml
                }
                oldItem.type == ArticleSection.Sections.SectionType.IMAGE                                               -> {
                    return oldItem.articleImage?.url == newItem.articleImage?.url
                }
                oldItem.type == ArticleSection.Sections.SectionType.H1 || oldItem.type == ArticleSection.Sections.SectionType.H2 || oldItem.type == ArticleSection.Sections.SectionType.H3
                        || oldItem.type == ArticleSection.Sections.SectionType.H4 || oldItem.type == ArticleSection.Sections.SectionType.H5 || oldItem.type == ArticleSection.Sections.SectionType.H6  -> {
                    return oldItem.html == newItem.html
                }
                oldItem.type == ArticleSection.Sections.SectionType.CATEGORY -> {
                    return oldItem.html == newItem.html
                }
                oldItem.type == ArticleSection.Sections.SectionType.AUTHOR_DATE -> {
                    // The row counts as unchanged only when both the date and the hour are equal.
                    return oldItem.date == newItem.date && oldItem.hour == newItem.hour
                }
                oldItem.type == ArticleSection.Sections.SectionType.TOP_IMAGE -> {
                    return oldItem.featureImage.chosen_image == newItem.featureImage.chosen_image
                }
                oldItem.type == ArticleSection.Sections.SectionType.RELATED_TITLE -> {
                    return oldItem.html == newItem.html
                }
                oldItem.type == ArticleSection.Sections.SectionType.SHARE -> {
                    return oldItem.articleDownloaded == newItem.articleDownloaded && oldItem.articleFavorite == newItem.articleFavorite
                }
                // Reached only when the old type matches none of the branches above, since each
                // earlier branch tests the old type alone.
                oldItem.type != newItem.type                                                                          -> {
                    return false
                }
                else                                                                                                    -> {
                    // Any other type with equal old and new types is treated as unchanged.
                    true
                }
            }
        } catch (mException: java.lang.Exception) {
            // Any failure, such as a failed null assertion or an index out of range, counts as a
            // content change.
            return false
        }
    }
}
