// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer, not served here; nothing is
// played): the standard player view, a title and back button over the video area, with the
// settings the app makes. startWindowFullscreen shows the player's URL in a full screen dialog
// that Back (GSYVideoManager.backFromWindowFull) closes.
package com.shuyu.gsyvideoplayer.video;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.io.File;
import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {

    protected TextView mTitleTextView;
    protected ImageView mBackButton;
    protected String mUrl;
    protected String mTitle;
    protected String mPlayTag = "";
    protected int mPlayPosition = -22;
    protected boolean mRotateWithSystem = true;
    protected boolean mRotateViewAuto = true;
    protected boolean mReleaseWhenLossAudio = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mIsTouchWiget = true;
    private Dialog mFullscreenDialog;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mBackButton = new ImageView(context);
        // The library's back button shows its own arrow picture; a 24dp white square stands in.
        GradientDrawable backPicture = new GradientDrawable();
        backPicture.setColor(Color.WHITE);
        int backSize = Math.round(24 * context.getResources().getDisplayMetrics().density);
        backPicture.setSize(backSize, backSize);
        mBackButton.setImageDrawable(backPicture);
        addView(mBackButton, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        addView(mTitleTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Sets the video without preparing it.
     *
     * @return true
     */
    public boolean setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData,
                             String title) {
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        return true;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
    }

    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Shows the video full screen; Back or GSYVideoManager.backFromWindowFull closes it. */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        clearFullscreenLayout();
        TextView content = new TextView(context);
        content.setBackgroundColor(Color.BLACK);
        content.setTextColor(Color.WHITE);
        content.setGravity(Gravity.CENTER);
        content.setText(mUrl);
        mFullscreenDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mFullscreenDialog.setContentView(content);
        mFullscreenDialog.setOnDismissListener(dialog -> GSYVideoManager.setFullWindowPlayer(null));
        mFullscreenDialog.show();
        GSYVideoManager.setFullWindowPlayer(this);
        return this;
    }

    /** Closes the full screen view, if shown. */
    public void clearFullscreenLayout() {
        if (mFullscreenDialog != null) {
            Dialog dialog = mFullscreenDialog;
            mFullscreenDialog = null;
            dialog.setOnDismissListener(null);
            dialog.dismiss();
        }
    }
}
