// Stand-in for the cn.bingoogolapple:bga-refreshlayout library (not served here): a vertical
// LinearLayout around one content view (a list or scroll view). The BGARefreshViewHolder's header
// sits above the content, hidden by a negative top padding; pulling down at the top of the content
// reveals it and, released far enough, starts a refresh. When the content scrolls to its end (or
// is pulled up at its end) the holder's footer shows and the delegate is asked to load more.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        /** Starts a refresh; the app calls endRefreshing() when it is done. */
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Starts loading more; return false when there is nothing more to load. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    public enum RefreshStatus {
        IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING
    }

    private BGARefreshViewHolder mRefreshViewHolder;
    private BGARefreshLayoutDelegate mDelegate;
    private RefreshStatus mCurrentRefreshStatus = RefreshStatus.IDLE;
    private boolean mIsLoadingMore = false;
    private boolean mPullDownRefreshEnable = true;

    private View mContentView;
    private View mRefreshHeaderView;
    private View mLoadMoreFooterView;
    private int mMinWholeHeaderViewPaddingTop;

    private final int mTouchSlop;
    private float mDownY = -1;
    private boolean mIsPulling = false;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This takes the first child and ignores any others; the library throws unless there is
        // exactly one.
        if (getChildCount() > 0) {
            setContentView(getChildAt(0));
        }
    }

    private void setContentView(View contentView) {
        mContentView = contentView;
        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
        // A content that fills the layout shares the height with the footer shown while loading more.
        if (lp instanceof LinearLayout.LayoutParams && lp.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            ((LinearLayout.LayoutParams) lp).height = 0;
            ((LinearLayout.LayoutParams) lp).weight = 1;
        }
        if (mContentView instanceof RecyclerView) {
            ((RecyclerView) mContentView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                        beginLoadingMore();
                    }
                }
            });
        } else if (mContentView instanceof AbsListView) {
            ((AbsListView) mContentView).setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    if (scrollState == SCROLL_STATE_IDLE && !view.canScrollVertically(1)) {
                        beginLoadingMore();
                    }
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                }
            });
        }
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        if (mRefreshHeaderView != null) {
            removeView(mRefreshHeaderView);
        }
        if (mLoadMoreFooterView != null) {
            removeView(mLoadMoreFooterView);
        }
        mRefreshViewHolder = refreshViewHolder;
        mRefreshViewHolder.setRefreshLayout(this);

        View header = mRefreshViewHolder.getRefreshHeaderView();
        mRefreshHeaderView = null;
        if (header != null) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            // The header is moved through the top padding of a container, so its own padding stays.
            LinearLayout container = new LinearLayout(getContext());
            container.setOrientation(LinearLayout.VERTICAL);
            container.addView(header, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            addView(container, 0, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mRefreshHeaderView = container;
            mMinWholeHeaderViewPaddingTop = -mRefreshViewHolder.getRefreshHeaderViewHeight();
            setHeaderPaddingTop(mMinWholeHeaderViewPaddingTop);
        }

        View footer = mRefreshViewHolder.getLoadMoreFooterView();
        mLoadMoreFooterView = null;
        if (footer != null) {
            if (footer.getParent() instanceof ViewGroup) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            // The footer sits in a container shown while loading more, so a holder that hides its
            // footer keeps it hidden.
            FrameLayout container = new FrameLayout(getContext());
            container.addView(footer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            container.setVisibility(View.GONE);
            addView(container, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mLoadMoreFooterView = container;
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setPullDownRefreshEnable(boolean pullDownRefreshEnable) {
        mPullDownRefreshEnable = pullDownRefreshEnable;
    }

    public RefreshStatus getCurrentRefreshStatus() {
        return mCurrentRefreshStatus;
    }

    public boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    /** Shows the header in its refreshing state and asks the delegate to refresh. */
    public void beginRefreshing() {
        if (mCurrentRefreshStatus == RefreshStatus.REFRESHING || mIsLoadingMore) {
            return;
        }
        changeToRefreshing();
    }

    public void endRefreshing() {
        if (mCurrentRefreshStatus != RefreshStatus.REFRESHING) {
            return;
        }
        mCurrentRefreshStatus = RefreshStatus.IDLE;
        // The header jumps back at once here; the library animates its padding back.
        setHeaderPaddingTop(mMinWholeHeaderViewPaddingTop);
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.onEndRefreshing();
            mRefreshViewHolder.changeToIdle();
        }
    }

    /** Shows the footer and asks the delegate to load more, unless a refresh or load is running. */
    public void beginLoadingMore() {
        if (mIsLoadingMore || mCurrentRefreshStatus == RefreshStatus.REFRESHING || mDelegate == null
                || mRefreshViewHolder == null || !mRefreshViewHolder.isLoadingMoreEnabled()) {
            return;
        }
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mIsLoadingMore = true;
            if (mLoadMoreFooterView != null) {
                mLoadMoreFooterView.setVisibility(View.VISIBLE);
            }
            mRefreshViewHolder.changeToLoadingMore();
        }
    }

    public void endLoadingMore() {
        if (!mIsLoadingMore) {
            return;
        }
        mIsLoadingMore = false;
        if (mLoadMoreFooterView != null) {
            mLoadMoreFooterView.setVisibility(View.GONE);
        }
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.onEndLoadingMore();
        }
    }

    private void changeToRefreshing() {
        mCurrentRefreshStatus = RefreshStatus.REFRESHING;
        // The header is shown at once here; the library animates it open.
        setHeaderPaddingTop(0);
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.handleScale(1.0f, -mMinWholeHeaderViewPaddingTop);
            mRefreshViewHolder.changeToRefreshing();
        }
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    private void setHeaderPaddingTop(int paddingTop) {
        if (mRefreshHeaderView != null) {
            mRefreshHeaderView.setPadding(mRefreshHeaderView.getPaddingLeft(), paddingTop,
                    mRefreshHeaderView.getPaddingRight(), mRefreshHeaderView.getPaddingBottom());
        }
    }

    private boolean canPullDown() {
        return mPullDownRefreshEnable && mRefreshHeaderView != null && mRefreshViewHolder != null
                && mCurrentRefreshStatus != RefreshStatus.REFRESHING && !mIsLoadingMore
                && (mContentView == null || !mContentView.canScrollVertically(-1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mIsPulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDownY != -1 && ev.getY() - mDownY > mTouchSlop && canPullDown()) {
                    mIsPulling = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A swipe up at the end of a content that is not a list asks for more, as lists do on scrolling.
                if (mDownY != -1 && mDownY - ev.getY() > mTouchSlop && mContentView != null
                        && !(mContentView instanceof RecyclerView) && !(mContentView instanceof AbsListView)
                        && !mContentView.canScrollVertically(1)) {
                    beginLoadingMore();
                }
                mDownY = -1;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mIsPulling) {
            // Touches that no child takes (an empty content) can still pull the header down.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && canPullDown()) {
                mDownY = event.getY();
                return true;
            }
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mDownY != -1
                    && event.getY() - mDownY > mTouchSlop && canPullDown()) {
                mIsPulling = true;
            } else {
                return super.onTouchEvent(event);
            }
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                int paddingTop = (int) (mMinWholeHeaderViewPaddingTop
                        + (event.getY() - mDownY) / mRefreshViewHolder.getPaddingTopScale());
                paddingTop = Math.max(paddingTop, mMinWholeHeaderViewPaddingTop);
                setHeaderPaddingTop(paddingTop);
                int visible = paddingTop - mMinWholeHeaderViewPaddingTop;
                float scale = mMinWholeHeaderViewPaddingTop == 0 ? 1.0f
                        : Math.min(1.0f, visible / (float) -mMinWholeHeaderViewPaddingTop);
                mRefreshViewHolder.handleScale(scale, visible);
                RefreshStatus status = paddingTop >= 0 ? RefreshStatus.RELEASE_REFRESH : RefreshStatus.PULL_DOWN;
                if (status != mCurrentRefreshStatus) {
                    mCurrentRefreshStatus = status;
                    if (status == RefreshStatus.RELEASE_REFRESH) {
                        mRefreshViewHolder.changeToReleaseRefresh();
                    } else {
                        mRefreshViewHolder.changeToPullDown();
                    }
                }
                if (status == RefreshStatus.RELEASE_REFRESH && mRefreshViewHolder.canChangeToRefreshingStatus()) {
                    mIsPulling = false;
                    mDownY = -1;
                    changeToRefreshing();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsPulling = false;
                mDownY = -1;
                if (mCurrentRefreshStatus == RefreshStatus.RELEASE_REFRESH) {
                    changeToRefreshing();
                } else {
                    mCurrentRefreshStatus = RefreshStatus.IDLE;
                    setHeaderPaddingTop(mMinWholeHeaderViewPaddingTop);
                    mRefreshViewHolder.changeToIdle();
                }
                return true;
            default:
                return true;
        }
    }
}
