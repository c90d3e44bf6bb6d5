/*
 * Binds an article image row. The image loads from the item's mExtraContent URL, and a tap on it
 * is passed to the adapter interface. A sponsor bar is sized to about 70% of the image width once
 * the image has been laid out. A circular menu offers share, bookmark and download, and each
 * action logs an analytics event. Download first passes a storage-permission check, which can ask
 * the user for the permission instead of starting.
 */
package ro.privavel.digi24.moduleActivity.article.viewHolders;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cleveroad.sy.cyclemenuwidget.CycleMenuWidget;
import com.cleveroad.sy.cyclemenuwidget.OnMenuItemClickListener;
import com.facebook.drawee.view.SimpleDraweeView;

import ro.privavel.digi24.Digi24;
import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.ArticleAdapter;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;
import ro.privavel.digi24.moduleActivity.download.DownloadArticle;
import ro.privavel.digi24.utils.CustomPreferences;
import ro.privavel.digi24.utils.ToolsBookmarks;

public class ViewHolder_Article_Image extends RecyclerView.ViewHolder {

    private SimpleDraweeView mImage;
    private CycleMenuWidget mWidget;

    private TextView mSponsoredText;
    private ViewGroup mSponsoredLayout;

    private DisplayMetrics mMetrics;

    private Activity mActivity;
    private Bundle mBundle;

    public ViewHolder_Article_Image(@NonNull View itemView) {
        super(itemView);

        this.mImage = itemView.findViewById(R.id.mImage);
        this.mWidget = itemView.findViewById(R.id.itemCycleMenuWidget);

        this.mSponsoredText = itemView.findViewById(R.id.mSponsoredText);
        this.mSponsoredLayout = itemView.findViewById(R.id.mSponsoredLayout);

        // The menu items are set once here, so every later bind reuses the same item list and only
        // swaps the click listener.
        mWidget.setMenuRes(R.menu.article_widget_menu);
    }

    public void setData(final ViewHolder_Article_Image holder, ArticleList mData, Activity mActivity, ArticleAdapter.ArticleAdapterInterface mInterface) {

        // Kept in a field because the share helper and the permission check run later from the
        // menu listener and read mActivity rather than a parameter.
        this.mActivity = mActivity;
        mMetrics = mActivity.getResources().getDisplayMetrics();

        holder.mImage.setImageURI(Uri.parse(mData.mExtraContent));

        //OPEN ARTICLE IMAGE
        if(!mData.mExtraContent.isEmpty()){
            // Only a non-empty URL gets a tap handler. The else branch clears the listener because
            // a recycled holder would otherwise keep opening the image it showed before.
            holder.mImage.setOnClickListener(view -> {
                mInterface.onImageTap(mData.mExtraContent);
            });
        } else {
            holder.mImage.setOnClickListener(null);
        }

        //SPONSOR BAR
        if(mData.mArticleInfo.mSponsored != null) {
            // The bar is shown only when the sponsor text is non-null and non-empty. Otherwise it
            // is made INVISIBLE, which still keeps its layout space.
            if (!mData.mArticleInfo.mSponsored.equals("")) {

                holder.mSponsoredLayout.setVisibility(View.VISIBLE);
                // Posted so the width is read after layout; before that, getWidth would give 0.
                // The division happens first: a 1080 px image gives 108 * 7 = 756, and 1085 px
                // also gives 756.
                holder.mImage.post(() -> {
                    ViewGroup.LayoutParams layoutParams = holder.mSponsoredLayout.getLayoutParams();
                    layoutParams.width = holder.mImage.getWidth() / 10 * 7;
                    holder.mSponsoredLayout.setLayoutParams(layoutParams);
                });
                holder.mSponsoredText.setText(mData.mArticleInfo.mSponsored);
                holder.mSponsoredText.setTextSize(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mActivity).getmSpArticleTitleSize());
                holder.mSponsoredText.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, CustomPreferences.getInstance(mActivity).getmSpArticleTextLineSpacing(), mMetrics), 1);
            } else {
                holder.mSponsoredLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.mSponsoredLayout.setVisibility(View.INVISIBLE);
        }

        // Offline items hide the whole menu, so share, bookmark and download can't be reached for
        // them.
        if(mData.isOffline){
            this.mWidget.setVisibility(View.GONE);
        }

        // The listener is replaced on every bind so its closure captures this item's data and not
        // that of an earlier item.
        this.mWidget.setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(View view, int i) {
                // Index 0 shares, 1 bookmarks and 2 downloads; any other index does nothing. Each
                // case builds a fresh bundle in the shared mBundle field before logging.
                switch (i) {
                    case(0):{ //share
                        shareIconAction(mData.mArticleInfo.mArticleTitle,mData.mArticleInfo.mArticleUrl);
                        mBundle = new Bundle();
                        mBundle.putString("id",mData.mArticleInfo.mArticleId.toString());
                        mBundle.putString("title",mData.mArticleInfo.mArticleTitle.toLowerCase());
                        Digi24.getInstance().mFirebaseAnalytics.logEvent("app_article_share", mBundle);
                        break;
                    }
                    case(1):{ //save to news
                        // The toast is shown before the bookmark is written.
                        Toast.makeText(mActivity, "Adaugat la stiri favorite", Toast.LENGTH_SHORT).show();
                        ToolsBookmarks mBookmarks = new ToolsBookmarks(mActivity);
                        mBookmarks.saveBookmark(mData.mArticleInfo.mArticleId,mData.mArticleInfo.mArticleTitle,mData.mArticleInfo.mArticlePublish);
                        mBundle = new Bundle();
                        mBundle.putString("id",mData.mArticleInfo.mArticleId.toString().toLowerCase());
                        mBundle.putString("title",mData.mArticleInfo.mArticleTitle);
                        Digi24.getInstance().mFirebaseAnalytics.logEvent("app_article_bookmark", mBundle);
                        break;
                    }
                    case(2):{ //download article
                        // When the check returns false, it has already asked for the permission,
                        // and this tap ends without downloading or logging; the user has to tap
                        // download again.
                        if(isStoragePermissionGranted()){
                            DownloadArticle mDownload = new DownloadArticle(mActivity,mData.mArticleInfo.mArticleId);
                            mDownload.start();
                            mBundle = new Bundle();
                            mBundle.putString("id",mData.mArticleInfo.mArticleId.toString());
                            mBundle.putString("title",mData.mArticleInfo.mArticleTitle.toLowerCase());
                            Digi24.getInstance().mFirebaseAnalytics.logEvent("app_article_save", mBundle);
                        }
                        break;
                    }
                }
            }
            @Override
            public void onMenuItemLongClick(View view, int i) {
            }
        });
    }

    /**
     * Sends a plain-text share intent whose text is the title, two spaces, then the URL, and
     * starts it from the stored activity.
     */
    private void shareIconAction(String title, String url) {
        Intent mIntent = new Intent(Intent.ACTION_SEND);
        mIntent.setType("text/plain");
        String mSharingContent = title + "  " + url;
        mIntent.putExtra(Intent.EXTRA_TEXT, mSharingContent);
        mActivity.startActivity(mIntent);
    }

    /**
     * Below API 23 this returns true with no check. From 23 on, it returns true only if
     * WRITE_EXTERNAL_STORAGE is granted; otherwise it requests the permission with request code 1
     * and returns false.
     */
    public  boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (mActivity.getBaseContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Donwload article ","Permission is granted");
                return true;
            } else {
                Log.v("Download article","Permission is revoked");
                mActivity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else {
            Log.v("Download article","Permission is granted");
            return true;
        }
    }
}
