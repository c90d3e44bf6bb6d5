/*
 * Binds an article paragraph row from the HTML of the item's mParagraph element. Each link in that
 * HTML is replaced with a custom clickable span. Online, a tap on a link whose URL ends in a
 * hyphen and a number is sent to the adapter interface as an article id. Any other link asks for
 * confirmation and then opens in a browser. Offline, tapping a link does nothing. Colors, size and
 * spacing come from the stored preferences, as for the other text rows.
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

public class ViewHolder_Article_Paragraph extends RecyclerView.ViewHolder {

    private ViewGroup mContainer;
    private TextView mParagraph;

    private Context mContext;
    private DisplayMetrics mMetrics;

    private Activity mActivity;
    private ArticleAdapter.ArticleAdapterInterface mInterface;
    private String mTitle;

    public ViewHolder_Article_Paragraph(@NonNull View itemView) {
        super(itemView);

        this.mParagraph = itemView.findViewById(R.id.mParagraph);
        this.mContainer = itemView.findViewById(R.id.mContainer);
    }

    /**
     * The activity and interface are stored in fields because the clickable spans use them later,
     * when a link is tapped, not during this call.
     */
    public void setData(final ViewHolder_Article_Paragraph holder, ArticleList mData, Activity mActivity, ArticleAdapter.ArticleAdapterInterface mInterface) {
        this.mInterface = mInterface;
        this.mActivity = mActivity;

        mContext = holder.mContainer.getContext();
        mMetrics = mContext.getResources().getDisplayMetrics();

        if(CustomPreferences.getInstance(mContext).getmSpNightMode()){
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_night_bg_container));
            mParagraph.setTextColor(mContext.getResources().getColor(R.color.mode_night_normal_text));
        }else{
            mContainer.setBackgroundColor(mContext.getResources().getColor(R.color.mode_day_bg_container));
            mParagraph.setTextColor(mContext.getResources().getColor(R.color.mode_day_normal_text));
        }

        // Sets the text before the size and spacing; the link spans must already be in the text
        // for LinkMovementMethod to handle them.
        setTextViewHTML(holder.mParagraph, mData.mParagraph.mElement.html(),mData.isOffline);
        holder.mParagraph.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mContext).getmSpArticleShortTextSize());
        holder.mParagraph.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,CustomPreferences.getInstance(mContext).getmSpArticleTextLineSpacing(),mMetrics),1);

        holder.mParagraph.setLinkTextColor(mContext.getResources().getColor(R.color.digi24colorblue3));
        holder.mParagraph.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setTextViewHTML(TextView text, String html, boolean isOffline)
    {
        // Html.fromHtml turns each anchor into a URLSpan. Copying the result into a
        // SpannableStringBuilder lets those spans be swapped out.
        CharSequence sequence = Html.fromHtml(html);
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        URLSpan[] urls = strBuilder.getSpans(0, sequence.length(), URLSpan.class);
        // Each URLSpan found is replaced; text with no links is set unchanged.
        for(URLSpan span : urls) {
            makeLinkClickable(strBuilder, span, isOffline);
        }
        text.setText(strBuilder);
    }

    private void makeLinkClickable(SpannableStringBuilder strBuilder, final URLSpan span, boolean isOffline)
    {
        // Start, end and flags are read before the original span is removed, so the new span
        // covers the same range and behaves the same way.
        int start = strBuilder.getSpanStart(span);
        int end = strBuilder.getSpanEnd(span);
        int flags = strBuilder.getSpanFlags(span);
        ClickableSpan clickable = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // When isOffline is set, the click does nothing, so link taps are ignored in saved
                // articles.
                if(!isOffline){
                    String url = span.getURL();
                    // links ending in "-<number>" point to another article
                    String id = url.substring(url.lastIndexOf("-") + 1);
                    // The text after the last hyphen decides the route. A URL ending in
                    // some-title-12345 gives 12345, which is numeric, so article 12345 opens. A
                    // URL with no hyphen gives lastIndexOf -1, so the whole URL is tested, fails
                    // the numeric check and goes to the browser prompt.
                    if (!StringUtil.isNumeric(id)) {
                        // Only the positive button opens the URL with ACTION_VIEW; the negative
                        // button just closes the dialog.
                        new AlertDialog.Builder(mActivity)
                                .setMessage("Continua vizualizarea paginii din link in browser")
                                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(url));
                                    mActivity.startActivity(i);
                                })
                                .setNegativeButton(android.R.string.no, null)
                                .setIcon(android.R.drawable.ic_dialog_alert)
                                .show();
                    } else {
                        // A null interface makes a tap on an article link do nothing.
                        if (mInterface != null) {
                            mInterface.onRedirectToArticleId(Integer.parseInt(id));
                        }
                    }
                }
            }
        };
        strBuilder.setSpan(clickable, start, end, flags);
        // The URLSpan is removed so that its own click, which opens the URL directly, cannot act
        // on taps alongside the new span.
        strBuilder.removeSpan(span);
    }
}
