/*
 * Shows an article video as a poster image with play and pause buttons, while the embedded
 * VideoView is driven by the shared VideoController. setData either fills the poster or hides the
 * whole view. Tapping play registers this view and its VideoView with the controller and starts
 * the URL from the saved position. The controller then calls back youAreRunning, which swaps the
 * loading spinner for the menu, or youStop, which stores the stop position for the next play.
 */
package ro.privavel.digi24.moduleActivity.article.customViews;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import ro.privavel.digi24.R;
import ro.privavel.digi24.moduleActivity.article.utils.VideoController;
import ro.privavel.digi24.moduleActivity.article.utils.VideoData;

public class CustomVideo extends ConstraintLayout implements View.OnClickListener, VideoController.VideoControlerInterface {
    private VideoView mVideo;
    private SimpleDraweeView mImage;
    private ProgressBar mProgress;
    private ImageView mPause;
    private ImageView mPlay;
    /**
     * Resume point passed to the controller on each play. It starts at 0 and changes only in
     * youStop, so a first play starts from the beginning, and after youStop(12) the next play asks
     * for 12.
     */
    private int mCurrentPosition = 0;
    private RelativeLayout mMenu;
    private LayoutInflater mInflater;
    private VideoData mData;

    public CustomVideo(Context context) {
        super(context);
        // The inflater must be set before init runs, because init inflates the layout with it; all
        // three constructors keep this order.
        mInflater = LayoutInflater.from(context);
        init();
    }

    public CustomVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        init();
    }

    /**
     * Null data hides the view entirely; otherwise the view is shown and the poster refreshed.
     * Returns this for chaining.
     */
    public CustomVideo setData(VideoData data) {
        mData = data;

        if (mData == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            populate();
        }

        return this;
    }

    public CustomVideo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        init();
    }

    private void init() {
        View view = mInflater.inflate(R.layout.custom_video, this, true);
        setTag("0");
        mImage = view.findViewById(R.id.mImage);
        mVideo = view.findViewById(R.id.mVideo);
        mMenu = view.findViewById(R.id.mMenu);
        mPause = view.findViewById(R.id.mPause);
        mPlay = view.findViewById(R.id.mPlay);
        mProgress = view.findViewById(R.id.mProgress);

        mPlay.setOnClickListener(this);
        mPause.setOnClickListener(this);
    }

    private void populate() {
        Uri myUri = Uri.parse(mData.mImage);
        mImage.setImageURI(myUri);
        mImage.setVisibility(VISIBLE);
        // The image is raised first and the menu after it, so the menu holding the play button
        // ends up above the poster.
        mImage.bringToFront();
        mPlay.setVisibility(VISIBLE);
        mMenu.bringToFront();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mPause:
                pause();
                break;
            case R.id.mPlay:
                play();
                break;
        }
    }

    private void pause() {
        VideoController.getInstance().pause();
        mPlay.setVisibility(VISIBLE);
        mPause.setVisibility(GONE);
    }

    private void play() {
        // Registers this view as the callback and its VideoView with the controller on every play,
        // then starts mData.mUrl from mCurrentPosition.
        VideoController.getInstance().init(this, mVideo).play(mData.mUrl, mCurrentPosition);
        mMenu.setVisibility(GONE);
        mProgress.setVisibility(VISIBLE);
        mProgress.bringToFront();
        mPlay.setVisibility(GONE);
        mPause.setVisibility(VISIBLE);
        mImage.setVisibility(GONE);
    }

    @Override
    public void youStop(int position) {
        Log.d("video_play", "aveam : " + getTag() + " salvez : " + position);
        // Keeping the reported position lets a later play continue from here instead of from 0.
        mCurrentPosition = position;
        mPlay.setVisibility(VISIBLE);
        mPause.setVisibility(GONE);
    }

    @Override
    public void youAreRunning() {
        mProgress.setVisibility(GONE);
        mMenu.setVisibility(VISIBLE);
        mMenu.bringToFront();
    }
}
