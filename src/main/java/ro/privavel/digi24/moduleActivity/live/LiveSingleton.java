/*
 * Holds one shared record of the live stream URL, playback location and playback state, created
 * lazily on the first getInstance call. All three fields start as null until a setter runs, and
 * LiveBaseActivity reads the location to decide whether to play.
 */
package ro.privavel.digi24.moduleActivity.live;

public class LiveSingleton {

    private static LiveSingleton ourInstance;

    PlaybackLocation mPlaybackLocation;
    PlaybackState mPlaybackState;

    /**
     * The check and the creation are not synchronized, so first access belongs on one thread.
     */
    public static LiveSingleton getInstance() {
        if (ourInstance == null) {
            ourInstance = new LiveSingleton();
        }
        return ourInstance;
    }

    String mLiveUrl;

    private LiveSingleton() {
        if (ourInstance != null) {
            throw new RuntimeException("Use getInstance() method to get the single instance of this class.");
        }
    }

    public void setLiveUrl(String mLiveUrl) {
        this.mLiveUrl = mLiveUrl;
    }

    public String getLiveUrl() {
        return mLiveUrl;
    }


    public void updatePlaybackLocation(PlaybackLocation location) {
        mPlaybackLocation = location;
    }

    public void updatePlayBackState(PlaybackState state) {
        mPlaybackState = state;
    }

    public PlaybackLocation getPlaybackLocation() {
        return mPlaybackLocation;
    }

    public PlaybackState getPlaybackState() {
        return mPlaybackState;
    }


    public enum PlaybackLocation {
        LOCAL,
        /**
         * When this is the location, LiveBaseActivity.play skips local playback.
         */
        REMOTE,
        BACKGROUND
    }

    public enum PlaybackState {
        PLAYING, PAUSED, BUFFERING, IDLE
    }

}
