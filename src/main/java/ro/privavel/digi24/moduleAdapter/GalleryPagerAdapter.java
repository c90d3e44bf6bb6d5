/*
 * Pages through a gallery of image URLs in a ViewPager, one page per URL, showing each image in a
 * SimpleDraweeView. Each page's root view is the object the pager tracks, so isViewFromObject
 * compares by identity and destroyItem removes that same view. Tapping an image passes the full
 * URL list, the tapped page and this gallery's position to the ArticleAdapter interface.
 */
package ro.privavel.digi24.moduleAdapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.ArticleAdapter;
import ro.privavel.digi24.moduleActivity.article.models.ArticleList;

public class GalleryPagerAdapter extends PagerAdapter {

    ArrayList<String> mResourcesUrl;

    LayoutInflater mLayoutInflater;

    ArticleList mData;

    ViewGroup mContent;

    ArticleAdapter.ArticleAdapterInterface mInterface;

    /**
     * Identifies this gallery to the tap callback, so the receiver can tell which gallery an image
     * tap came from.
     */
    int mGalleryPosition;


    public GalleryPagerAdapter(Context context, ArrayList<String> pUrl, ArticleAdapter.ArticleAdapterInterface mInterface, int mGalleryPosition)
    {
        // With a null context the constructor returns before setting any field, so the URL list
        // and the inflater both stay null.
        if (context == null) {
            return;
        }

        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mResourcesUrl = pUrl;
        this.mInterface = mInterface;
        this.mGalleryPosition = mGalleryPosition;
    }


    @Override
    public int getCount() {
        return mResourcesUrl.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The cast expects the page root in layout_gallery_item to be a LinearLayout, matching the
        // cast in destroyItem.
        return view == (LinearLayout) o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.layout_gallery_item, container, false);


        SimpleDraweeView imageView = itemView.findViewById(R.id.imageView_gallery);

        // Each URL string is parsed into a Uri and handed to the drawee view, which loads the
        // image.
        imageView.setImageURI(Uri.parse(String.valueOf(mResourcesUrl.get(position))));
        container.addView(itemView);
        imageView.setOnClickListener((v) -> {
            // The position is captured by the lambda, so each page reports its own index when
            // tapped.
            mInterface.onImageTapGallery(mResourcesUrl, position, mGalleryPosition);
        });
        return itemView;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

}
