// Stand-in for the chaychan BottomBarLayout library (com.chaychan.library, not served here): a
// horizontal bar of BottomBarItem children, one of them chosen. A click on an item, or
// setCurrentItem, tells the OnItemSelectedListener and marks that item chosen.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private final List<BottomBarItem> mItemViews = new ArrayList<>();
    private int mCurrentItem;
    private OnItemSelectedListener mOnItemSelectedListener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mItemViews.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof BottomBarItem)) {
                continue;
            }
            final int position = mItemViews.size();
            BottomBarItem item = (BottomBarItem) child;
            mItemViews.add(item);
            item.setOnClickListener(v -> setCurrentItem(position));
        }
        if (mCurrentItem < mItemViews.size()) {
            mItemViews.get(mCurrentItem).setStatus(true);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public void setCurrentItem(int currentItem) {
        if (currentItem < 0 || currentItem >= mItemViews.size()) {
            return;
        }
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mItemViews.get(currentItem), mCurrentItem, currentItem);
        }
        for (int i = 0; i < mItemViews.size(); i++) {
            mItemViews.get(i).setStatus(i == currentItem);
        }
        mCurrentItem = currentItem;
    }
}
