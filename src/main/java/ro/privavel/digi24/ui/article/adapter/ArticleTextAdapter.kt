/*
 * Shows an article as a scrolling list of Sections, with one row type per kind of content. Three
 * callbacks must agree. getItemViewType maps each SectionType to a numeric code,
 * onCreateViewHolder turns that code into a data-bound layout and a holder class, and
 * onBindViewHolder casts the holder back by the same SectionType before binding. For example,
 * BLOCK_QUOTE gives 616, which inflates row_article_text_block_quote into a VHSectionBlockQuote,
 * which the BLOCK_QUOTE bind branch then casts to. Widget sections are passed to
 * AdapterListingArticleHelper, which owns codes 100 to 113, 200 and 201. ListAdapter diffs list
 * updates with UIArticleSectionsComparator, and iframe rows are closed when they leave the window.
 */
package ro.privavel.digi24.ui.article.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ro.privavel.digi24.R
import ro.privavel.digi24.data.model.ui.article.ArticleSection.Sections
import ro.privavel.digi24.tools.comparators.UIArticleSectionsComparator
import ro.privavel.digi24.tools.generalInterfaces.AdapterListingArticlesInterface
import ro.privavel.digi24.tools.helpers.AdapterListingArticleHelper
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHAuthor
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHAuthorDetails
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHCaption
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHCategory
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHGallery
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHHeading
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHIframe
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHImage
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHMatchBullet
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHParagraph
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHParagraphDescription
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHPodcastPlayer
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHPodcastRedirect
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHPublishDate
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHRelatedTitle
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHSectionAd
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHSectionAuthorDate
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHSectionBlockQuote
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHSectionBulletPoint
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHShare
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHSpacing
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHSubtitle
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHTitleBind
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHTopImage
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHUpdatedDate
import ro.privavel.digi24.ui.article.adapter.viewHolder.VHVideo

/**
 * The activity goes to the video and podcast holders, and mInterface goes to the video, podcast
 * player, share and iframe holders. The fragment is cast to AdapterListingArticlesGalleryClose
 * when a gallery is bound, and the activity is cast to AdapterListingArticlesInterface when a
 * widget is bound. Each cast throws ClassCastException if the passed object does not implement
 * that interface.
 */
