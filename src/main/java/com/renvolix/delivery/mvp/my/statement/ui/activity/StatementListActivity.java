/*
 * Shows the statement list on two tabs: a time tab with paged bill rows, and an order tab with
 * paged out-order bills. A refresh resets the paging of both tabs and asks the presenter for page
 * one of each list. Load-more asks only for the next page of the visible tab. The presenter
 * answers through getBillList, postOutOrderBillList or onError, and the shared operate flag tells
 * each callback whether to replace or append its list. A page counter moves on only when a
 * callback receives rows. Picking a time range in TabTimeActivity sets the filter fields and
 * starts a new refresh.
 */
package com.renvolix.delivery.mvp.my.statement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.receipt.ReceiptDetailActivity;
import com.renvolix.delivery.mvp.my.statement.adapter.BillListAdapter;
import com.renvolix.delivery.mvp.my.statement.adapter.OutOrderBillAdapter;
import com.renvolix.delivery.mvp.my.statement.contract.BillContract;
import com.renvolix.delivery.mvp.my.statement.di.component.DaggerBillComponent;
import com.renvolix.delivery.mvp.my.statement.di.module.BillModule;
import com.renvolix.delivery.mvp.my.statement.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillListShowEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillOfOutOrderEntity;
import com.renvolix.delivery.mvp.my.statement.presenter.BillPresenter;
import com.renvolix.delivery.mvp.my.statement.ui.datepicker.TabTimeActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;
import com.renvolix.delivery.util.DefineBAGRefreshWithLoadView;
import com.renvolix.delivery.util.RefreshUtil;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算管理页面
 */

