package com.renvolix.delivery.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.renvolix.delivery.R;

/**
 * A ListView whose rows slide left under the finger to show a remove button at their right end.
 * Rows come from a LeftSlideRemoveAdapter; a tap on the remove button goes to the
 * OnItemRemoveListener with the row's position.
 */
public class LeftSlideView extends ListView {

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private boolean mSliding;
    /**
     * The row under the finger, and the one left open by the last slide.
     */
    private View mTouchItem;
    private View mOpenItem;
    private int mStartScrollX;
    private OnItemRemoveListener mOnItemRemoveListener;

    public LeftSlideView(Context context) {
        this(context, null);
    }

    public LeftSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Moves shorter than the system touch slop count as taps or jitter, not slides.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnItemRemoveListener(OnItemRemoveListener listener) {
        mOnItemRemoveListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSliding = false;
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                // pointToPosition gives an adapter position, while getChildAt takes an index among
                // the visible children. For example, position 12 with position 10 first on screen
                // is child 2.
                mTouchItem = position == AdapterView.INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                // Touching another row closes the open one.
                if (mOpenItem != null && mOpenItem != mTouchItem) {
                    mOpenItem.scrollTo(0, 0);
                    mOpenItem = null;
                }
                // An already open row slides on from its open offset instead of jumping back to 0.
                mStartScrollX = mTouchItem == null ? 0 : mTouchItem.getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // Only a mostly horizontal move past the slop is taken; vertical moves stay with
                // the list's scrolling.
                if (mTouchItem != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mSliding = true;
                    // Returning true takes the rest of the gesture from the row, which then gets a
                    // cancel. Later events come to onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When no row took the down event, moves come here without passing onInterceptTouchEvent.
        if (!mSliding && mTouchItem != null && ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - mDownX;
            float dy = ev.getY() - mDownY;
            if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                mSliding = true;
                // The list's own handling gets a cancel, so it stops its scroll or pressed state
                // before the row slides.
                MotionEvent cancel = MotionEvent.obtain(ev);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.onTouchEvent(cancel);
                cancel.recycle();
            }
        }
        if (!mSliding || mTouchItem == null) {
            return super.onTouchEvent(ev);
        }
        int removeWidth = getRemoveWidth(mTouchItem);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The offset grows as the finger moves left. From closed, a finger 40 px left of
                // its down point scrolls the row 40 px, held within 0 to removeWidth.
                int scrollX = (int) (mStartScrollX + mDownX - ev.getX());
                mTouchItem.scrollTo(Math.max(0, Math.min(removeWidth, scrollX)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the button the row stays open, otherwise it closes.
                if (mTouchItem.getScrollX() > removeWidth / 2) {
                    mTouchItem.scrollTo(removeWidth, 0);
                    mOpenItem = mTouchItem;
                } else {
                    mTouchItem.scrollTo(0, 0);
                    mOpenItem = null;
                }
                mSliding = false;
                return true;
            default:
                // Other events during a slide are consumed, so the list does not act on them.
                return true;
        }
    }

    private int getRemoveWidth(View item) {
        View remove = item.findViewById(R.id.tv_remove);
        // A row without tv_remove, or one not yet measured, gives width 0, so it cannot slide
        // open.
        return remove == null ? 0 : remove.getWidth();
    }

    public interface OnItemRemoveListener {
        void onItemRemove(int position);
    }

    /**
     * Wraps each row given by getSubView into the layout returned by getView(), whose view_content
     * holds the row and whose tv_remove is the button revealed by the slide.
     */
    public abstract static class LeftSlideRemoveAdapter extends BaseAdapter {

        protected Context mContext;

        public LeftSlideRemoveAdapter(Context context) {
            mContext = context;
        }

        /**
         * The row itself, as a list adapter's getView would give it.
         */
        public abstract View getSubView(int position, View convertView, ViewGroup parent);

        /**
         * The layout of the sliding wrapper around each row.
         */
        public abstract int getView();

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            ViewGroup contentView;
            View rowView = null;
            if (convertView == null) {
                // The wrapper is not attached here, since the list adds it itself; parent is
                // passed only for its layout params.
                convertView = LayoutInflater.from(mContext).inflate(getView(), parent, false);
                contentView = convertView.findViewById(R.id.view_content);
            } else {
                contentView = convertView.findViewById(R.id.view_content);
                // The row from the last bind goes back to getSubView as its convertView, so
                // subclasses can reuse it.
                rowView = contentView.getChildCount() > 0 ? contentView.getChildAt(0) : null;
            }
            // A recycled wrapper may have been left open.
            convertView.scrollTo(0, 0);
            // The row is as wide as the list, so the remove button starts just outside it.
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            // Before the list is laid out its width is 0, and the row gets that width.
            params.width = parent.getWidth();
            contentView.setLayoutParams(params);

            View subView = getSubView(position, rowView, contentView);
            // Only a different view replaces the old row; a reused one stays where it is.
            if (subView != rowView) {
                contentView.removeAllViews();
                contentView.addView(subView);
            }
            // Set again on every bind, so the click carries the position this wrapper is showing
            // now, not the one it was first made for.
            convertView.findViewById(R.id.tv_remove).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button acts only inside a LeftSlideView; under any other parent a tap
                    // does nothing.
                    if (parent instanceof LeftSlideView) {
                        LeftSlideView listView = (LeftSlideView) parent;
                        // The open row is closed before the listener runs, so it does not stay
                        // slid out after the removal.
                        if (listView.mOpenItem != null) {
                            listView.mOpenItem.scrollTo(0, 0);
                            listView.mOpenItem = null;
                        }
                        if (listView.mOnItemRemoveListener != null) {
                            listView.mOnItemRemoveListener.onItemRemove(position);
                        }
                    }
                }
            });
            return convertView;
        }
    }
}
