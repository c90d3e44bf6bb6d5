/*
 * Holds one article video: the four strings set by the constructor, the container size, and two
 * flags that default to shown and not playing.
 */
package ro.privavel.digi24.moduleActivity.article.utils;

public class VideoData {
    public String mImage;
    public String mUrl;
    public String mPreRoll;
    public String mVideoKey;

    public int mVideoContainerWidth;
    public int mVideoContainerHeight;
    public boolean mIsToShow = true;
    public boolean mIsPlay = false;

    public VideoData(String mUrl, String mImage, String mVideoKey, String mPreRoll) {
        this.mUrl = mUrl;
        this.mImage = mImage;
        this.mVideoKey = mVideoKey;
        this.mPreRoll = mPreRoll;
    }
}