class ArticleTextAdapter(private val articleTextActivity: AppCompatActivity, private val mInterface: AdapterListingArticlesInterface, private val articleTextFragment: Fragment) : ListAdapter<Sections, RecyclerView.ViewHolder>(
    UIArticleSectionsComparator()
) {

    /**
     * This is overwritten on every onCreateViewHolder call, so it only ever holds the most
     * recently inflated row's binding. Reading it before any row has been created throws
     * UninitializedPropertyAccessException, because it is lateinit.
     */
    lateinit var mDataBindingView: ViewDataBinding
    /**
     * The helper both creates and binds the widget rows, so their view-type codes and holder
     * classes stay consistent with each other inside it.
     */
    private val mListingHelper = AdapterListingArticleHelper()

    /**
     * The adapter hands this list out through getVideoLayout and passes itself to each VHVideo and
     * VHPodcastPlayer, so those holders can reach it. Nothing in this class adds to it.
     */
    var mVideoLayouts = ArrayList<ConstraintLayout>()

    /**
     * The code passed in is one that getItemViewType produced. Any code not listed below,
     * including the -1 used for a missing item, falls through to a paragraph row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType){
            // These codes come from mListingHelper.getItemViewType for WIDGET sections, so the
            // same helper builds the matching holder.
            100,101,102,103,104,105,106,107,108,109,110,111,112,113 -> mListingHelper.getViewHolder(parent, viewType)

            // Codes 200 and 201 take the same helper path as the 100 to 113 range above.
            200 -> mListingHelper.getViewHolder(parent, viewType)
            201 -> mListingHelper.getViewHolder(parent, viewType)

            // Every row is inflated with attachToRoot set to false, because RecyclerView adds the
            // view to the parent itself. Attaching it here as well would give the view a parent
            // twice and throw.
            600 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_heading, parent, false)
                return VHHeading(mDataBindingView.root)
            }
            601 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_title, parent, false)
                return VHTitleBind(mDataBindingView.root)
            }
            602 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_category, parent, false)
                return VHCategory(mDataBindingView.root)
            }
            603 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_subtitle, parent, false)
                return VHSubtitle(mDataBindingView.root)
            }
            604 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_top_image, parent, false)
                return VHTopImage(mDataBindingView.root)
            }
            605 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_author_date, parent, false)
                return VHSectionAuthorDate(mDataBindingView.root)
            }
            606 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_video, parent, false)
                // Unlike most holders, the video holder also gets the activity, this adapter and
                // the listing interface.
                return VHVideo(mDataBindingView.root, articleTextActivity, this, mInterface)
            }
            607 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_banner_ad, parent, false)
                return VHSectionAd(mDataBindingView.root)
            }
            608 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_bullet, parent, false)
                return VHSectionBulletPoint(mDataBindingView.root)
            }
            609 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_paragraph, parent, false)
                return VHParagraph(mDataBindingView.root)
            }
            610 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_gallery, parent, false)
                return VHGallery(mDataBindingView.root)
            }
            611 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_caption, parent, false)
                return VHCaption(mDataBindingView.root)
            }
            612 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_related_title, parent, false)
                return VHRelatedTitle(mDataBindingView.root)
            }
            613 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_image, parent, false)
                return VHImage(mDataBindingView.root)
            }
            614 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_share, parent, false)
                return VHShare(mDataBindingView.root)
            }
            615 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_match_bullet, parent, false)
                return VHMatchBullet(mDataBindingView.root)
            }
            616 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_block_quote, parent, false)
                return VHSectionBlockQuote(mDataBindingView.root)
            }
            617 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_iframe, parent, false)
                return VHIframe(mDataBindingView.root)
            }
            618 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_author, parent, false)
                return VHAuthor(mDataBindingView.root)
            }
            619 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_author_details, parent, false)
                return VHAuthorDetails(mDataBindingView.root)
            }
            620 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_publish_date, parent, false)
                return VHPublishDate(mDataBindingView.root)
            }
            621 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_updated_date, parent, false)
                return VHUpdatedDate(mDataBindingView.root)
            }
            622 -> {
                // Codes 622 and 623 both create a VHSpacing, but they inflate different layouts,
                // so the height of the gap comes from the layout file.
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_spacing_h, parent, false)
                return VHSpacing(mDataBindingView.root)
            }
            623 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_spacing, parent, false)
                return VHSpacing(mDataBindingView.root)
            }
            624 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_podcast_player, parent, false)
                // The podcast player holder gets the same three extra dependencies as the video
                // holder.
                return VHPodcastPlayer(mDataBindingView.root, articleTextActivity, this, mInterface)
            }
            625 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_podcast_redirect, parent, false)
                // The podcast redirect holder only needs the activity in addition to its view.
                return VHPodcastRedirect(mDataBindingView.root, articleTextActivity)
            }
            626 -> {
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_paragraph_description, parent, false)
                return VHParagraphDescription(mDataBindingView.root)
            }

            else -> {
                // This fallback keeps the list from crashing on an unknown code. It only works if
                // onBindViewHolder also treats that section as a VHParagraph; otherwise the cast
                // there fails.
                mDataBindingView = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_article_text_paragraph, parent, false)
                return VHParagraph(mDataBindingView.root)
            }
        }
    }

    /**
     * Each branch casts the holder to the class that onCreateViewHolder built for the code that
     * getItemViewType returned for this same type. Changing a code or a holder class in one place
     * without the others throws ClassCastException at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = getItem(position)

        // A missing item is skipped without binding, and its row keeps whatever the recycled
        // holder last showed.
        section?.let {
            when(section.type)
            {
                // All six heading levels share code 600 and VHHeading. Any difference between
                // levels has to come from the section data that bind receives.
                Sections.SectionType.H1,
                Sections.SectionType.H2,
                Sections.SectionType.H3,
                Sections.SectionType.H4,
                Sections.SectionType.H5,
                Sections.SectionType.H6 -> (holder as VHHeading).bind(section)

                Sections.SectionType.AUTHOR -> (holder as VHAuthor).bind(section)

                Sections.SectionType.AUTHOR_DETAILS -> (holder as VHAuthorDetails).bind(section)

                Sections.SectionType.TITLE -> (holder as VHTitleBind).bind(section)

                Sections.SectionType.CATEGORY -> (holder as VHCategory).bind(section)

                Sections.SectionType.SUBTITLE -> (holder as VHSubtitle).bind(section)

                Sections.SectionType.TOP_IMAGE -> (holder as VHTopImage).bind(section)

                Sections.SectionType.PODCAST_PLAYER -> (holder as VHPodcastPlayer).bind(section)

                Sections.SectionType.PODCAST_REDIRECT -> (holder as VHPodcastRedirect).bind(section)

                Sections.SectionType.PUBLISH_DATE -> (holder as VHPublishDate).bind(section)

                Sections.SectionType.UPDATED_DATE -> (holder as VHUpdatedDate).bind(section)

                Sections.SectionType.IMAGE -> (holder as VHImage).bind(section)

                Sections.SectionType.AUTHOR_DATE -> (holder as VHSectionAuthorDate).bind(section)

                Sections.SectionType.VIDEO -> (holder as VHVideo).bind(section)

                Sections.SectionType.AD -> (holder as VHSectionAd).bind(section)

                Sections.SectionType.BULLET_TEXT -> (holder as VHSectionBulletPoint).bind(section)

                // The holder here is whatever the helper created for the layout flag, so it is
                // bound through the helper rather than by a cast. The activity, not mInterface, is
                // passed as the listener.
                Sections.SectionType.WIDGET -> mListingHelper.bindViewHolder(holder, section.uiArticle, articleTextActivity as AdapterListingArticlesInterface)

                Sections.SectionType.SPACING -> (holder as VHSpacing).bind(section)

                // SPACING_H rows are the static layout inflated for code 622 and carry no data, so
                // nothing is bound.
                Sections.SectionType.SPACING_H -> { /* No need to implement just empty rows */ }

                // The gallery needs the fragment as a close callback, so the fragment must
                // implement AdapterListingArticlesGalleryClose.
                Sections.SectionType.GALLERY -> (holder as VHGallery).bind(section, articleTextFragment as AdapterListingArticlesGalleryClose)

                Sections.SectionType.CAPTION -> (holder as VHCaption).bind(section)

                Sections.SectionType.RELATED_TITLE -> (holder as VHRelatedTitle).bind(section)

                // Share rows get mInterface so that taps can reach the host.
                Sections.SectionType.SHARE -> (holder as VHShare).bind(section, mInterface)

                Sections.SectionType.MATCH_BULLET -> (holder as VHMatchBullet).bind(section)

                Sections.SectionType.BLOCK_QUOTE -> (holder as VHSectionBlockQuote).bind(section)

                // Iframe rows get mInterface at bind time and are closed again in
                // onViewDetachedFromWindow.
                Sections.SectionType.IFRAME -> (holder as VHIframe).bind(section, mInterface)

                // MAP, LIVESTREAM and VIDEO_SNAPSHOT are all drawn as plain paragraphs, which
                // matches their code 609 in getItemViewType.
                Sections.SectionType.MAP -> (holder as VHParagraph).bind(section)

                Sections.SectionType.LIVESTREAM -> (holder as VHParagraph).bind(section)
                Sections.SectionType.VIDEO_SNAPSHOT -> (holder as VHParagraph).bind(section)

                // PARAGRAPH_DESCRIPTION has its own holder and code 626, separate from the 609
                // paragraph rows.
                Sections.SectionType.PARAGRAPH_DESCRIPTION -> (holder as VHParagraphDescription).bind(section)
                Sections.SectionType.PARAGRAPH -> (holder as VHParagraph).bind(section)

                else -> (holder as VHParagraph).bind(section)
            }
        }
    }


    /**
     * The when below has no else branch, so it must cover every SectionType. Adding a constant to
     * the enum stops compilation here until it is given a code, and that code also needs a branch
     * in onCreateViewHolder and onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        // A null item returns -1, which onCreateViewHolder handles with its paragraph fallback.
        val type = getItem(position)?.type ?: return -1

        return when (type) {
            Sections.SectionType.H1,
            Sections.SectionType.H2,
            Sections.SectionType.H3,
            Sections.SectionType.H4,
            Sections.SectionType.H5,
            Sections.SectionType.H6 -> 600

            Sections.SectionType.AUTHOR -> 618

            Sections.SectionType.AUTHOR_DETAILS -> 619

            Sections.SectionType.TITLE -> 601

            Sections.SectionType.CATEGORY -> 602

            Sections.SectionType.SUBTITLE -> 603

            Sections.SectionType.TOP_IMAGE -> 604

            Sections.SectionType.PODCAST_PLAYER -> 624

            Sections.SectionType.PODCAST_REDIRECT -> 625

            Sections.SectionType.PUBLISH_DATE -> 620

            Sections.SectionType.UPDATED_DATE -> 621

            Sections.SectionType.IMAGE -> 613

            Sections.SectionType.AUTHOR_DATE -> 605

            Sections.SectionType.VIDEO -> 606

            Sections.SectionType.AD -> 607

            Sections.SectionType.BULLET_TEXT -> 608

            // The widget code depends on the article's layout flag. If the helper returns a value
            // outside 100 to 113, 200 and 201, onCreateViewHolder builds a VHParagraph, and the
            // helper then binds that holder as a widget.
            Sections.SectionType.WIDGET -> mListingHelper.getItemViewType(getItem(position).uiArticle.flags.layout)

            // SPACING uses 623 and SPACING_H uses 622. Swapping them would swap which spacing
            // layout each one inflates.
            Sections.SectionType.SPACING -> 623

            Sections.SectionType.SPACING_H -> 622

            Sections.SectionType.GALLERY -> 610

            Sections.SectionType.CAPTION -> 611

            Sections.SectionType.RELATED_TITLE -> 612

            Sections.SectionType.SHARE -> 614

            Sections.SectionType.MATCH_BULLET -> 615

            Sections.SectionType.BLOCK_QUOTE -> 616

            Sections.SectionType.IFRAME -> 617

            // These three types use the paragraph code 609 on purpose, so they share the paragraph
            // layout and recycle together with ordinary paragraphs.
            Sections.SectionType.MAP -> 609

            Sections.SectionType.LIVESTREAM -> 609
            Sections.SectionType.VIDEO_SNAPSHOT -> 609

            Sections.SectionType.PARAGRAPH -> 609

            Sections.SectionType.PARAGRAPH_DESCRIPTION -> 626
        }
    }

    /**
     * This replaces the list with a new empty one instead of clearing it. Any caller that kept the
     * old reference from getVideoLayout still sees the old entries.
     */
    fun resetStickyArray()
    {
        mVideoLayouts = ArrayList()
    }
    /**
     * This returns the live list itself, so changes the caller makes are visible through the
     * adapter.
     */
    fun getVideoLayout():ArrayList<ConstraintLayout>{
        return mVideoLayouts
    }

    /**
     * An iframe row is closed as soon as it scrolls out of the window, before the base class
     * handles the detach. Other holder types fall through the when unchanged.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is VHIframe -> {
                holder.closeIframe()
            }
        }
        super.onViewDetachedFromWindow(holder)
    }
}
