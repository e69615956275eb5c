/*
 * ListView that measures itself to the combined height of its items, so it can sit inside another
 * scrolling container without needing its own scroll.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListViewNesting extends ListView {

    public ListViewNesting(Context context) {
        super(context);
    }

    public ListViewNesting(Context context, AttributeSet set) {
        super(context, set);
    }

    public ListViewNesting(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重写测量方法，让ListView直接按照所有item的高度进行组件大小的测量
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // MAX_VALUE shifted right by 2 fits in the size bits of a MeasureSpec, whose top two bits
        // hold the mode; under AT_MOST the list sums item heights up to that bound.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
