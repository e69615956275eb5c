/*
 * Adds pull-down refresh and pull-up load-more to a vertical LinearLayout. A
 * RefreshableViewHolder, set in code or created after inflation when useDefaultViewHolder is set,
 * supplies the header and footer and reports whether the content sits at its top or bottom.
 * onInterceptTouchEvent takes a vertical drag from the children once it passes the touch slop and
 * a refresh or load-more is allowed. onTouchEvent then slides the header by its top padding
 * through PULL_DOWN and RELEASE_REFRESH, and on release refreshes, collapses the header or loads
 * more. Listeners do the work and call stopRefresh or stopLoadingMore to return to idle.
 */
package com.renvolix.common.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.renvolix.common.R;

public class RefreshableLayout extends LinearLayout {
    public static final String TAG = RefreshableLayout.class.getSimpleName();

    private RefreshableViewHolder mRefreshableViewHolder;
    private OnRefreshingListener mOnRefreshingListener;
    private OnLoadingMoreListener mOnLoadingMoreListener;

    /**
     * Header state machine; REFRESHING, like mIsLoadingMore, blocks drag handling and interception
     * until the matching stop call.
     */
    private RefreshStatus mRefreshStatus = RefreshStatus.IDLE;
    private boolean useDefaultViewHolder;
    private boolean pullRefreshEnabled;
    private boolean loadingMoreEnabled;
    private boolean mIsLoadingMore = false;
    private View mHeaderView;
    private View mFooterView;
    private int mHeaderViewHeight = 0;
    /**
     * Padding that hides the header fully above the top edge, the negative of its measured height;
     * 0 shows it at full height.
     */
    private int mHeaderViewMinPaddingTop;
    /**
     * Upper bound for drag padding: header height times the holder's multiplier, floored at 0.
     */
    private int mHeaderViewMaxPaddingTop;

    /**
     * Raw screen coordinates of the gesture start, used only for the intercept decision; -1 means
     * not yet recorded.
     */
    private float mInterceptTouchDownX = -1;
    private float mInterceptTouchDownY = -1;
    /**
     * Gesture start y in this view's own coordinates for drags handled in onTouchEvent; -1 until
     * set, and reset after each release.
     */
    private int mTouchDownY = -1;
    private int mTouchSlop;

    public RefreshableLayout(Context context) {
        this(context, null);
    }

