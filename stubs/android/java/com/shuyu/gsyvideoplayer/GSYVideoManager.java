// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served here; nothing is
// played): keeps track of the player shown full screen, so Back can leave full screen first.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static StandardGSYVideoPlayer sFullWindowPlayer;

    private GSYVideoManager() {
    }

    /** Records the player now full screen; null when none is. */
    public static synchronized void setFullWindowPlayer(StandardGSYVideoPlayer player) {
        sFullWindowPlayer = player;
    }

    /** Leaves full screen; true when a player was full screen. */
    public static synchronized boolean backFromWindowFull(Context context) {
        if (sFullWindowPlayer == null) {
            return false;
        }
        StandardGSYVideoPlayer player = sFullWindowPlayer;
        sFullWindowPlayer = null;
        player.clearFullscreenLayout();
        return true;
    }

    /**
     * Does nothing here; in GSYVideoPlayer it pauses the video now playing.
     */
    public static void onPause() {
    }

    public static synchronized void releaseAllVideos() {
        if (sFullWindowPlayer != null) {
            sFullWindowPlayer.clearFullscreenLayout();
            sFullWindowPlayer = null;
        }
    }
}
