/*
 * Keeps one draggable floating label in static fields and adds it straight to the WindowManager
 * instead of to an activity layout. show(Context, boolean) builds the view once, sizes it from
 * display density and computes the drag bounds; later calls return early while the view is still
 * reachable. show() and setGone change only its visibility, while hide removes it and clears the
 * references so that the next show(Context, boolean) builds a new one. A tap goes to the static
 * listener and a drag moves the window within the bounds.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvolix.delivery.R;

import java.lang.ref.WeakReference;

public class ExperienceFab {
    public static final String TAG = ExperienceFab.class.getSimpleName();
    private static WindowManager mWindowManager;
    /**
     * Held weakly, so every accessor checks both the reference and its referent before using it.
     */
    private static WeakReference<View> mFab;
    private static int mFabWidth, mFabHeight;
    /**
     * Pixel limits for the window's top-left corner. generateLayoutParams writes them and onScroll
     * reads them to clamp drags.
     */
    private static int mMinX, mMinY;
    private static int mMaxX, mMaxY;
    private static OnClickListener mOnClickListener;
    /**
     * Worked out again on each creation, and it selects the window type in generateLayoutParams.
     */
    private static boolean mCanDrawOverlay = false;

    public static void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public static void show() {
        if (null != mFab && null != mFab.get()) {
            mFab.get().setVisibility(View.VISIBLE);
        }
    }

    public static void show(Context context, boolean isTestUrl) {
        if (null == mWindowManager) {
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        if (null != mFab && null != mFab.get()) {
            return;
        }

        mCanDrawOverlay = false;
        // Settings.canDrawOverlays exists only from API 23, so older devices are treated as
        // allowed without a check.
        if (Build.VERSION.SDK_INT < 23) {
            mCanDrawOverlay = true;
        } else {
            if (Settings.canDrawOverlays(context)) {
                mCanDrawOverlay = true;
            }
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width is 100dp or 140dp and height is 40dp; at density 3.0 that gives 300 or 420 by 120
        // pixels.
        mFabWidth = dpToPixel(isTestUrl ? 100 : 140, dm);
        mFabHeight = dpToPixel(40, dm);

        mFab = new WeakReference<>(createFab(context, isTestUrl));
        // The sizes must be set before generateLayoutParams runs, because the drag bounds subtract
        // them.
        mWindowManager.addView(mFab.get(), generateLayoutParams(dm));
    }

    /**
     * A failure to remove the view is only printed, and the references are cleared anyway, so the
     * next show(Context, boolean) starts again from a fresh WindowManager.
     */
    public static void hide() {
        if (null != mFab && null != mFab.get()) {
            try {
                mWindowManager.removeView(mFab.get());
            } catch (Exception e) {
                e.printStackTrace();
            }

            mFab.clear();
            mFab = null;
            mWindowManager = null;
        }
    }

    public static void setGone() {
        if (null != mFab && null != mFab.get()) {
            // INVISIBLE keeps the window in place with its size and position, so show() can reveal
            // it again.
            mFab.get().setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 创建自定义View
     *
     * @param context      上下文
     * @param isExperience 是否为体验环境标识
     * @return 悬浮按钮View
     */
    private static View createFab(Context context, boolean isExperience) {
        TextView fab = new TextView(context);

        final GestureDetector detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // 按下时控件的位置
            private int lastX;
            private int lastY;

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap is consumed only when a listener is set.
                if (mOnClickListener != null) {
                    mOnClickListener.onClick();
                    return true;
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // e1 is the down event, so the offset is the total finger travel since touch-down
                // rather than the per-step distanceX and distanceY.
                float downX = e1.getRawX();
                float downY = e1.getRawY();

                float moveX = e2.getRawX();
                float moveY = e2.getRawY();
                // 更新布局位置
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) fab.getLayoutParams();
                // Example: lastX 300 and a finger 50px further right than at touch-down give 350,
                // which is then clamped into mMinX to mMaxX.
                layoutParams.x = Math.max(mMinX, Math.min(mMaxX, this.lastX + (int) (moveX - downX)));
                layoutParams.y = Math.max(mMinY, Math.min(mMaxY, this.lastY + (int) (moveY - downY)));
                mWindowManager.updateViewLayout(mFab.get(), layoutParams);
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) fab.getLayoutParams();
                this.lastX = layoutParams.x;
                this.lastY = layoutParams.y;
                // Returning true keeps the gesture going, so later move events reach onScroll.
                return true;
            }
        });

        fab.setBackgroundResource(R.drawable.bg_experience_fab);
        // The activated state lets the background drawable style the two modes differently.
        fab.setActivated(isExperience);
        fab.setText(isExperience ? "结束体验" : "当前为体验环境");
        fab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        fab.setTextColor(Color.WHITE);
        fab.setTypeface(Typeface.DEFAULT_BOLD);
        fab.setGravity(Gravity.CENTER);
        // Every touch goes through the detector, which turns it into either a tap or a drag.
        fab.setOnTouchListener((v, event) -> {
            return detector.onTouchEvent(event);
        });
        return fab;
    }

    private static WindowManager.LayoutParams generateLayoutParams(DisplayMetrics dm) {
        // Margins are 20dp left and right, 80dp at the top and 120dp at the bottom. For a
        // 1080px-wide screen at density 3.0 with a 420px label, mMinX is 60 and mMaxX is 600.
        mMinX = dpToPixel(20, dm);
        mMaxX = dm.widthPixels - mFabWidth - dpToPixel(20, dm);
        mMinY = dpToPixel(80, dm);
        mMaxY = dm.heightPixels - mFabHeight - dpToPixel(120, dm);

        int windowType = WindowManager.LayoutParams.TYPE_APPLICATION;
        if (mCanDrawOverlay) {
            // From API 26 an overlay window must use TYPE_APPLICATION_OVERLAY, and older versions
            // use TYPE_PHONE.
            windowType = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_PHONE;
        }

        // The window starts at mMaxX and mMaxY, the lower-right corner of the drag area. The flags
        // pass touches outside the label to the windows below and keep it from taking focus.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(mFabWidth, mFabHeight,
                mMaxX, mMaxY, windowType,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.RGBA_8888);
        layoutParams.gravity = Gravity.START | Gravity.TOP;

        return layoutParams;
    }

    private static int dpToPixel(int dp, DisplayMetrics dm) {
        // The cast truncates, so 20dp at density 2.625 gives 52.5 and becomes 52.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, dm);
    }

    public interface OnClickListener {
        public void onClick();
    }
}
