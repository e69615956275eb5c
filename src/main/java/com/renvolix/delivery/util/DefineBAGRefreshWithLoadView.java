package com.renvolix.delivery.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.renvolix.delivery.R;

import cn.bingoogolapple.refreshlayout.BGARefreshViewHolder;

/**
 * Refresh header and load-more footer for the BGARefreshLayout lists. The header shows the pull
 * state as text with a spinner while refreshing; the footer's text and spinner are set by the
 * lists, e.g. the end text with the spinner hidden once no more pages come.
 */
public class DefineBAGRefreshWithLoadView extends BGARefreshViewHolder {

    private final boolean mIsShowLoadingMoreView;
    private TextView mHeaderStatusTv;
    private ProgressBar mHeaderProgress;

    /**
     * @param isLoadingMoreEnabled  whether the list loads more pages at its end
     * @param isShowLoadingMoreView whether the load-more footer is shown at all
     */
    public DefineBAGRefreshWithLoadView(Context context, boolean isLoadingMoreEnabled, boolean isShowLoadingMoreView) {
        super(context, isLoadingMoreEnabled);
        mIsShowLoadingMoreView = isShowLoadingMoreView;
    }

    @Override
    public View getLoadMoreFooterView() {
        // The footer is hidden rather than withheld; the layout still gets a view, only set to
        // GONE.
        View footer = super.getLoadMoreFooterView();
        if (footer != null && !mIsShowLoadingMoreView) {
            footer.setVisibility(View.GONE);
        }
        return footer;
    }

    /**
     * Sets the footer text, e.g. "loading" or "no more".
     */
    public void updateLoadingMoreText(String text) {
        // The text goes to the base class and also, once the footer exists, straight to its text
        // view; before that the view is null.
        setLoadingMoreText(text);
        if (mFooterStatusTv != null) {
            mFooterStatusTv.setText(text);
        }
    }

    public void hideLoadingMoreImg() {
        // The footer views are null until the footer is built, so calls before then do nothing.
        if (mFooterChrysanthemumIv != null) {
            mFooterChrysanthemumIv.setVisibility(View.GONE);
        }
    }

    public void showLoadingMoreImg() {
        if (mFooterChrysanthemumIv != null) {
            mFooterChrysanthemumIv.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The footer as it is while more pages may come: loading text with the spinner.
     */
    public void setFooterStartView() {
        updateLoadingMoreText(mContext.getString(R.string.loading));
        showLoadingMoreImg();
    }

    /**
     * The footer at the end of the list: end text, no spinner.
     */
    public void setFooterEndView() {
        updateLoadingMoreText(mContext.getString(R.string.load_end));
        hideLoadingMoreImg();
    }

    @Override
    public View getRefreshHeaderView() {
        // Built once and reused. The header fields are set only here, so the changeTo methods
        // below assume this has already run.
        if (mRefreshHeaderView == null) {
            LinearLayout header = new LinearLayout(mContext);
            header.setOrientation(LinearLayout.HORIZONTAL);
            header.setGravity(Gravity.CENTER);
            // Both sizes are in dp and turned into pixels: on a density 3 screen the padding is 45
            // px and the spinner 60 px.
            int padding = (int) (15 * mContext.getResources().getDisplayMetrics().density);
            header.setPadding(padding, padding, padding, padding);
            int size = (int) (20 * mContext.getResources().getDisplayMetrics().density);
            mHeaderProgress = new ProgressBar(mContext);
            // The spinner shows only in changeToRefreshing; idle, pull-down and end of refresh
            // hide it again.
            mHeaderProgress.setVisibility(View.GONE);
            header.addView(mHeaderProgress, new LinearLayout.LayoutParams(size, size));
            mHeaderStatusTv = new TextView(mContext);
            mHeaderStatusTv.setText(R.string.refresh_pull_down);
            header.addView(mHeaderStatusTv, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            mRefreshHeaderView = header;
        }
        return mRefreshHeaderView;
    }

    @Override
    public void handleScale(float scale, int moveYDistance) {
    }

    @Override
    public void changeToIdle() {
        mHeaderProgress.setVisibility(View.GONE);
        mHeaderStatusTv.setText(R.string.refresh_pull_down);
    }

    @Override
    public void changeToPullDown() {
        mHeaderProgress.setVisibility(View.GONE);
        mHeaderStatusTv.setText(R.string.refresh_pull_down);
    }

    @Override
    public void changeToReleaseRefresh() {
        mHeaderStatusTv.setText(R.string.refresh_release);
    }

    @Override
    public void changeToRefreshing() {
        mHeaderProgress.setVisibility(View.VISIBLE);
        mHeaderStatusTv.setText(R.string.refresh_refreshing);
    }

    @Override
    public void onEndRefreshing() {
        mHeaderProgress.setVisibility(View.GONE);
        mHeaderStatusTv.setText(R.string.refresh_pull_down);
    }
}
