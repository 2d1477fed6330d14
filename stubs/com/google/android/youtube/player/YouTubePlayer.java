// Stand-in for the YouTube Android Player API (com.google.android.youtube.player.YouTubePlayer):
// only the PlayerStyle passed to the ytpa YouTubePlayerActivity stand-in, which opens the video
// outside the app and so does not use it.
package com.google.android.youtube.player;

public interface YouTubePlayer {

    enum PlayerStyle {
        DEFAULT
    }
}
