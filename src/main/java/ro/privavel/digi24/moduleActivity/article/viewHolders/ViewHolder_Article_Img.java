/*
 * Binds a bare article image row. It loads the URL from the item's mImg into the view and, when
 * that URL is non-empty, passes taps on the image to the adapter interface.
 */
package ro.privavel.digi24.moduleActivity.article.viewHolders;

import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.ArticleAdapter;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;

public class ViewHolder_Article_Img extends RecyclerView.ViewHolder {

    private SimpleDraweeView mImage;

    public ViewHolder_Article_Img(@NonNull View itemView) {
        super(itemView);

        this.mImage = itemView.findViewById(R.id.mImage);
    }

    public void setData(final ViewHolder_Article_Img holder, ArticleList mData, ArticleAdapter.ArticleAdapterInterface mInterface) {

        holder.mImage.setImageURI(Uri.parse(mData.mImg.mImageUrl));

        //OPEN ARTICLE IMAGE
        if(!mData.mImg.mImageUrl.isEmpty()){
            holder.mImage.setOnClickListener(view -> {
                mInterface.onImageTap(mData.mImg.mImageUrl);
            });
        } else {
            // Clearing the listener stops a recycled holder from still opening an earlier item's
            // image when this item has no URL.
            holder.mImage.setOnClickListener(null);
        }
    }
}
