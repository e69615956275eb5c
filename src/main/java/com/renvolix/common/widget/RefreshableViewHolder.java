package com.renvolix.common.widget;

import android.view.View;

/**
 * Supplies the header, footer and scroll checks that RefreshableLayout uses to decide when to
 * refresh or load more.
 */
public interface RefreshableViewHolder {

    /**
     * 设置RefreshableLayout
     *
     * @param refreshableLayout 所属的RefreshableLayout
     */
    void setRefreshableLayout(RefreshableLayout refreshableLayout);

    /**
     * 获取Header
     *
     * @return 头部View
     */
    View getHeaderView();

    /**
     * 获取Footer
     *
     * @return 底部View
     */
    View getFooterView();

    /**
     * 获取Header的高度
     *
     * @return 头部View的高度
     */
    int getHeaderViewHeight();

    /**
     * Refresh状态发生变化时作用于HeaderView
     *
     * @param status 刷新状态
     */
    void onRefreshStatusChanged(RefreshableLayout.RefreshStatus status);

    /**
     * LoadingMore加载状态变化时作用于FooterView
     *
     * @param status 加载更多状态
     */
    void onLoadingMoreStatusChanged(RefreshableLayout.LoadingStatus status);

    /**
     * 判断内容是否到达顶部
     *
     * @return 是否到达顶部
     */
    boolean isContentAtTop();

    /**
     * 判断内容是否可以刷新
     *
     * @return 是否可以刷新
     */
    boolean canRefresh();

    /**
     * 判断内容是否到达底部，可以加载更多
     *
     * @return 是否到达底部
     */
    boolean canLoadingMore();

    /**
     * headerView顶部距离变化的过渡动画时长
     *
     * @return 无论隐藏或者显示，使用相同的动画时长
     */
    int getAnimationDuration();

    /**
     * 下拉刷新弹簧的最大拉伸长度
     *
     * @return 弹簧效果的最大拉伸长度为当前头部View高度的倍数
     */
    int getMaxSpringDistance();

}
