/*
 * Shows a remaining-stock report for the record passed in the intent extra "bean", as a left
 * column and a right table that stay aligned row for row. initData injects the presenter, sets the
 * title, configures the views and starts a load. The presenter's reply arrives in
 * postTbReportRemainDate, which fills both adapters, the totals bar and the loading view. A click
 * on a row in either pane either toggles that row in both adapters or requests its sub rows
 * through getReportByType, which answer in postTbReportRemainType.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.common.widget.CJHModal;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.reportForm.adapter.TbReportRemainDetailAdapter;
import com.renvolix.delivery.mvp.my.reportForm.adapter.TbReportRemainDetailLeftAdapter;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainDetailContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerTbReportRemainDetailComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.TbReportRemainDetailModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.GetTbReportRemainParam;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportRemainEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.TbReportRemainDetailPresenter;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the contract View so the presenter can call back with results, and the refresh
 * delegate so pull-down on BGARefreshLayout reloads the report.
 */
public class TbReportRemainDetailActivity extends BaseActivity<TbReportRemainDetailPresenter> implements TbReportRemainDetailContract.View,
    BGARefreshLayout.BGARefreshLayoutDelegate {

  @BindView(R.id.id_container)
  View mRootView;

  @BindView(R.id.left_recycler_view)
  RecyclerView mLeftRecyclerView;

  @BindView(R.id.recycler_view)
  RecyclerView mRecyclerView;

  @BindView(R.id.id_refresh_layout)
  BGARefreshLayout mRefreshLayout;

  @BindView(R.id.loadingView)
  UniversalLoadingView mLoadingView;

  @BindView(R.id.id_tv_total_number1)
  TextView mTvNumber1;

  @BindView(R.id.id_tv_total_number2)
  TextView mTvNumber2;

  @BindView(R.id.id_tv_total_number3)
  TextView mTvNumber3;

  @BindView(R.id.id_tv_total_number4)
  TextView mTvNumber4;

  @BindView(R.id.id_tv_total_number5)
  TextView mTvNumber5;

  @BindView(R.id.id_tv_total_number6)
  TextView mTvNumber6;

  @BindView(R.id.id_tv_total_number7)
  TextView mTvNumber7;

  /**
   * Both adapters are created together on the first successful load, so a null mAdapter means no
   * data has been shown yet; beginRefreshing relies on that.
   */
  private TbReportRemainDetailAdapter  mAdapter;
  private TbReportRemainDetailLeftAdapter mLeftAdapter;
  /**
   * Each successful date response replaces this list. The click handlers read this.restList when the click
   * happens, so a position always indexes the latest list.
   */
  private List<TbReportRemainEntity> restList = new ArrayList<>();

  /**
   * Read once in initData and reused as the query for every refresh; initData dereferences it at
   * once, so the extra must be present.
   */
  private ConditionUpdateEntity updateEntity;
  //正在获取花色的餐厅
  private int typePosition = -1;

  @Override
  protected void createView(Bundle savedInstanceState) {
    setContentView(R.layout.layout_tb_report_remain_detail_activity);
  }

  @Override
  protected void initData() {
    // Injection must run before beginRefreshing below, which calls mPresenter.
    DaggerTbReportRemainDetailComponent.builder().appComponent(appComponent)
        .tbReportRemainDetailModule(new TbReportRemainDetailModule(this)).build().inject(this);
    this.updateEntity = (ConditionUpdateEntity) getIntent().getSerializableExtra("bean");
    setImgHeaterTitle(Utils.getRestName(updateEntity.getResName()));
    // setView must run before beginRefreshing, because the loading view's reload listener and the
    // refresh delegate are set there.
    setView();
    beginRefreshing();
  }

  /**
   * Shows an explanatory notice for the report's formula in a dismissible modal placed over
   * mRootView.
   */
  @OnClick(R.id.id_title_remain) public void onClick(View view) {
    CJHModal.newBuilder(this)
        .withDarkBackground()
        .setContentView(R.layout.cjh_modal_content_notice)
        .setTitle(R.string.report_tb_remain)
        .setInfo(R.string.tips_remain_formula)
        .setConfirmText(R.string.known)
        .cancelable(true)
        .build()
        .show(mRootView);
  }

  private DefineBAGRefreshWithLoadView              mDefineBAGRefreshWithLoadView;

  // Keeps the left and right lists scrolling together
  private void setScrollListView() {

    // Only a scroll on a list whose state is not idle (dragging or settling) is mirrored. The list
    // moved by scrollBy stays idle, so its own onScrolled does not echo the scroll back, and the
    // two listeners cannot loop.
    mLeftRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        boolean             enable;
        // Pull-down refresh is allowed only when the list is empty or its first attached child
        // starts at or below the top edge. For example, after 20 pixels of scroll that child's top
        // is -20, so refresh is turned off until the list is scrolled back.
        if (recyclerView.getChildCount() == 0) {
          enable = true;
        } else {
          enable = recyclerView.getChildAt(0).getTop() >= 0;
        }
        mRefreshLayout.setPullDownRefreshEnable(enable);
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
          mRecyclerView.scrollBy(dx, dy);
        }
      }
    });

    // Mirror of the left list's listener; it moves the left list only while this one is scrolling,
    // so both panes keep the same offset.
    mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        boolean enable;
        if (recyclerView.getChildCount() == 0) {
          enable = true;
        } else {
          enable = recyclerView.getChildAt(0).getTop() >= 0;
        }
        mRefreshLayout.setPullDownRefreshEnable(enable);
        if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
          mLeftRecyclerView.scrollBy(dx, dy);
        }
      }
    });
  }

  private void setView() {

    mRefreshLayout.setDelegate(this);
    mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, false, true);
    mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    mRecyclerView.setLayoutManager(layoutManager);
    LinearLayoutManager layoutManagerLeft = new LinearLayoutManager(this);
    mLeftRecyclerView.setLayoutManager(layoutManagerLeft);
    layoutManagerLeft.setOrientation(RecyclerView.VERTICAL);
    setScrollListView();
    // Tapping reload in the failed or empty state starts the same load as pull-down.
    mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
      @Override public void reload() {
        beginRefreshing();
      }
    });
  }

  @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
    beginRefreshing();
  }

  /**
   * Returning false means no load-more ever starts; the whole report arrives in one response.
   */
  @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
    return false;
  }
  /**
   * The full-page loading state is shown only before the first data or when the page shows empty
   * or failure. A refresh over rows already on screen keeps them visible and relies on
   * showLoading.
   */
  public void beginRefreshing() {
    showLoading();
    mPresenter.getReportByDate(updateEntity);
    if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
      mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }
  }

  /**
   * The spinners are stopped before the success check, so they end on failure too. On failure the
   * previous list and adapters stay as they were, and the loading view offers a reload.
   */
  @Override public void postTbReportRemainDate(boolean isSuccess, List<TbReportRemainEntity> restList) {
    hideLoading();
    RefreshUtil.stopRefreshing(mRefreshLayout, 0);
    if (!isSuccess) {
      mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
      return;
    }
    this.restList = restList;

    // The first success builds both adapters over the same list. Later ones hand the new list to
    // both through setData, keeping their row positions equal.
    if (mAdapter == null) {
      mAdapter = new TbReportRemainDetailAdapter(this, this.restList,
          position -> {
            // Click logic has three cases. An expanded row collapses in both panes. A collapsed
            // row that already has sub data expands in both without a request. Any other row
            // triggers loadTbType.
            TbReportRemainEntity entity = this.restList.get(position);
            if (entity.isExpended()) {
              mAdapter.setExpended(position, false);
              mLeftAdapter.setExpended(position, false);
            } else if (entity.hasSubData()) {
              mAdapter.setExpended(position, true);
              mLeftAdapter.setExpended(position, true);
            } else {
              loadTbType(position);
            }
          });
      mRecyclerView.setAdapter(mAdapter);
      mLeftAdapter = new TbReportRemainDetailLeftAdapter(this, this.restList,
          position -> {
            // Same decision as the right pane's handler, so a click in either pane changes both
            // panes identically.
            TbReportRemainEntity entity = this.restList.get(position);
            if (entity.isExpended()) {
              mAdapter.setExpended(position, false);
              mLeftAdapter.setExpended(position, false);
            } else if (entity.hasSubData()) {
              mAdapter.setExpended(position, true);
              mLeftAdapter.setExpended(position, true);
            } else {
              loadTbType(position);
            }
          });
      mLeftRecyclerView.setAdapter(mLeftAdapter);
    } else {
      mAdapter.setData(restList);
      mLeftAdapter.setData(restList);
    }
    // Totals are computed before the loading view state is chosen, so an empty list still shows
    // zeros behind the empty tip.
    initTotalNumber();
    closeRefreshLayout();
  }

  /**
   * The sub rows are attached at the row whose request is pending. Clicks on other unloaded rows
   * are ignored until this reply arrives.
   */
  @Override public void postTbReportRemainType(boolean isSuccess, List<TbReportRemainEntity> list) {
    hideLoading();
    // typePosition is read and cleared before the success check, so a failed request also frees
    // the slot and the row can be clicked again.
    int position = typePosition;
    typePosition = -1;
    if (!isSuccess) {

      ToastUtils.toastMessage(mContext, "获取花色失败");
      return;
    }
    // The same sub list is attached at the same position in both adapters so the two panes stay
    // aligned.
    mAdapter.setSectionData(position, list);
    mLeftAdapter.setSectionData(position, list);
  }

  //获取花色
  private void loadTbType(int clickPosition) {
    // Only one type request runs at a time; typePosition goes back to -1 when the reply arrives.
    if (typePosition != -1) {
      return;
    }
    typePosition = clickPosition;
    showLoading();
    // The row is looked up in restList as it is when the click happens, and its resId and
    // psOrderId identify it in the request.
    TbReportRemainEntity entity = this.restList.get(clickPosition);
    GetTbReportRemainParam param =
        new GetTbReportRemainParam().resId(entity.getResId()).psOrderId(entity.getPsOrderId());
    //大数默认为1000
    param.pageCount(1000);
    mPresenter.getReportByType(param);
  }

  /**
   * A null or empty list shows the no-data tip. Otherwise the loading view is hidden and the lists
   * show through.
   */
  private void closeRefreshLayout() {
    if (restList == null || restList.size() == 0) {
      mLoadingView.setEmptyTip(getString(R.string.no_data));
      mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
    } else {
      mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
    }
  }

  /**
   * Sums five pairs of counters over all rows and shows each pair as "sum(T sum)". For example,
   * two rows with actual counts 3 and 5 and T counts 1 and 0 give "8(1)". Slots 1 and 6 always
   * show "-". Slot 5 shows the BackZ pair and slot 7 the Back pair.
   */
  private void initTotalNumber() {
    int actualCount = 0;
    int actualCountT = 0;
    int presentCount = 0;
    int presentCountT = 0;
    int recoveryCount = 0;
    int recoveryCountT = 0;
    int backZCount = 0;
    int backZTCount = 0;
    int backCount = 0;
    int backTCount = 0;

    // A null list is treated as empty, so every pair shows "0(0)".
    for (TbReportRemainEntity entity : restList != null ? restList : new ArrayList<TbReportRemainEntity>()) {
      actualCount += entity.getActualCountNum();
      actualCountT += entity.getActualCountNumT();
      presentCount += entity.getPresentNum();
      presentCountT += entity.getPresentNumT();
      recoveryCount += entity.getTwRecoveryNum();
      recoveryCountT += entity.getTwRecoveryNumT();
      backCount += entity.getBackCountNum();
      backTCount += entity.getBackTCountNum();
      backZCount += entity.getBackZCountNum();
      backZTCount += entity.getBackZTCountNum();
    }
    mTvNumber1.setText("-");
    // A fixed Locale keeps the digits the same whatever the device locale is.
    mTvNumber2.setText(String.format(Locale.CHINA, "%d(%d)", actualCount, actualCountT));
    mTvNumber3.setText(String.format(Locale.CHINA, "%d(%d)", presentCount, presentCountT));
    mTvNumber4.setText(String.format(Locale.CHINA, "%d(%d)", recoveryCount, recoveryCountT));
    mTvNumber5.setText(String.format(Locale.CHINA, "%d(%d)", backZCount, backZTCount));
    mTvNumber7.setText(String.format(Locale.CHINA, "%d(%d)", backCount, backTCount));
    mTvNumber6.setText("-");
  }
}