public class StatementListActivity extends BaseActivity<BillPresenter> implements BillContract.View,
	BGARefreshLayout.BGARefreshLayoutDelegate{

	@BindView(R.id.id_recyclerView)
	RecyclerView mRecyclerView;

	@BindView(R.id.id_refresh_layout)
	BGARefreshLayout mRefreshLayout;

	/**
	 * List for the order tab, shown only while that tab is selected.
	 */
	@BindView(R.id.tab_order)
	RecyclerView mTabOrderRecyclerView;

	@BindView(R.id.tab_order_box)
	BGARefreshLayout mTabOrderRefreshLayout;

	@BindView(R.id.tab_item_order)
	TextView mTabOrder;

	@BindView(R.id.tab_item_time)
	TextView mTabTime;

	@BindView(R.id.loadingView)
	UniversalLoadingView mLoadingView;

	/**
	 * One load view per refresh layout, so each tab can show its own load-more or end-of-list
	 * footer.
	 */
	DefineBAGRefreshWithLoadView mDefineBAGRefreshWithLoadView;
	DefineBAGRefreshWithLoadView mTabOrderDefineBAGRefreshWithLoadView;

	private BillListAdapter mAdapter;
	private OutOrderBillAdapter mOutOrderBillAdapter;

	/**
	 * Rows shown on the time tab; after the first response this reference is replaced by that
	 * response list itself.
	 */
	private List<BillListShowEntity> billShowList = new ArrayList();
	private List<BillOfOutOrderEntity> mOutOrderBillList = new ArrayList<>();

	/**
	 * Last page loaded on the time tab; pages start at 1.
	 */
	private int currPage = 1;
	/**
	 * Each time-tab request asks for three rows per page.
	 */
	private int pageSize = 3;
	/**
	 * Shared by both tabs' callbacks, so it reflects the most recent refresh or load-more,
	 * whichever tab it came from.
	 */
	private int operate = 0; //0 刷新  1 加载更多
	/**
	 * Request code used to recognise the date picker's result.
	 */
	private int REQUEST_CODE = 1001;
	/**
	 * Starts at -1 so the first setTabIndicator(0) call is not skipped by its same-tab check.
	 */
	private int mTabIndex = -1;

	/**
	 * Carries the order tab's paging, while mOrderPage holds the last order page loaded.
	 */
	private PagedParam mParam = new PagedParam();
	private int mOrderPage = 1;

	/**
	 * A null searchType sends no type filter, and the time fields stay null until the date picker
	 * returns values.
	 */
	private Integer searchType;
	private String startTime, endTime;

	@Override
	protected void createView(Bundle savedInstanceState) {
		setContentView(R.layout.layout_statement_list);
	}

	@Override
	protected void initData() {
		// Injection must come before setViewLayout, which calls beginRefreshing and so needs
		// mPresenter.
		DaggerBillComponent.builder()
				.appComponent(appComponent)
				.billModule(new BillModule(this))
				.build().inject(this);
		setViewLayout();
	}

	private void setViewLayout() {
		setImgHeaterTitle(getString(R.string.statement_list));
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		mRecyclerView.setLayoutManager(linearLayoutManager);
		mTabOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		//垂直排列
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		// Both layouts share this delegate, so beginLoadingMore chooses the target list from
		// mTabIndex rather than from the layout that fired.
		mRefreshLayout.setDelegate(this);
		mTabOrderRefreshLayout.setDelegate(this);
		//设置上啦加载更多样式
		mDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
		mTabOrderDefineBAGRefreshWithLoadView = new DefineBAGRefreshWithLoadView(mContext, true, true);
		mRefreshLayout.setRefreshViewHolder(mDefineBAGRefreshWithLoadView);
		mTabOrderRefreshLayout.setRefreshViewHolder(mTabOrderDefineBAGRefreshWithLoadView);
		mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
		mTabOrderDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));

		// 加载失败重试
		mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
			@Override
			public void reload() {
				// A retry after a failure refreshes both tabs, not only the visible one.
				beginRefreshing();
			}
		});

		mOutOrderBillAdapter = new OutOrderBillAdapter();
		mOutOrderBillAdapter.setOnItemClickListener((index, item) -> {
			Intent intent = new Intent(mContext, OutOrderBillDetailActivity.class);
			// The detail screen receives the tapped item's id under the "OutOrderId" key.
			intent.putExtra("OutOrderId", item.getId());
			startActivity(intent);
		});
		mTabOrderRecyclerView.setAdapter(mOutOrderBillAdapter);

		// The tab is chosen before beginRefreshing() so both tabs have their initial state first.
		setTabIndicator(0);
		beginRefreshing();
	}

	@OnClick({R.id.id_tv_right1, R.id.tab_item_order, R.id.tab_item_time})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.id_tv_right1:
				//搜索
				Intent searchIntent = new Intent();
				searchIntent.setClass(mContext, StatementSearchListActivity.class);
				startActivity(searchIntent);
				break;
			case R.id.tab_item_time: {
				setTabIndicator(0);
				break;
			}
			case R.id.tab_item_order: {
				setTabIndicator(1);
				break;
			}
		}
	}

	private void setTabIndicator(int tab) {
		// Tapping the tab that is already selected changes nothing.
		if (mTabIndex == tab) {
			return;
		}
		mTabIndex = tab;
		// The activated state marks the selected tab for styling, and only one tab is activated at
		// a time.
		mTabTime.setActivated(mTabIndex == 0);
		mTabOrder.setActivated(mTabIndex == 1);
		mRefreshLayout.setVisibility(mTabIndex == 0 ? View.VISIBLE : View.GONE);
		mTabOrderRefreshLayout.setVisibility(mTabIndex == 1 ? View.VISIBLE : View.GONE);
	}

	/**
	 * Resets both page counters to 1 and requests page one of both lists, whatever tab is visible.
	 */
	public void beginRefreshing() {
		operate = 0;
		currPage = 1;
		mOrderPage = 1;
		mParam.pageIndex(1);
		mPresenter.getBillList(currPage, pageSize, "", searchType, startTime, endTime);
		mPresenter.getOutOrderBillList(mParam);
		// The full-screen loading state shows only on the first load, before the adapter exists,
		// or when recovering from an empty or failed state; at other times the pull-to-refresh
		// header shows progress.
		if (mAdapter == null || mLoadingView.isEmptyOrFailState()) {
			mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
		}
	}

	/**
	 * Asks for the page after the last loaded one; for example, with currPage 2 it requests page
	 * 3, and currPage becomes 3 only if that response has rows.
	 */
	public void beginLoadingMore() {
		if (mTabIndex == 0) {
			mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
			mDefineBAGRefreshWithLoadView.showLoadingMoreImg();
			mPresenter.getBillList(currPage + 1, pageSize, "", searchType, startTime, endTime);
		} else {
			mTabOrderDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.loading));
			mTabOrderDefineBAGRefreshWithLoadView.showLoadingMoreImg();
			mParam.pageIndex(mOrderPage + 1);
			mPresenter.getOutOrderBillList(mParam);
		}
		// Load-more mode set here makes the callbacks append rows instead of replacing them.
		operate = 1;
	}

	@Override
	public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
		beginRefreshing();
	}

	@Override
	public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
		beginLoadingMore();
		return true;
	}

	@Override
	public void getBillList(List<BillListShowEntity> billList) {
		// In load-more mode a non-empty page advances currPage, and an empty page leaves it
		// unchanged and shows the end-of-list text; a refresh first clears the shown rows.
		if (operate == 1) {
			if (billList != null && billList.size() > 0) {
				currPage++;
			} else {
				mDefineBAGRefreshWithLoadView.updateLoadingMoreText(getString(R.string.load_end));
				mDefineBAGRefreshWithLoadView.hideLoadingMoreImg();
			}
		} else {
			this.billShowList.clear();
		}
		// A refresh with no rows shows one placeholder row for the current range plus the empty
		// tip; a load-more with no rows skips this and just hides the loading view.
		if (operate == 0 && (null == billList || 0 == billList.size())) {
			billList = loadFirstData();
			mLoadingView.setEmptyTip(getString(R.string.bill_empty_list));
			mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
		} else {
			mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
		}
		// The first response creates the adapter around the list itself, and later responses
		// append to billShowList and hand it to the adapter again.
		if (mAdapter == null) {
			this.billShowList = billList;
			mAdapter = new BillListAdapter(mContext, this.billShowList, new BillListAdapter.OnItemClickListener() {
				@Override
				public void onClick(int position) {
					// Receipt rows open ReceiptDetailActivity with a drawback flag taken from
					// getSkType; all other rows open SettlementOrderDetailActivity, and both pass
					// the row id under "id".
					if (Utils.isYes(billShowList.get(position).getJsOrSk())) {//是收款订单
						Intent intent = new Intent(mContext, ReceiptDetailActivity.class);
						intent.putExtra("id", billShowList.get(position).getId());
						intent.putExtra("drawback",
								Utils.isYes(billShowList.get(position).getSkType()));
						startActivity(intent);
					} else {
						Intent intent = new Intent(mContext, SettlementOrderDetailActivity.class);
						intent.putExtra("id", billShowList.get(position).getId());
						startActivity(intent);
					}
				}

				@Override
				public void selectTime() {
					// The adapter's time selector opens the date picker, whose result restarts the
					// list through onActivityResult.
					initDatePicker();
				}
			});
			mRecyclerView.setAdapter(mAdapter);
		} else {
			this.billShowList.addAll(billList);
			mAdapter.setData(this.billShowList);
			mAdapter.notifyDataSetChanged();
		}
		// Stops only the time tab's layout, because the order tab's callback stops its own.
		closeRefreshLayout();
	}

	@Override
	public void postOutOrderBillList(List<BillOfOutOrderEntity> billList) {
		// Stops the order tab's refresh or load-more indicator before the data is applied.
		RefreshUtil.stopRefreshing(mTabOrderRefreshLayout, operate);
		if (operate == 0) {
			// A refresh takes the returned list as is; a later load-more appends to it, or to the
			// initial empty list if no refresh has arrived yet.
			this.mOutOrderBillList = billList;
		} else {
			if (billList.size() > 0) {
				mOrderPage++;
				this.mOutOrderBillList.addAll(billList);
			} else {
				// An empty load-more page marks the end of the list and leaves mOrderPage
				// unchanged.
				mTabOrderDefineBAGRefreshWithLoadView.setFooterEndView();
			}
		}
		mOutOrderBillAdapter.setData(this.mOutOrderBillList);
		// The shared loading view shows empty when this list has no rows, only while the order tab
		// is the visible one.
		if (mTabIndex == 1 && mOutOrderBillList.size() == 0) {
			mLoadingView.setEmptyTip(getString(R.string.bill_empty_list));
			mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
		} else if (mTabIndex == 1) {
			mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
		}
	}

	@Override
	public void getBillDetail(BillDetailEntity billDetailEntity) {

	}

	@Override
	public void onError() {
		// Both layouts are stopped because the failure could come from either list's request; the
		// failed state's reload listener then refreshes both.
		RefreshUtil.stopRefreshing(mRefreshLayout, operate);
		RefreshUtil.stopRefreshing(mTabOrderRefreshLayout, operate);
		mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
	}

	/**
	 * Builds a single type-0 row for the current time range with online and offline amounts of
	 * 0.0, so an empty time tab still shows its range header.
	 */
	private List<BillListShowEntity> loadFirstData() {
		List<BillListShowEntity> list = new ArrayList<>();
		BillListShowEntity listShowEntity = new BillListShowEntity();
		listShowEntity.setType(0);
		listShowEntity.setStartTime(startTime);
		listShowEntity.setEndTime(endTime);
		listShowEntity.setOnlineMoney(0.0);
		listShowEntity.setOfflineMoney(0.0);

		list.add(listShowEntity);
		return list;
	}


	private void closeRefreshLayout() {
		RefreshUtil.stopRefreshing(mRefreshLayout, operate);
	}

	private void initDatePicker() {
		Intent intent = new Intent(mContext, TabTimeActivity.class);
		startActivityForResult(intent, REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result carrying data and this request code changes the filter.
		if (resultCode == RESULT_OK) {
			if (requestCode == REQUEST_CODE) {
				if (data != null) {
					// The value -1 is returned when the extra is absent, and any negative value
					// becomes null so that no type filter is sent.
					searchType = data.getIntExtra("searchType", -1);
					if (searchType < 0) {
						searchType = null;
					}
					startTime = data.getStringExtra("startTime");

					endTime = data.getStringExtra("endTime");
					Log.d("slll", " searchType = " + searchType + " startTime = " + startTime + "  endTime =" + endTime);
					// The new filter applies to a fresh page one of both lists.
					beginRefreshing();
				}
			}
		}
	}
}
