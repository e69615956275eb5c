package com.renvolix.delivery.indexlistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The letter index beside a list: its letters stand evenly from top to bottom, and touching or
 * sliding over one reports it, with its index, to the ISideBarSelectCallBack. The letters are A to Z
 * and "#" until setDataResource gives the list's own.
 */
public class SideBar extends View {

    private static final int NORMAL_COLOR = Color.rgb(0x66, 0x66, 0x66);
    private static final int SELECTED_COLOR = Color.rgb(0x2E, 0x7D, 0xF6);

    private List<String> mLetters = new ArrayList<>(Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The letter under the finger, -1 when none.
     */
    private int mChoose = -1;
    private ISideBarSelectCallBack mCallBack;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 12sp, so the letters follow the user's font size setting.
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    /**
     * Wrapped, the bar is 24dp wide and as high as it may be.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 24dp in pixels; resolveSize still honours an exact or at-most width from the parent.
        int width = resolveSize((int) (24 * getResources().getDisplayMetrics().density), widthMeasureSpec);
        setMeasuredDimension(width, getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /**
     * The letters to show, in order.
     */
    public void setDataResource(List<String> letters) {
        // A copy, so later changes to the caller's list do not move the drawn letters; null shows
        // nothing.
        mLetters = letters == null ? new ArrayList<>() : new ArrayList<>(letters);
        // Reset because the old index may not exist in the new list.
        mChoose = -1;
        invalidate();
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        mCallBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.isEmpty()) {
            return;
        }
        // Each letter gets an equal slice, e.g. 540px high with 27 letters gives 20px each.
        float itemHeight = getHeight() / (float) mLetters.size();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setColor(i == mChoose ? SELECTED_COLOR : NORMAL_COLOR);
            // Subtracting the middle of top and bottom centres each glyph in its slice.
            float baseline = itemHeight * i + itemHeight / 2 - (metrics.top + metrics.bottom) / 2;
            canvas.drawText(mLetters.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            // With no letters, touches go to the default handling.
            return super.onTouchEvent(event);
        }
        // Same slicing as onDraw: y 250 on a 540px bar with 27 letters gives 12.5, so index 12;
        // indexes outside the list are ignored below.
        int index = (int) (event.getY() / getHeight() * mLetters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Each letter is reported once while the finger stays on it.
                if (index != mChoose && index >= 0 && index < mLetters.size()) {
                    mChoose = index;
                    if (mCallBack != null) {
                        mCallBack.onSelectStr(index, mLetters.get(index));
                    }
                    invalidate();
                }
                // DOWN must return true, or the view gets no MOVE events.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger clears the highlight but reports nothing.
                mChoose = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface ISideBarSelectCallBack {
        void onSelectStr(int index, String selectStr);
    }
}
