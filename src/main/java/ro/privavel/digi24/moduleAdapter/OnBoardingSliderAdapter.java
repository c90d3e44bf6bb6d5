/*
 * Supplies the onboarding slides to a ViewPager, each slide an image with a heading in the bold
 * font. Two parallel arrays hold the image and string resources, and position indexes both. Each
 * page's inflated view is itself the tracked page object, added in instantiateItem and removed in
 * destroyItem.
 */
package ro.privavel.digi24.moduleAdapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import ro.privavel.digi24.R;

public class OnBoardingSliderAdapter extends PagerAdapter {

    private Context context;

    private Typeface mFont;


    /**
     * Parallel to slide_headings, so the image and heading at the same index make up one slide.
     */
    private int[] slide_images =
            {

                    R.mipmap.live_tv_icon,
                    R.mipmap.notification


            };

    private int[] slide_headings =
            {
                    R.string.onboarding_2,
                    R.string.onboarding_4
            };


    public OnBoardingSliderAdapter(Context context) {
        this.context = context;
        mFont = Typeface.createFromAsset(context.getAssets(), "font/zillaslab_bold.otf");
    }

    @Override
    public int getCount() {
        // The page count comes from the headings, so slide_images needs at least as many entries
        // or instantiateItem goes out of bounds.
        return slide_headings.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without a parent and then added to the container by hand, which ViewPager
        // requires in instantiateItem.
        View view = View.inflate(context, R.layout.onboarding_slide_layout, null);
        ImageView imageView = view.findViewById(R.id.slide_image);
        TextView textView = view.findViewById(R.id.slide_title);

        imageView.setImageResource(slide_images[position]);
        textView.setText(slide_headings[position]);
        textView.setTypeface(mFont);

        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast expects the root of onboarding_slide_layout to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }
}
