/*
 * Adds stock header, list and footer behaviour to a pull-to-refresh layout. Once attached, it
 * looks up a header, a RecyclerView and a footer among the layout's descendants by fixed resource
 * ids and keeps them for the layout to query. The layout then asks it whether the list sits at its
 * top or bottom, how tall the header is and how long animations last. It also tells it of each
 * refresh or load-more status change so it can swap the header or footer text. Text comes from
 * string resources, falling back to built-in defaults when a resource is missing or resolves to
 * empty text.
 */
package com.renvolix.common.widget;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.renvolix.common.R;
import com.renvolix.common.utils.ScrollUtil;

public class RefreshableDefaultViewHolder implements RefreshableViewHolder {
    public static final String TAG = RefreshableDefaultViewHolder.class.getSimpleName();

    /**
     * Owning layout, set by setRefreshableLayout; the find* lookups and getString all go through
     * it, so they need that call first.
     */
    protected RefreshableLayout mRefreshableLayout;
    protected View mHeaderView;
    protected View mFooterView;
    /**
     * Null when the layout has no descendant with the scroll-view id; the top and bottom checks
     * then both answer true.
     */
    protected RecyclerView mScrollView;

    @Override
    public void setRefreshableLayout(RefreshableLayout refreshableLayout) {
        if (refreshableLayout == null) {
            throw new RuntimeException("refreshableLayout should not be null.");
        }

        mRefreshableLayout = refreshableLayout;
        // Views are resolved only here because the layout becomes known only at this point; a
        // subclass overriding a find* method can rely on mRefreshableLayout already being set.
        initView();
    }

    private void initView() {
        mHeaderView = findHeaderView();
        findScrollableContent();
        mFooterView = findFooterView();
    }

    @Override
    public View getHeaderView() {
        return mHeaderView;
    }

    @Override
    public View getFooterView() {
        return mFooterView;
    }

    @Override
    public int getHeaderViewHeight() {
        if (mHeaderView != null) {
            // A measure spec of 0 is UNSPECIFIED with size 0, so the header reports its natural
            // height whatever the parent bounds; the layout negates this to hide the header.
            mHeaderView.measure(0, 0);
            return mHeaderView.getMeasuredHeight();
        }
        return 0;
    }

    @Override
    public void onRefreshStatusChanged(RefreshableLayout.RefreshStatus status) {
        // Looks the title up inside the header on every call, so the header layout is expected to
        // contain this id.
        TextView titleText = mHeaderView.findViewById(R.id.refreshable_header_loading_text);
        switch (status) {
            case IDLE:
                titleText.setText(getString(R.string.refreshable_loading_idle, DEFAULT_TEXT_LOADING_IDLE));
                break;
            case PULL_DOWN:
                titleText.setText(getString(R.string.refreshable_pulling_down, DEFAULT_TEXT_PULLING_DOWN));
                break;
            case RELEASE_REFRESH:
                titleText.setText(getString(R.string.refreshable_release_to_refresh, DEFAULT_TEXT_RELEASE_TO_REFRESH));
                break;
            case REFRESHING:
                titleText.setText(getString(R.string.refreshable_refreshing, DEFAULT_TEXT_REFRESHING));
                break;
        }
    }

    @Override
    public void onLoadingMoreStatusChanged(RefreshableLayout.LoadingStatus status) {
        assertRefreshableLayout();
        // Searches the whole layout rather than mFooterView, so a footer returned by an overridden
        // findFooterView still needs this text view somewhere in the layout.
        TextView loadingText = mRefreshableLayout.findViewById(R.id.refreshable_footer_loading_text);
        switch (status) {
            case IDLE:
                loadingText.setText(getString(R.string.refreshable_loading_idle, DEFAULT_TEXT_LOADING_IDLE));
                break;
            case LOADING:
                // Asks ScrollUtil to scroll the list to the bottom at the moment the layout makes
                // the footer visible.
                ScrollUtil.scrollToBottom(mScrollView);
                loadingText.setText(getString(R.string.refreshable_loading_more, DEFAULT_TEXT_LOADING_MORE));
                break;
        }
    }

    @Override
    public boolean isContentAtTop() {
        if (mScrollView == null) return true;
        return ScrollUtil.isRecyclerViewToTop(mScrollView);
    }

    @Override
    public boolean canRefresh() {
        return true;
    }

    @Override
    public boolean canLoadingMore() {
        // Example: an adapter with zero items gives false even when the list counts as at bottom,
        // so an empty list never triggers load-more; a missing list gives true.
        if (mScrollView == null) return true;
        RecyclerView.Adapter scrollContentAdapter = mScrollView.getAdapter();
        return scrollContentAdapter != null && scrollContentAdapter.getItemCount() > 0 && ScrollUtil.isRecyclerViewToBottom(mScrollView);
    }

    @Override
    public int getAnimationDuration() {
        return DEFAULT_ANIMATION_DURATION;
    }

    @Override
    public int getMaxSpringDistance() {
        // A multiplier, not pixels: the layout caps header padding at header height times this, so
        // an 80 px header may stretch to 8000 px of padding.
        return 100;
    }

    // 下面几个find*方法都是协议方法，一般不需要重写，如有特殊情况调用者可自行判断是否需要重写
    protected View findHeaderView() {
        return mRefreshableLayout.findViewById(R.id.refreshable_header);
    }

    protected View findFooterView() {
        return mRefreshableLayout.findViewById(R.id.refreshable_footer);
    }

    protected void findScrollableContent() {
        mScrollView = mRefreshableLayout.findViewById(R.id.refreshable_scroll_view);
    }

    // 断言RefreshableLayout不为空
    private void assertRefreshableLayout() {
        if (mRefreshableLayout == null) {
            throw new RuntimeException("refreshableLayout should not be null. Did you forget calling RefreshableViewHolder.setRefreshableLayout()?");
        }
    }

    // 获取字符串，若提取不到则返回defaultString
    private String getString(@StringRes int id, String defaultString) {
        String stringValue = defaultString;
        try {
            // Any lookup failure, such as a missing resource, is swallowed and the default kept; a
            // resource that resolves to empty text also keeps the default.
            String retrieveString = mRefreshableLayout.getResources().getText(id).toString();
            if (!TextUtils.isEmpty(retrieveString)) {
                stringValue = retrieveString;
            }
        } catch (Exception e) {
        }
        return stringValue;
    }

    /**
     * Milliseconds, handed to the layout's ValueAnimator for both expanding and collapsing the
     * header.
     */
    private static final int DEFAULT_ANIMATION_DURATION = 500;

    private static final String DEFAULT_TEXT_PULLING_DOWN = "下拉刷新";
    private static final String DEFAULT_TEXT_LOADING_IDLE = "";
    private static final String DEFAULT_TEXT_RELEASE_TO_REFRESH = "松手刷新";
    private static final String DEFAULT_TEXT_REFRESHING = "加载中...";
    private static final String DEFAULT_TEXT_LOADING_MORE = "加载中...";
}
