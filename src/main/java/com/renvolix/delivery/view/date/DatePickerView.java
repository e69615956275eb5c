package com.renvolix.delivery.view.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items scrolled up and down with the finger. The item in the middle is the
 * selected one, drawn larger and darker; the others fade with their distance. The wheel stops at
 * its first and last item and reports a new selection when the finger lifts.
 */
public class DatePickerView extends View {

    /**
     * Items shown above and below the middle.
     */
    private static final int VISIBLE_SIDE_ITEMS = 2;
    private static final int SELECTED_COLOR = Color.rgb(0x33, 0x33, 0x33);
    private static final int NORMAL_COLOR = Color.rgb(0x99, 0x99, 0x99);

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Always a private copy, never null.
     */
    private List<String> mDataList = new ArrayList<>();
    private int mCurrentSelected;
    /**
     * How far the finger has moved the wheel from the selected item, in pixels.
     */
    private float mMoveLen;
    /**
     * The y of the previous touch event, not only of the down event; each move adds just the
     * distance since then.
     */
    private float mLastDownY;
    private float mMaxTextSize;
    private float mMinTextSize;
    private OnSelectListener mSelectListener;

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * New items; the selection moves to the first one.
     */
    public void setData(List<String> data) {
        // A null list gives an empty wheel, which draws nothing and passes touches on.
        mDataList = data == null ? new ArrayList<>() : new ArrayList<>(data);
        mCurrentSelected = 0;
        mMoveLen = 0;
        invalidate();
    }

    public void setSelected(int selected) {
        // An index outside the items is ignored and the old selection stays.
        if (selected >= 0 && selected < mDataList.size()) {
            mCurrentSelected = selected;
            mMoveLen = 0;
            invalidate();
        }
    }

    /**
     * Wrapped, the wheel is 80dp wide and 200dp high (five 40dp items).
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps to the parent's exact or at-most size. At density 2, wrapping gives
        // 160 by 400 pixels.
        setMeasuredDimension(resolveSize((int) (80 * density), widthMeasureSpec),
                resolveSize((int) (200 * density), heightMeasureSpec));
    }

    private float getItemHeight() {
        // Five items share the height: 400 pixels give 80 per item.
        return getHeight() / (float) (VISIBLE_SIDE_ITEMS * 2 + 1);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float itemHeight = getItemHeight();
        // With 80-pixel items the middle text is 48 pixels and the text at the edge 32.
        mMaxTextSize = itemHeight * 0.6f;
        mMinTextSize = itemHeight * 0.4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Before layout the height is 0 and the item height would be 0 too.
        if (mDataList.isEmpty() || getHeight() == 0) {
            return;
        }
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        // One extra item on each side is drawn, so the item sliding in while dragging appears at
        // the edge.
        for (int i = -VISIBLE_SIDE_ITEMS - 1; i <= VISIBLE_SIDE_ITEMS + 1; i++) {
            int index = mCurrentSelected + i;
            if (index < 0 || index >= mDataList.size()) {
                continue;
            }
            float offset = i * itemHeight + mMoveLen;
            // 1 in the middle, falling to 0 at the edge of the wheel.
            float scale = Math.max(0f, 1f - Math.abs(offset) / (centerY));
            mPaint.setTextSize(mMinTextSize + (mMaxTextSize - mMinTextSize) * scale);
            // The colour follows the selected index, not the offset, so mid-drag the old item
            // stays dark until the selection switches.
            mPaint.setColor(i == 0 ? SELECTED_COLOR : NORMAL_COLOR);
            // setColor also sets alpha, so this must come after it. Alpha runs from 80 at the edge
            // to 255 in the middle; scale 0.6 gives 185.
            mPaint.setAlpha((int) (80 + 175 * scale));
            Paint.FontMetrics metrics = mPaint.getFontMetrics();
            // top is negative and bottom positive, so this centres the glyphs on the item's line.
            float baseline = centerY + offset - (metrics.top + metrics.bottom) / 2f;
            canvas.drawText(mDataList.get(index), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDataList.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the drag away.
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastDownY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mMoveLen += event.getY() - mLastDownY;
                mLastDownY = event.getY();
                // Moving down brings earlier items to the middle.
                while (mMoveLen > itemHeight / 2 && mCurrentSelected > 0) {
                    mCurrentSelected--;
                    mMoveLen -= itemHeight;
                }
                while (mMoveLen < -itemHeight / 2 && mCurrentSelected < mDataList.size() - 1) {
                    mCurrentSelected++;
                    mMoveLen += itemHeight;
                }
                // No pulling past either end.
                if ((mCurrentSelected == 0 && mMoveLen > 0)
                        || (mCurrentSelected == mDataList.size() - 1 && mMoveLen < 0)) {
                    mMoveLen = 0;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The wheel snaps straight to the selected item, without animation.
                mMoveLen = 0;
                invalidate();
                // Reported on every lift or cancel, even a tap that changed nothing.
                if (mSelectListener != null) {
                    mSelectListener.onSelect(mDataList.get(mCurrentSelected));
                }
                break;
            default:
                break;
        }
        // Returning true keeps the move and up events coming.
        return true;
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }
}
