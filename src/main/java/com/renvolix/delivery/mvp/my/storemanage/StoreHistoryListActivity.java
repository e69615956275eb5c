/*
 * Shows a paged list of store inventory-check history records and opens the detail screen for a
 * tapped record. initData injects the presenter before initView, because the refresh listeners
 * call mPresenter. Pull-to-refresh and load-more ask the presenter for page currPage with 10 rows,
 * and the result comes back through getPdHistoryList, which either replaces or extends mList, the
 * list handed to the adapter. onResume starts an automatic refresh, so the list reloads from page
 * 1 each time the screen returns to the foreground.
 */
package com.renvolix.delivery.mvp.my.storemanage;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.adapter.BaseRecyclerAdapter;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.adapter.StoreManageHistoryAdapter;
import com.renvolix.delivery.mvp.my.entity.DcInfoEntity;
import com.renvolix.delivery.mvp.my.entity.PdDetailEntity;
import com.renvolix.delivery.mvp.my.entity.PdIdEntity;
import com.renvolix.delivery.mvp.my.entity.RestInfoEvent;
import com.renvolix.delivery.mvp.my.entity.StoreManageHistoryListEntity;
import com.renvolix.delivery.mvp.my.entity.StoreManageListEntity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class StoreHistoryListActivity extends BaseActivity<StoreManagementPresenter> implements StoreManagementContract.View {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    private StoreManageHistoryAdapter mAdapter;
    /**
     * Item clicks look up the tapped row in this list by position, and it is the list passed to
     * the adapter each time data changes.
     */
    private List<StoreManageHistoryListEntity.ListBean> mList = new ArrayList<>();
    /**
     * Page number of the last request, starting at 1; 1 makes the next result replace the list,
     * any other value makes it append.
     */
    private int currPage  = 1;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_store_historylist);
    }

    @Override
    protected void initData() {
        // Must run before initView, because the listeners set up there and the auto refresh in
        // onResume call mPresenter, which this inject sets.
        DaggerStoreManagementComponent.builder()
                .appComponent(appComponent)
                .storeManagementModule(new StoreManagementModule(this))
                .build().inject(this);

        setImgHeaterTitle("店存盘点记录");

        initView();
    }

    private void initView() {
        mAdapter = new StoreManageHistoryAdapter(this);
        mAdapter.setData(mList);
        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                StoreManageHistoryListEntity.ListBean listBean = mList.get(position);

                Intent intent = new Intent(StoreHistoryListActivity.this, StoreManagementDetailActivity.class);
                // The detail screen receives the record's id under the key "dcpdId".
                intent.putExtra("dcpdId", listBean.getDcpdId());
                startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        //刷新监听
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so getPdHistoryList sees the new page
                // number when the response arrives.
                currPage++;
                mPresenter.getPdHistoryList(currPage, 10);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response clear mList rather than append to it.
                currPage = 1;
                mPresenter.getPdHistoryList(currPage,10);
            }
        });
    }

    /**
     * Callbacks of the shared View contract that this list screen leaves empty.
     */
    @Override
    public void addPd(boolean isSuccess, PdIdEntity pdIdEntity) {

    }

    @Override
    public void updatePd(boolean isSuccess, PdIdEntity pdIdEntity) {

    }

    @Override
    public void getDcInfo(boolean isSuccess, DcInfoEntity dcInfoEntity) {

    }

    @Override
    public void getPdHistoryList(boolean isSuccess, StoreManageHistoryListEntity storeManageHistoryListEntity) {
        if (isSuccess){
            List<StoreManageHistoryListEntity.ListBean> list = storeManageHistoryListEntity.getList();
            // Page 1 replaces the list, so a refresh never duplicates rows; a null or empty first
            // page leaves the list empty.
            if (currPage == 1){
                mList.clear();
                if (list != null && list.size() != 0){
                    mList.addAll(list);
                }
            }else {
                // A page shorter than the page size of 10 marks the end: for example, page 3 with
                // 7 rows appends those 7 and disables further load-more. The first page is not
                // checked this way.
                if (list == null || list.size() < 10){
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (list != null){
                    mList.addAll(list);
                }
            }

            // Rows are set and redrawn only on success; on failure the list keeps its old
            // contents.
            mAdapter.setData(mList);
            mAdapter.notifyDataSetChanged();
        }
        //刷新和头布局关闭
        smartRefreshLayout.finishRefresh();
        // Both indicators are closed whether or not the request succeeded, so a failed load does
        // not leave a spinner running.
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getPdDetail(boolean isSuccess, PdDetailEntity pdDetailEntity) {

    }

    @Override
    public void getDcList(boolean isSuccess, RestInfoEvent event, StoreManageListEntity storeManageListEntity) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh with no delay fires the onRefresh listener above, reloading page 1 each time
        // the activity resumes.
        smartRefreshLayout.autoRefresh(0);
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RestInfoEvent event){
    }
}
