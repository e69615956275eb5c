/*
 * Draws one line of text turned a quarter turn, so it runs down or up the view. The constructor
 * loads text, orientation, size, colour, style and baseline offset from XML into the Paint and
 * fields. onMeasure stores the text bounds in mTextRect with width and height swapped, and onDraw
 * lays the text along a vertical Path through the content centre using those stored bounds.
 * Setters that can change size request layout, so the bounds are remeasured before the next draw.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import com.renvolix.delivery.R;

public class VerticalTextView extends View {
    public static final String TAG = VerticalTextView.class.getSimpleName();
    private static final int ORIENTATION_LEFT = 0;
    private static final int ORIENTATION_RIGHT = 1;
    /**
     * Pixels, not dp: the constructor converts it with COMPLEX_UNIT_PX, which leaves 3 unchanged.
     */
    private static final int DEFAULT_BASELINE_OFFSET = 3;
    private static final int DEFAULT_TEXT_SIZE = 20; // sp
    private static final int TEXT_STYLE_NORMAL = 0;
    private static final int TEXT_STYLE_BOLD = 1;
    private static final int TEXT_STYLE_ITALIC = 2;

    private Path mPath = new Path();
    private Paint mPaint = new Paint();
    /**
     * Filled by onMeasure and reused by onDraw, so drawing uses the bounds from the latest measure
     * pass.
     */
    private Rect mTextRect = new Rect();
    private float mBaselineOffset;

    private String mTextContent;
    /**
     * ORIENTATION_LEFT draws top to bottom; any other value draws bottom to top.
     */
    private int mTextOrientation;

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        final TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.VerticalTextView, defStyleAttr, 0);

        // Attributes are read by raw index (0 offset, 1 orientation, 2 text, 3 colour, 4 size, 5
        // style), so each index must match the attribute order in R.styleable.VerticalTextView.
        String text = typedArray.getString(2);
        mTextContent = TextUtils.isEmpty(text) ? "" : text;

        mTextOrientation = typedArray.getInt(1, 0);

        // set Text Size
        final float defaultTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, DEFAULT_TEXT_SIZE, metrics);
        final float textSize = typedArray.getDimension(4, defaultTextSize);
        setRawTextSize(textSize, false);

        setTextColor(typedArray.getColor(3, Color.BLACK));

        // Set Text Style(default, bold, or italic)
        int textStyle = typedArray.getInt(5, TEXT_STYLE_NORMAL);
        setTextStyleInternal(textStyle);

        final float defaultOffset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_PX, DEFAULT_BASELINE_OFFSET, metrics);
        mBaselineOffset = typedArray.getDimension(0, defaultOffset);
        typedArray.recycle();
    }

    public CharSequence getText(){
        return mTextContent;
    }

    public void setText(String text) {
        // A null argument fails this check and then becomes "", so mTextContent stays non-null for
        // onMeasure and onDraw.
        if(mTextContent.equals(text)) {
            return;
        }

        mTextContent = TextUtils.isEmpty(text) ? "" : text;
        // The text bounds, and so the measured size, change with the text, hence the layout
        // request.
        requestLayout();
        invalidate();
    }

    public void setTextSize(float textSize) {
        // A plain float is taken as sp, so 20 on a screen with scaled density 2.0 gives a 40 px
        // Paint size.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * Set the text size to the given value, interpreted in the given unit.
     *
     * @param unit  The desired dimension unit.
     * @param size The size in the given unit.
     */
    public void setTextSize(int unit, float size) {
        Context c = getContext();
        Resources r;

        // Falls back to system display metrics when there is no context.
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }

        float scaleSize = TypedValue.applyDimension(unit, size, r.getDisplayMetrics());
        setRawTextSize(scaleSize, true);
    }

    /**
     * Sets the text color.
     *
     * @param color A color value in the form 0xAARRGGBB.
     */
    public void setTextColor(int color) {
        // Colour doesn't affect size, so only a redraw is requested.
        if(mPaint.getColor() != color) {
            mPaint.setColor(color);
            invalidate();
        }
    }

    public void setTypeface(Typeface typeface) {
        if(mPaint.getTypeface() != typeface){
            mPaint.setTypeface(typeface);
            requestLayout();
            invalidate();
        }
    }

    private void setRawTextSize(float size, boolean requestLayout) {
        if (size != mPaint.getTextSize()) {
            mPaint.setTextSize(size);

            if (requestLayout) {
                requestLayout();
                invalidate();
            }
        }
    }

    private void setTextStyleInternal(int style) {
        switch (style) {
            case TEXT_STYLE_BOLD:{
                setTypeface(Typeface.DEFAULT_BOLD);
                break;
            }
            case TEXT_STYLE_ITALIC: {
                // A null family name gives the default family in italic style.
                setTypeface(Typeface.create((String)null, android.graphics.Typeface.ITALIC));
                break;
            }
            // Any value other than bold or italic, unknown ones included, gets the default
            // typeface.
            default:
                setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Measure the text bounds; the view is rotated, so width and height swap
        mPaint.getTextBounds(mTextContent, 0, mTextContent.length(), mTextRect);

        // set my width
        int width = mTextRect.height() + getPaddingLeft() + getPaddingRight();
        // Width comes from the text height because the text is turned. An EXACTLY spec can only
        // enlarge it, and other modes ignore the spec size: bounds 100×20 with 4 px padding on
        // every side give 28×108 unless a larger exact size is given.
        width = (widthMode == MeasureSpec.EXACTLY) ? Math.max(width, widthSize) : width;

        // set my height
        int height = mTextRect.width() + getPaddingTop() + getPaddingBottom();
        height = (heightMode == MeasureSpec.EXACTLY) ? Math.max(height, heightSize) : height;

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        float cenX = getPaddingLeft() + (width / 2.0f);
        float cenY = getPaddingTop() + (height / 2.0f);
        mPath.reset();

        if(mTextOrientation == ORIENTATION_LEFT) {
            // A line as long as the text width, centred vertically and shifted right by
            // mBaselineOffset, running downward; the else branch mirrors it to the left and runs
            // upward.
            mPath.moveTo(cenX + mBaselineOffset, cenY - mTextRect.width() / 2.0f);
            mPath.lineTo(cenX + mBaselineOffset, cenY + mTextRect.width() / 2.0f);
        }else {
            mPath.moveTo(cenX - mBaselineOffset, cenY + mTextRect.width() / 2.0f);
            mPath.lineTo(cenX - mBaselineOffset, cenY - mTextRect.width() / 2.0f);
        }

        // A horizontal offset of 0 starts the text at the line's start; a vertical offset of half
        // the text height shifts the glyphs perpendicular to the line.
        canvas.drawTextOnPath(mTextContent, mPath, 0, mTextRect.height() / 2.0f, mPaint);
    }
}
