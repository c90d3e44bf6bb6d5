/*
 * Binds one bullet paragraph of an article by turning the element's HTML into styled text,
 * applying day or night colors and the user's text size and line spacing from CustomPreferences,
 * and replacing each link span with a clickable one. The click handler reads mActivity and
 * mInterface, which setData stores, so setData must run before a link can be tapped. A link whose
 * URL ends in "-" followed by digits is passed to the adapter callback as an article id. Any other
 * link opens in an external viewer through ACTION_VIEW once the user confirms a dialog. Links do
 * nothing when the element is marked offline.
 */
package ro.privavel.digi24.moduleActivity.article.viewHolders;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jsoup.internal.StringUtil;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.ArticleAdapter;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.utils.CustomPreferences;

public class ViewHolder_Article_Paragraph_Bullet extends RecyclerView.ViewHolder
{
    private TextView    mParagraph;
    private ViewGroup   mContainer;
    private Activity    mActivity;
    private Context     mContext;
    private DisplayMetrics mMetrics;
    private ArticleAdapter.ArticleAdapterInterface mInterface;

    public ViewHolder_Article_Paragraph_Bullet(@NonNull View itemView) {
       super(itemView);
        mParagraph = itemView.findViewById(R.id.mParagraph);
        mContainer = itemView.findViewById(R.id.mContainer);
    }

    /**
     * Stores the activity and callback first because the clickable spans built further down read
     * them later, when a link is tapped; the rest styles the views and sets the text.
     */
    public void setData(ViewHolder_Article_Paragraph_Bullet mHolder, ArticleList mElement, Activity activity, ArticleAdapter.ArticleAdapterInterface mInterfaceCB)
    {
        mInterface  = mInterfaceCB;
        mActivity   = activity;
        mContext    = mHolder.mContainer.getContext();
        mMetrics    = mContext.getResources().getDisplayMetrics();

        // Colors are chosen again on every bind because RecyclerView reuses holders, and a holder
        // last bound in the other mode would otherwise keep its old colors.
        if(CustomPreferences.getInstance(mContext).getmSpNightMode())
        {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mParagraph.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        }
        else
        {
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mParagraph.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        setTextViewHTML(mHolder.mParagraph, mElement.mParagraph.mElement.html(), mElement.isOffline);
        mHolder.mParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleShortTextSize());
        // The line-spacing preference is in sp and is converted to pixels with the display
        // metrics, then added to each line with a multiplier of 1. For example, 4 sp at a scaled
        // density of 2 adds 8 px.
        mHolder.mParagraph.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                                                    CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(),
                                                    mMetrics), 1);
        mHolder.mParagraph.setLinkTextColor(mContext.getResources().getColor(R.color.digi24colorblue3));
        // LinkMovementMethod is what forwards touches to the ClickableSpan handlers; without it,
        // tapping a link does nothing.
        mHolder.mParagraph.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setTextViewHTML(TextView text, String html, boolean isOffline)
    {
        CharSequence mSeq = Html.fromHtml(html);
        SpannableStringBuilder mSpanString = new SpannableStringBuilder(mSeq);
        // The span array is taken once before the loop, so swapping each URLSpan for a
        // ClickableSpan does not change what is iterated.
        URLSpan[] mSpans = mSpanString.getSpans(0, mSeq.length(), URLSpan.class);

        for(URLSpan span : mSpans)
            makeLinkClickable(mSpanString, span, isOffline);

        text.setText(mSpanString);
    }

    /**
     * Start, end and flags are read while the URLSpan is still attached, so the replacement span
     * covers the same characters with the same flags.
     */
    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, final boolean isOffline) {
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            public void onClick(@NonNull View view) {
                if(!isOffline)
                {
                    String url = span.getURL();
                    String id  = url.substring(url.lastIndexOf("-") + 1);
                    if(!StringUtil.isNumeric(id))
                    {
                        new AlertDialog.Builder(mActivity)
                                .setMessage("Continua vizualizarea paginii din link in browser")
                                .setPositiveButton(android.R.string.yes, (dialogInterface, i) ->
                                {
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(url));
                                    mActivity.startActivity(intent);

                                })
                                .setNegativeButton(android.R.string.no, null)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    }
                    else
                    {
                        // With no callback set, a tap on an article-id link has no effect.
                        if(mInterface != null)
                            mInterface.onRedirectToArticleId(Integer.parseInt(id));
                    }
                }
            }
        };

        strBuilder.setSpan(clickable, start, end, flags);
        // The original URLSpan is removed so that only the custom handler reacts to clicks, not
        // the default URL opening.
        strBuilder.removeSpan(span);
    }
}
