package com.renvolix.delivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * The horizontally scrolling right part of a report table, beside its fixed first column.
 */
public class SwapScrollView extends HorizontalScrollView {

    public SwapScrollView(Context context) {
        super(context);
    }

    public SwapScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three constructors mirror HorizontalScrollView's, for inflating from XML or creating in
     * code.
     */
    public SwapScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
