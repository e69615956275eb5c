package com.renvolix.delivery.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The restaurant video player of the detail list, the library's standard player.
 */
public class MyStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * For creating the player in code.
     */
    public MyStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    /**
     * Lets the player be inflated from a layout.
     */
    public MyStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