    public RefreshableLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefreshableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        // Minimum travel before a drag counts, used by the intercept test in both directions.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        @SuppressLint("Recycle") TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RefreshableLayout, defStyleAttr, 0);
        // Defaults: no automatic view holder, pull refresh on, load-more off.
        useDefaultViewHolder = typedArray.getBoolean(R.styleable.RefreshableLayout_useDefaultViewHolder, false);
        pullRefreshEnabled = typedArray.getBoolean(R.styleable.RefreshableLayout_pullRefreshEnabled, true);
        loadingMoreEnabled = typedArray.getBoolean(R.styleable.RefreshableLayout_loadingMoreEnabled, false);
        typedArray.recycle();
    }

    /**
     * 设置ViewHolder
     *
     * @param refreshableViewHolder ViewHolder，不能为null
     */
    public void setViewHolder(RefreshableViewHolder refreshableViewHolder) {
        mRefreshableViewHolder = refreshableViewHolder;
        // The holder must be attached before the header and footer are read, because the default
        // holder resolves them inside setRefreshableLayout.
        mRefreshableViewHolder.setRefreshableLayout(this);
        initHeaderView();
        initFooterView();
    }

    /**
     * 设置下拉刷新监听
     *
     * @param listener 监听
     */
    public void setOnRefreshListener(OnRefreshingListener listener) {
        mOnRefreshingListener = listener;
    }

    /**
     * 设置上拉加载更多监听
     *
     * @param listener 监听
     */
    public void setOnLoadingMoreListener(OnLoadingMoreListener listener) {
        mOnLoadingMoreListener = listener;
    }

    /**
     * 开始刷新
     *
     * <p>
     * 1、设置刷新状态，展开Header，即改变paddingTop
     * 2、调用RefreshableViewHolder.onRefreshStatusChanged通知View更新
     * 3、回调OnRefreshingListener.onRefresh
     * </p>
     */
    public void startRefresh() {
        // Without a listener nothing happens, and a second call while already refreshing is
        // ignored.
        if (mRefreshStatus != RefreshStatus.REFRESHING && mOnRefreshingListener != null) {
            mRefreshStatus = RefreshStatus.REFRESHING;
            // Padding 0 puts the header at its natural position, fully visible.
            changeHeaderViewPaddingTop(0, true);
            mRefreshableViewHolder.onRefreshStatusChanged(mRefreshStatus);
            mOnRefreshingListener.onRefresh(this);
        }
    }

    /**
     * 刷新之后恢复到尚未刷新状态
     *
     * <p>
     * 1、设置刷新状态，调用RefreshableViewHolder.onRefreshStatusChanged通知View更新
     * 2、收起Header，即改变paddingTop
     * </p>
     */
    public void stopRefresh() {
        if (mRefreshStatus == RefreshStatus.REFRESHING) {
            mRefreshStatus = RefreshStatus.IDLE;
            // The holder is told first, so the header text resets while the header slides back up.
            mRefreshableViewHolder.onRefreshStatusChanged(mRefreshStatus);
            changeHeaderViewPaddingTop(mHeaderViewMinPaddingTop, true);
        }
    }

    /**
     * 开始加载更多
     */
    public void startLoadingMore() {
        // Guarded so overlapping triggers give one listener call per load cycle until
        // stopLoadingMore runs.
        if (!mIsLoadingMore && mOnLoadingMoreListener != null) {
            mIsLoadingMore = true;
            mFooterView.setVisibility(VISIBLE);
            mOnLoadingMoreListener.onLoadingMore(this);
            mRefreshableViewHolder.onLoadingMoreStatusChanged(RefreshableLayout.LoadingStatus.LOADING);
        }
    }

    /**
     * 结束加载更多
     */
    public void stopLoadingMore() {
        if (!mIsLoadingMore) return;
        // The flag and footer stay as they are for 300 ms, so for that time drags and further
        // startLoadingMore calls remain blocked.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                mIsLoadingMore = false;
                mRefreshableViewHolder.onLoadingMoreStatusChanged(RefreshableLayout.LoadingStatus.IDLE);
                mFooterView.setVisibility(GONE);
            }
        }, 300);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Done here rather than in the constructor because the default holder finds header, list
        // and footer by id among the children, which exist only after inflation.
        if (useDefaultViewHolder) {
            setViewHolder(new RefreshableDefaultViewHolder());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (mRefreshableViewHolder == null) {
            return super.onInterceptTouchEvent(event);
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInterceptTouchDownX = event.getRawX();
                mInterceptTouchDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // While refreshing or loading, no drag is taken, so the children keep scrolling
                // normally.
                if (mIsLoadingMore || mRefreshStatus == RefreshStatus.REFRESHING) {
                    break;
                }
                // Falls back to this move as the start when no DOWN was recorded, so the deltas
                // are never measured from -1.
                if (mInterceptTouchDownX == -1) mInterceptTouchDownX = event.getRawX();
                if (mInterceptTouchDownY == -1) mInterceptTouchDownY = event.getRawY();
                int deltaY = (int) (event.getRawY() - mInterceptTouchDownY);
                float deltaX = event.getRawX() - mInterceptTouchDownX;
                // Example with a slop of 16: dy = 20, dx = 5 at the top with refresh allowed is
                // taken; dy = 20, dx = 30 is not, since the drag is mostly sideways; dy = -20
                // needs load-more to be allowed.
                if (Math.abs(deltaX) < Math.abs(deltaY) && ((deltaY > mTouchSlop && shouldHandleRefresh()) || (deltaY < -mTouchSlop && shouldHandleLoadingMore()))) {
                    // 向下滑动且能响应刷新事件（即pullRefreshEnabled为true，加载更多或刷新中除外，且监听、ViewHolder已设置）时才拦截事件
                    // 向上滑动且能响应加载事件（即loadingMoreEnabled为true，非下拉刷新中，且监听、ViewHolder已设置）时才拦截事件
                    // 手动发送一个CANCEL事件给子View，后续MOVE事件交由本View的onTouchEvent处理
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    super.onInterceptTouchEvent(event);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 重置MOVE事件的起始点，否则下次需要拦截时进行的滑动距离判断会出错
                mInterceptTouchDownX = -1;
                mInterceptTouchDownY = -1;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mRefreshableViewHolder == null) {
            return super.onTouchEvent(event);
        }

        boolean handled = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reached only when no child took the DOWN; returning true keeps the rest of the
                // gesture coming here.
                mTouchDownY = (int) event.getY();
                handled = true;
                break;
            case MotionEvent.ACTION_MOVE:
                handled = handleTouchMove(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handled = handleTouchUpOrCancel(event);
                break;
        }

        return handled || super.onTouchEvent(event) ? true : false;
    }

    private void initHeaderView() {
        mHeaderView = mRefreshableViewHolder.getHeaderView();
        if (mHeaderView == null) {
            // Without a header, pull refresh is disabled, so shouldHandleRefresh rejects every
            // downward drag.
            pullRefreshEnabled = false;
            return;
        }

        mHeaderViewHeight = mRefreshableViewHolder.getHeaderViewHeight();
        mHeaderViewMinPaddingTop = -mHeaderViewHeight;
        mHeaderViewMaxPaddingTop = Math.max(mHeaderViewHeight * mRefreshableViewHolder.getMaxSpringDistance(), 0); // 头部弹簧头部的最大高度
        // Starts hidden above the top edge.
        mHeaderView.setPadding(0, mHeaderViewMinPaddingTop, 0, 0);
    }

    private void initFooterView() {
        mFooterView = mRefreshableViewHolder.getFooterView();
        if (mFooterView == null) {
            loadingMoreEnabled = false;
            return;
        }
        // Hidden until startLoadingMore shows it.
        mFooterView.setVisibility(GONE);
    }

    private boolean handleTouchMove(MotionEvent event) {
        boolean handled = false;
        if (mRefreshStatus == RefreshStatus.REFRESHING || mIsLoadingMore) {
            return false;
        }

        // 从顶部下拉、有监听、且内容已经滚动到头时才展开RefreshHeader
        if (mTouchDownY == -1) {
            // After an interception this view never sees the gesture's DOWN, so the first MOVE
            // becomes the start point.
            mTouchDownY = (int) event.getY();
        }

        // Dividing by 1.2 makes the header trail the finger. Example with an 80 px header: a 60 px
        // drag gives 50, padding -30 and PULL_DOWN; a 120 px drag gives 100, padding 20 and
        // RELEASE_REFRESH.
        int averageY = (int) ((event.getY() - mTouchDownY) / 1.2f); // 阻尼滑动效果
        if (averageY > 0 && shouldHandleRefresh()) {
            int paddingTop = mHeaderViewMinPaddingTop + averageY;
            // The holder is notified only when the status actually changes, not on every move.
            if (paddingTop > 0 && mRefreshStatus != RefreshStatus.RELEASE_REFRESH) {
                mRefreshStatus = RefreshStatus.RELEASE_REFRESH;
                mRefreshableViewHolder.onRefreshStatusChanged(mRefreshStatus);

            } else if (paddingTop < 0 && mRefreshStatus != RefreshStatus.PULL_DOWN) {
                mRefreshStatus = RefreshStatus.PULL_DOWN;
                mRefreshableViewHolder.onRefreshStatusChanged(mRefreshStatus);
            }
            // Capped only after the status check, so the status follows the uncapped distance.
            paddingTop = Math.min(paddingTop, mHeaderViewMaxPaddingTop);
            mHeaderView.setPadding(0, paddingTop, 0, 0);
            handled = true;
        }
        return handled;
    }

    private boolean handleTouchUpOrCancel(MotionEvent event) {
        int paddingTop = mHeaderView == null ? mHeaderViewMinPaddingTop : mHeaderView.getPaddingTop();
        // A header not at its hidden padding means this gesture moved it, so the release is
        // reported as handled.
        boolean changePaddingTopBack = paddingTop != mHeaderViewMinPaddingTop;
        boolean handled = changePaddingTopBack;
        if (mRefreshStatus == RefreshStatus.PULL_DOWN || mRefreshStatus == RefreshStatus.IDLE) {
            // 如果只是下拉一部分距离
            if (paddingTop < 0 && paddingTop > mHeaderViewMinPaddingTop) {
                boolean animated = true;
                changeHeaderViewPaddingTop(mHeaderViewMinPaddingTop, animated);
            }
            if (mRefreshStatus != RefreshStatus.IDLE) {
                mRefreshStatus = RefreshStatus.IDLE;
                mRefreshableViewHolder.onRefreshStatusChanged(mRefreshStatus);
            }

        } else if (mRefreshStatus == RefreshStatus.RELEASE_REFRESH) {
            // startRefresh sets REFRESHING and animates the header to padding 0 from wherever the
            // drag left it.
            startRefresh();
        }

        // 上拉加载更多
        int moveDeltaY = (int) event.getY() - mTouchDownY;
        // Checked separately from the header handling above: a zero or upward move, with the
        // content at bottom and load-more allowed, starts loading.
        if (moveDeltaY <= 0 && shouldHandleLoadingMore()) {
            // 向上滑动时，执行加载更多
            handled = true;
            startLoadingMore();
        }

        // Cleared so the next gesture takes its start from its own DOWN or first move.
        mTouchDownY = -1;
        return handled;
    }

    /**
     * 判断允许下拉刷新事件的条件同时也作为onInterceptTouchEvent是否拦截事件的条件
     *
     * @return true为滚动到顶部，且存在onRefreshListener、RefreshableViewHolder
     */
    private boolean shouldHandleRefresh() {
        // The flag and listener checks come first; the holder's position queries run only when
        // they all pass.
        return pullRefreshEnabled && !mIsLoadingMore && mRefreshStatus != RefreshStatus.REFRESHING
                && mOnRefreshingListener != null && mRefreshableViewHolder.isContentAtTop()
                && mRefreshableViewHolder.canRefresh();
    }

    /**
     * 判断允许上拉加载更多事件的条件同时也作为onInterceptTouchEvent是否拦截事件的条件
     *
     * @return true为滚动到底部，且存在onLoadingMoreListener、RefreshableViewHolder
     */
    private boolean shouldHandleLoadingMore() {
        // Requires IDLE, so any header activity, even a partial pull, rules out load-more.
        return loadingMoreEnabled && mRefreshStatus == RefreshStatus.IDLE
                && mOnLoadingMoreListener != null && mRefreshableViewHolder.canLoadingMore();
    }

    private void changeHeaderViewPaddingTop(int paddingTop, boolean animate) {
        if (!animate) {
            mHeaderView.setPadding(0, paddingTop, 0, 0);
            return;
        }
        // Animates from the current padding, so it works from any drag position; each call starts
        // its own animator.
        ValueAnimator animator = ValueAnimator.ofInt(mHeaderView.getPaddingTop(), paddingTop);
        // The same duration is used to show and to hide the header: 500 ms with the default
        // holder.
        animator.setDuration(mRefreshableViewHolder.getAnimationDuration());
        animator.addUpdateListener(animation -> mHeaderView.setPadding(0, (int) animation.getAnimatedValue(), 0, 0));
        animator.start();
    }

    /**
     * 下拉刷新Header状态
     */
    public enum RefreshStatus {
        IDLE,            // 初始态，空闲未进入下拉刷新的状态
        PULL_DOWN,       // 下拉刷新
        RELEASE_REFRESH, // 松手刷新
        REFRESHING       // 正在刷新中
    }

    /**
     * 加载更多状态
     */
    public enum LoadingStatus {
        IDLE,      // 初始态，空闲未开始加载更多的状态
        LOADING    // 正在加载更多
    }

    /**
     * 监听下拉刷新操作
     */
    public interface OnRefreshingListener {
        /**
         * 下拉刷新回调
         */
        void onRefresh(RefreshableLayout pullRefreshLayout);
    }

    /**
     * 监听加载更多操作
     */
    public interface OnLoadingMoreListener {
        /**
         * 加载更多回调
         */
        void onLoadingMore(RefreshableLayout pullRefreshLayout);
    }
}
