package com.renvolix.delivery.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvolix.delivery.R;

/**
 * Covers a screen's content while it loads: a spinner while loading, a tip when the list is empty,
 * a failure tip that reloads on tap, or a no-permission tip. GONE, the state it starts in, hides it
 * and shows the content.
 */
public class UniversalLoadingView extends FrameLayout {

    public enum State {
        /**
         * Loading, the spinner shows.
         */
        LOADING,
        /**
         * Loaded with nothing to show: the empty tip, and the button when one was set.
         */
        LOADING_EMPTY,
        /**
         * Loading failed: the failure tip; a tap reloads.
         */
        LOADING_FALIED,
        /**
         * The account may not see this content: the permission tip.
         */
        LOADING_NO_AUTH,
        /**
         * Loaded, the view is hidden.
         */
        GONE
    }

    /**
     * Hidden until a screen posts a state.
     */
    private State mState = State.GONE;
    private ProgressBar mProgressBar;
    private TextView mTipView;
    private TextView mButtonView;
    private String mEmptyTip;
    private String mAuthTip;
    private ReloadListener mReloadListener;
    private ReloadListener mButtonListener;

    public UniversalLoadingView(Context context) {
        this(context, null);
    }

    public UniversalLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UniversalLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        // Applies the initial GONE after the XML attributes are read, so the view starts hidden
        // whatever the layout says.
        applyState();
    }

    private void initView(Context context) {
        // Opaque and clickable, so the content below is neither seen nor touched while it shows.
        setBackgroundColor(Color.WHITE);
        // Clickable also routes taps on the whole cover to the reload listener below.
        setClickable(true);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mProgressBar = new ProgressBar(context);
        content.addView(mProgressBar, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mTipView = new TextView(context);
        mTipView.setGravity(Gravity.CENTER);
        mTipView.setTextColor(Color.GRAY);
        mTipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = dp(context, 12);
        mTipView.setPadding(padding, padding, padding, padding);
        content.addView(mTipView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mButtonView = new TextView(context);
        mButtonView.setGravity(Gravity.CENTER);
        mButtonView.setTextColor(Color.WHITE);
        mButtonView.setBackgroundColor(Color.rgb(0x2E, 0x7D, 0xF6));
        mButtonView.setPadding(dp(context, 24), dp(context, 8), dp(context, 24), dp(context, 8));
        mButtonView.setOnClickListener(v -> {
            if (mButtonListener != null) {
                mButtonListener.reload();
            }
        });
        content.addView(mButtonView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Only the failure state reloads on tap.
        setOnClickListener(v -> {
            if (mState == State.LOADING_FALIED && mReloadListener != null) {
                // Switches to loading before calling reload, so a result that reload posts at once
                // is not overwritten by LOADING.
                postLoadState(State.LOADING);
                mReloadListener.reload();
            }
        });
    }

    private static int dp(Context context, int value) {
        // Rounds to the nearest pixel, e.g. 12 dp at density 2.625 gives 31.5 + 0.5, which is 32
        // px.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Switches to state. The state is taken at once (isEmptyOrFailState sees it); the views change
     * on the main thread, right away when called there.
     */
    public void postLoadState(State state) {
        // Null counts as GONE.
        mState = state == null ? State.GONE : state;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            applyState();
        } else {
            // The posted applyState reads mState when it runs, so after several posts from another
            // thread the latest state wins.
            post(this::applyState);
        }
    }

    /**
     * True while the empty or the failure tip shows.
     */
    public boolean isEmptyOrFailState() {
        // LOADING, LOADING_NO_AUTH and GONE all give false.
        return mState == State.LOADING_EMPTY || mState == State.LOADING_FALIED;
    }

    /**
     * The text of the empty state, in place of the default.
     */
    public void setEmptyTip(String tip) {
        mEmptyTip = tip;
        // The text is redrawn only if the empty state shows now. Otherwise the next applyState
        // picks it up.
        if (mState == State.LOADING_EMPTY) {
            applyState();
        }
    }

    /**
     * The text of the no-permission state, in place of the default.
     */
    public void setAuthTip(String tip) {
        mAuthTip = tip;
        if (mState == State.LOADING_NO_AUTH) {
            applyState();
        }
    }

    /**
     * A button under the empty tip, e.g. to add the first item; listener runs on its tap.
     */
    public void setButtonTip(String text, ReloadListener listener) {
        // With a null listener the button stays hidden, even with text set.
        mButtonView.setText(text);
        mButtonListener = listener;
        if (mState == State.LOADING_EMPTY) {
            applyState();
        }
    }

    /**
     * Runs when the failure tip is tapped, after the view has switched back to loading.
     */
    public void setOnReloadListener(ReloadListener listener) {
        // Without a listener, a tap on the failure tip does nothing and the state stays failed.
        mReloadListener = listener;
    }

    private void applyState() {
        // The children keep their old settings while hidden, and the next visible state sets them
        // all again.
        if (mState == State.GONE) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // The tip text shows in every visible state, including beside the spinner while loading.
        mProgressBar.setVisibility(mState == State.LOADING ? View.VISIBLE : View.GONE);
        mButtonView.setVisibility(mState == State.LOADING_EMPTY && mButtonListener != null ? View.VISIBLE : View.GONE);
        switch (mState) {
            case LOADING:
                mTipView.setText(R.string.loading_view_loading);
                break;
            case LOADING_EMPTY:
                setTip(mEmptyTip, R.string.loading_view_empty);
                break;
            case LOADING_FALIED:
                mTipView.setText(R.string.loading_view_failed);
                break;
            case LOADING_NO_AUTH:
                setTip(mAuthTip, R.string.loading_view_no_auth);
                break;
            default:
                break;
        }
    }

    private void setTip(String tip, int defaultTip) {
        // Null or "" falls back to the default string.
        if (tip == null || tip.isEmpty()) {
            mTipView.setText(defaultTip);
        } else {
            mTipView.setText(tip);
        }
    }

    public interface ReloadListener {
        void reload();
    }
}
