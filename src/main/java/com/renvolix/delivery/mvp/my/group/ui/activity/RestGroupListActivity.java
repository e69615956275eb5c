/*
 * Lists the user's groups and lets them open, add, rename or delete one. The presenter's
 * getRestGroup is called on every onResume and after the edit screen returns RESULT_OK. Its result
 * arrives in getRestGroupSuccess, which replaces restGroupList, sets the loading view's state, and
 * creates or refreshes the adapter. onItemClick opens RestGroupActivity with the tapped group.
 * onItemEditClick shows a popup whose edit action opens RestGroupEditActivity and whose delete
 * action asks the presenter to delete by id. The header's right button opens the edit screen with
 * no group, which means add.
 */
package com.renvolix.delivery.mvp.my.group.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.group.adapter.RestGroupListAdapter;
import com.renvolix.delivery.mvp.my.group.contract.RestGroupContract;
import com.renvolix.delivery.mvp.my.group.di.component.DaggerRestGroupComponent;
import com.renvolix.delivery.mvp.my.group.di.module.RestGroupModule;
import com.renvolix.delivery.mvp.my.group.entity.GroupEntity;
import com.renvolix.delivery.mvp.my.group.presenter.RestGroupPresenter;
import com.renvolix.delivery.popupwindow.GroupPopupWindow;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.List;

public class RestGroupListActivity extends BaseActivity<RestGroupPresenter> implements
    RestGroupContract.View, RestGroupListAdapter.OnItemClickListener {

  @BindView(R.id.id_recyclerView)
  RecyclerView mRecyclerView;

  @BindView(R.id.loadingView)
  UniversalLoadingView mLoadingView;

  /**
   * A separate inflated copy of the list layout that is never attached to the window. It serves
   * only as the anchor passed to the popup.
   */
  private View parentView;

  private RestGroupListAdapter adapter;

  /**
   * Replaced wholesale on each load and handed to the adapter. Row positions from the adapter
   * index into this list.
   */
  private List<GroupEntity> restGroupList = new ArrayList<>();

  private GroupPopupWindow editPopupWindow;

  @Override
  protected void createView(Bundle savedInstanceState) {
    setContentView(R.layout.layout_rest_way_list);
  }

  @Override
  protected void initData() {
    setHeaterTitle(getString(R.string.my_delivery_way),getString(R.string.add));
    setViewLayout();
    // Same rule as in the edit screen: a presenter that is already present is kept.
    if (mPresenter == null) {
      DaggerRestGroupComponent.builder()
          .appComponent(appComponent)
          .restGroupModule(new RestGroupModule(this))
          .build()
          .inject(this);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reloads on every resume. Because onActivityResult runs before onResume, a successful edit
    // triggers both this load and the one in onActivityResult.
    mPresenter.getRestGroup();
    mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
  }

  private void setViewLayout() {
    LinearLayoutManager mLayout = new LinearLayoutManager(RestGroupListActivity.this);
    mRecyclerView.setLayoutManager(mLayout);
    mLayout.setOrientation(LinearLayoutManager.VERTICAL);
    parentView = LayoutInflater.from(mContext).inflate(R.layout.layout_rest_way_list,null);
    // Retrying from the loading view re-requests the list; the result again lands in
    // getRestGroupSuccess or onError.
    mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
      @Override
      public void reload() {
        mPresenter.getRestGroup();
      }
    });
  }

  @OnClick(R.id.id_tv_right)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.id_tv_right:
        Intent intent = new Intent();
        intent.setClass(mContext,RestGroupEditActivity.class);
        // Request code 1001 is matched in onActivityResult. With no "bean" extra, the edit screen
        // adds a new group.
        startActivityForResult(intent,1001);
      default:
        break;
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any other result, including cancel, leaves the list as it is until the next onResume load.
    if(requestCode == 1001 && resultCode == Activity.RESULT_OK){
      mPresenter.getRestGroup();
    }
  }

  @Override
  public void addRestGroupSuccess() {
    // After a success the list is fetched again rather than patched locally.
    ToastUtils.toastMessage(mContext,getString(R.string.success_add));
    mPresenter.getRestGroup();
  }

  @Override
  public void updateRestGroupSuccess() {

  }

  @Override
  public void deleteRestGroupSuccess() {
    ToastUtils.toastMessage(mContext,getString(R.string.success_delete1));
    mPresenter.getRestGroup();
  }

  @Override
  public void getRestGroupSuccess(List<GroupEntity> restGroupList) {
    // In this method restGroupList names the parameter, which shadows the field. A null result is
    // stored as an empty list so later position lookups never see null.
    this.restGroupList = restGroupList != null ? restGroupList : new ArrayList<>();
    if (restGroupList == null || restGroupList.size() == 0) {
      mLoadingView.setEmptyTip(getString(R.string.rest_group_empty));
      mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
      // The adapter is also refreshed with the empty list, so rows from an earlier load disappear.
      initAdapter();
    } else {
      mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
      initAdapter();
    }
  }

  private void initAdapter(){
    // The first load creates the adapter and registers this activity for row clicks. Later loads
    // swap its data and redraw every row.
    if (adapter == null) {
      adapter = new RestGroupListAdapter(mContext,restGroupList);
      adapter.setmOnItemClickListener(this);
      mRecyclerView.setAdapter(adapter);
    } else {
      adapter.setData(restGroupList);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onError() {
    mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
  }

  @Override
  public void onItemEditClick(int position) {
    // info is captured by the popup callbacks, so they act on the group that was at this position
    // when the popup opened.
    GroupEntity info = restGroupList.get(position);
    editPopupWindow = new GroupPopupWindow(mContext, info,
        new GroupPopupWindow.onItemClick() {

          @Override
          public void onEditClick() {
            Intent intent = new Intent();
            intent.setClass(mContext,RestGroupEditActivity.class);
            intent.putExtra("bean",info);
            startActivityForResult(intent,1001);
          }

          @Override
          public void onDeleteClick() {
            // Deletion success comes back through deleteRestGroupSuccess, which shows a toast and
            // reloads the list.
            mPresenter.deleteRestGroup(info.getId());
          }
        });

    // 显示窗口
    editPopupWindow.showPopupWindow(parentView);
  }

  @Override
  public void onItemClick(int position) {
    Intent intent = new Intent();
    intent.setClass(mContext,RestGroupActivity.class);
    intent.putExtra("bean",restGroupList.get(position));
    startActivity(intent);
  }

  @Override
  public void onBackPressed() {
    // Back closes an open popup first instead of leaving the screen.
    if (editPopupWindow != null && editPopupWindow.isShowing()) {
      editPopupWindow.dismiss();
    } else {
      super.onBackPressed();
    }
  }
}
