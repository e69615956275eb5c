// Stand-in for the cn.bingoogolapple:bga-refreshlayout library (not served here): the base of a
// refresh header/footer pair. A subclass gives the header view and reacts to the status changes;
// the base gives a plain "loading more" footer, which a subclass may replace.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BGARefreshViewHolder {
    /** Finger distance over header padding while pulling. */
    private static final float PULL_DISTANCE_SCALE = 1.8f;

    protected Context mContext;
    protected BGARefreshLayout mRefreshLayout;
    protected View mRefreshHeaderView;
    protected View mLoadMoreFooterView;
    protected TextView mFooterStatusTv;
    protected ImageView mFooterChrysanthemumIv;
    protected String mLodingMoreText = "加载中...";
    private boolean mIsLoadingMoreEnabled;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    public void setLoadingMoreText(String loadingMoreText) {
        mLodingMoreText = loadingMoreText;
    }

    /** The footer shown while loading more, or null when loading more is off. */
    public View getLoadMoreFooterView() {
        if (!mIsLoadingMoreEnabled) {
            return null;
        }
        if (mLoadMoreFooterView == null) {
            LinearLayout footer = new LinearLayout(mContext);
            footer.setOrientation(LinearLayout.HORIZONTAL);
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            // This image gets no drawable; the library's footer shows an animated spinner here.
            mFooterChrysanthemumIv = new ImageView(mContext);
            footer.addView(mFooterChrysanthemumIv, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mFooterStatusTv = new TextView(mContext);
            mFooterStatusTv.setText(mLodingMoreText);
            footer.addView(mFooterStatusTv, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mLoadMoreFooterView = footer;
        }
        return mLoadMoreFooterView;
    }

    public abstract View getRefreshHeaderView();

    /**
     * @param scale         how far the header is pulled out, 0 (hidden) to 1 (fully shown)
     * @param moveYDistance the header's visible height in pixels
     */
    public abstract void handleScale(float scale, int moveYDistance);

    public abstract void changeToIdle();

    public abstract void changeToPullDown();

    public abstract void changeToReleaseRefresh();

    public abstract void changeToRefreshing();

    public abstract void onEndRefreshing();

    public void changeToLoadingMore() {
        // Only the text is reset here; the library also starts the footer spinner.
        if (mIsLoadingMoreEnabled && mFooterStatusTv != null) {
            mFooterStatusTv.setText(mLodingMoreText);
        }
    }

    /**
     * Empty here; the library stops the footer spinner.
     */
    public void onEndLoadingMore() {
    }

    /** Header height measured unspecified, 0 with no header. */
    public int getRefreshHeaderViewHeight() {
        View header = getRefreshHeaderView();
        if (header == null) {
            return 0;
        }
        header.measure(0, 0);
        return header.getMeasuredHeight();
    }

    /** True lets the header switch to refreshing while it is still being pulled. */
    public boolean canChangeToRefreshingStatus() {
        return false;
    }

    public void setRefreshLayout(BGARefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
    }

    public float getPaddingTopScale() {
        return PULL_DISTANCE_SCALE;
    }
}
