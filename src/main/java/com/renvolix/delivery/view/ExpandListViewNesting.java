/*
 * Expands an ExpandableListView to its full content height, so that inside a scrolling parent it
 * shows every row instead of scrolling by itself.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * 类描述：嵌套ExpandableListView
 */

public class ExpandListViewNesting extends ExpandableListView {
    public ExpandListViewNesting(Context context) {
        super(context);
    }

    public ExpandListViewNesting(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandListViewNesting(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大高度测量，使嵌套时展开全部内容
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // MeasureSpec keeps the mode in the top two bits, so MAX_VALUE >> 2 is a size that still
        // fits. AT_MOST lets the list take only as much height as its rows need.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
