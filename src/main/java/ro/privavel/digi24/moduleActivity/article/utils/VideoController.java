/*
 * Shares one VideoController that drives a single VideoView at a time. A caller gets it with
 * getInstance, binds a listener and a view through init, then calls play with a URL and a start
 * offset. pause stops the bound view and reports where it stopped. The view is static, so every
 * caller shares whichever view was bound last.
 */
package ro.privavel.digi24.moduleActivity.article.utils;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

public class VideoController {
    private static VideoController mInstance = null;

    private static VideoView mVideo;
    private VideoControlerInterface mListener;

    public interface VideoControlerInterface {
        void youStop(int mTimeStopped);

        void youAreRunning();
    }


    public static VideoController getInstance() {
        if (mInstance == null) {
            synchronized (VideoController.class) {
                if (mInstance == null) {
                    mInstance = new VideoController();
                }
            }
        }
        return mInstance;
    }

    public VideoController init(VideoControlerInterface videoControlerInterface, VideoView videoView) {
        // Runs while the old view and listener are still bound, so the previous owner gets youStop
        // with its position before both fields are replaced.
        pause();
        this.mListener = videoControlerInterface;
        this.mVideo = videoView;
        return this;
    }


    public VideoController play(final String mUrl, int currentTimeVideoHaveToPlay) {
        Log.d("video_play", "dau play : " + currentTimeVideoHaveToPlay);
        Uri videoUri = Uri.parse(mUrl);
        mVideo.setVideoURI(videoUri);
        mVideo.requestFocus();
        mVideo.seekTo(currentTimeVideoHaveToPlay);
        // The view is captured at call time. If init binds another view before this one is
        // prepared, the stale view is stopped instead of started, and youAreRunning does not fire.
        final VideoView video = mVideo;
        mVideo.setOnPreparedListener(mp -> {
            if (video != mVideo) {
                video.stopPlayback();
                return;
            }
            mVideo.start();
            mListener.youAreRunning();
        });
        mVideo.setVisibility(View.VISIBLE);
        mVideo.bringToFront();
        return this;
    }

    public VideoController pause() {
        if (mVideo != null && mVideo.isPlaying()) {
            if (mListener != null) {
                // The position is read before stopPlayback, which releases the player and loses
                // it.
                mListener.youStop(mVideo.getCurrentPosition());
            }
            mVideo.stopPlayback();
            mVideo.suspend();
        }
        return this;
    }
}
