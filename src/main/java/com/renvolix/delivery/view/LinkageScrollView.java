/*
 * Horizontal scroll view that mirrors its own scroll offset onto other registered views, so their
 * content moves in step. Every scroll change is copied to each view added through addScrollView.
 * Linking is one-way: the added views do not drive this one.
 */
package com.renvolix.delivery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class LinkageScrollView extends HorizontalScrollView {

    private List<View> mViewList = new ArrayList<>();

    public LinkageScrollView(Context context) {
        super(context);
    }

    public LinkageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkageScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 当滚动条滚动时
     *
     * @param left
     * @param top
     * @param oldLeft
     * @param oldTop
     */
    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        //这个是联动
        if (mViewList != null && mViewList.size() > 0) {
            for (View view : mViewList) {
                // The absolute offset is passed on, so a scroll to left 240 moves each linked view
                // to x 240 as well.
                view.scrollTo(left, top);
            }
        }
    }

    /**
     * 外部添加要联动的滚动view
     *
     * @param scrollView
     */
    public void addScrollView(View scrollView) {
        // The contains check stops one view from being added twice; there is no way to remove a
        // view once added.
        if (!mViewList.contains(scrollView)) {
            mViewList.add(scrollView);
        }
    }
}
