/*
 * Runs the player's lifecycle against the shared GSYVideoManager. initData sets up the URL,
 * onPause pauses playback, back first leaves full screen, and onDestroy releases every video.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.os.Bundle;
import android.view.View;
import butterknife.BindView;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.view.MyStandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * Plays a restaurant's video, whose address comes in the "URL" extra. The player's back button
 * closes the screen.
 */
public class VideoPlayerActivity extends BaseActivity {

    @BindView(R.id.video_player)
    MyStandardGSYVideoPlayer mVideoPlayer;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_video_player);
    }

    @Override
    protected void initData() {
        String url = getIntent().getStringExtra("URL");
        // Lazy setup with an empty title. The title view is hidden right after, so no title is
        // shown.
        mVideoPlayer.setUpLazy(url, true, null, null, "");
        mVideoPlayer.getTitleTextView().setVisibility(View.GONE);
        mVideoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it has just left full-screen mode. The first back
        // press therefore exits full screen, and only a later press closes the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the players held by the shared manager so playback does not continue after the
        // screen is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
