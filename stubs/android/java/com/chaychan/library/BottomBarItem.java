// Stand-in for the chaychan BottomBarLayout library (com.chaychan.library, not served here): one
// tab of a BottomBarLayout, an icon over a label. The layout gives them with the plain android:src
// and android:text attributes (android:textColor too); a selector drawable or colour list there
// follows the tab's selected state.
package com.chaychan.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarItem extends LinearLayout {

    /** android:textColor, android:src, android:text: ascending ids, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.src, android.R.attr.text};

    private final ImageView mImageView;
    private final TextView mTextView;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mTextView = new TextView(context);
        mTextView.setGravity(Gravity.CENTER);
        addView(mTextView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        TypedArray ta = context.obtainStyledAttributes(attrs, ATTRS);
        ColorStateList textColor = ta.getColorStateList(0);
        Drawable icon = ta.getDrawable(1);
        CharSequence text = ta.getText(2);
        ta.recycle();
        if (textColor != null) {
            mTextView.setTextColor(textColor);
        }
        if (icon != null) {
            mImageView.setImageDrawable(icon);
        }
        if (text != null) {
            mTextView.setText(text);
        }
    }

    /** Marks the tab as the chosen one (or not), which selector drawables and colours show. */
    public void setStatus(boolean isSelected) {
        setSelected(isSelected);
    }
}
