/*
 * Shows a paged list of ResMessageEntity items loaded through MessagePresenter, with
 * pull-to-refresh, load-more, and a tap that opens ResChatActivity for the item. initData injects
 * the presenter and then builds the views. The autoRefresh call at the end of initView fires the
 * first page-1 request. The presenter answers in getResMsgList, which replaces or appends to mData
 * depending on currPage, the state shared between each request and its callback. Page 1 is also
 * reloaded on every resume after the first and whenever a MsgRefreshEvent arrives on the event
 * bus.
 */
package com.renvolix.delivery.mvp.my.message.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.entity.MsgRefreshEvent;
import com.renvolix.delivery.mvp.my.message.adapter.ResMessageAdapter;
import com.renvolix.delivery.mvp.my.message.contract.MessageContract;
import com.renvolix.delivery.mvp.my.message.di.component.DaggerMessageComponent;
import com.renvolix.delivery.mvp.my.message.di.module.MessageModule;
import com.renvolix.delivery.mvp.my.message.entity.HaveSendResMessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.MessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageDetailsEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageEntity;
import com.renvolix.delivery.mvp.my.message.entity.ResMessageListEntity;
import com.renvolix.delivery.mvp.my.message.presenter.MessagePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ResMessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_nocontent)
    TextView tvNocontent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private ResMessageAdapter mAdapter;
    /**
     * Filled and cleared in place; the adapter is handed this list once in initView.
     */
    private List<ResMessageEntity> mData = new ArrayList<>();
    /**
     * Page of the latest request; 1 makes the callback replace the list, any larger value makes it
     * append.
     */
    private int currPage = 1;
    /**
     * Cleared after the first onResume.
     */
    private boolean first = true;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_res_message);
    }

    @Override
    protected void initData() {
        // Injection has to come before initView, because the refresh it starts calls mPresenter.
        DaggerMessageComponent.builder().appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build().inject(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume is skipped because initView's autoRefresh has already requested page 1;
        // later resumes reload page 1 again.
        if (!first) {
            currPage = 1;
            mPresenter.getResMsgList(currPage,10);
        }
        first = false;
    }

    private void initView() {
        setImgHeaterTitle(getString(R.string.my_message));
        mAdapter = new ResMessageAdapter();
        mAdapter.setData(mData);
        mAdapter.setOnItemClickListener((entity, position) -> {
            Intent intent = new Intent(mContext, ResChatActivity.class);
            // The whole entity travels as the "item" extra, so ResMessageEntity must be
            // Serializable or Parcelable for this overload to apply.
            intent.putExtra("item", entity);
            startActivity(intent);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(ResMessageActivity.this));
        recyclerView.setAdapter(mAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number moves forward before the response arrives and is rolled back
                // if the request fails.
                currPage++;
                mPresenter.getResMsgList(currPage, 10);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        // Shows the refresh indicator and fires onRefresh, which performs the initial page-1 load.
        refreshLayout.autoRefresh(0);
    }

    /**
     * currPage is reset before the request so the callback treats the reply as page 1 and replaces
     * mData.
     */
    private void refresh() {
        currPage = 1;
        mPresenter.getResMsgList(currPage, 10);
    }

    @Override
    public void getResMsgList(boolean isSuccess, ResMessageListEntity resMessageListEntity) {
        if (isSuccess){
            List<ResMessageEntity> list = resMessageListEntity.getList();
            // For page 1 the old items are cleared first, and the empty-state text shows only when
            // the reply has no items.
            if (currPage == 1){
                mData.clear();
                if(list != null && list.size() != 0){
                    mData.addAll(list);
                    tvNocontent.setVisibility(View.GONE);
                }else{
                    tvNocontent.setVisibility(View.VISIBLE);
                }
            }else{
                // A short page, for example 7 items on page 3, marks the end and stops further
                // load-more; a full page of 10 keeps it enabled even if nothing follows.
                if(list == null || list.size()<10){
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (list != null) {
                    mData.addAll(list);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else if (currPage > 1) {
            currPage--;
        }
        // Both finish calls run after success and failure alike, so whichever indicator is active
        // stops.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void getResMsgDetialsList(boolean isSuccess, ResMessageDetailsEntity resMessageDetailsEntity) {

    }

    @Override
    public void sendResMsg(boolean isSuccess, HaveSendResMessageEntity haveSendResMessageEntity) {

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(MsgRefreshEvent event){
        if (event != null){
            refresh();
        }
    }

    @Override
    public void postMessage(List<MessageEntity> entities) {

    }
}
