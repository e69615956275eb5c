/*
 * Lets the user reorder, remove and add the stores on one route, then submit the new list. The
 * route arrives as an intent extra; initData injects the presenter and asks it for the route's
 * stores, and the presenter answers through getRouteRestList, onError or updateRouteRestList.
 * restDetailList is the working list: long-press drags reorder it, the delete button removes
 * checked entries, and a result from another screen appends entries. selecedNum and allSeleted
 * track the check state so the select-all row's icon and label stay in step with the adapter. Both
 * submit buttons turn the list, in its current order, into a RouteRestSubmitInfo and send it
 * behind a loading dialog.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.route.adapter.RouteRestEditAdapter;
import com.renvolix.delivery.mvp.my.route.contract.RouteRestContract;
import com.renvolix.delivery.mvp.my.route.di.component.DaggerRouteRestComponent;
import com.renvolix.delivery.mvp.my.route.di.module.RouteRestModule;
import com.renvolix.delivery.mvp.my.route.entity.RouteInfo;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestSubmitInfo;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestSubmitItemInfo;
import com.renvolix.delivery.mvp.my.route.presenter.RouteRestPresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteRestEditActivity extends BaseActivity<RouteRestPresenter> implements RouteRestContract.View {
    /**
     * Starts empty but is replaced by whatever list the presenter delivers, null included.
     */
    private List<RouteRestInfo> restDetailList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_check_left)
    TextView mCheckLeft;
    @BindView(R.id.id_check_right)
    TextView mCheckRight;
    @BindView(R.id.id_check_num)
    TextView mNum;
    private RouteInfo routeInfo;
    private RouteRestEditAdapter myAdapter;
    private boolean allSeleted;
    /**
     * Number of checked rows, kept in step by the item check callback, select all, clear all and
     * delete.
     */
    private int selecedNum = 0;
    private QMUITipDialog tipDialog;
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_my_route_rest_list_edit);
    }

    @Override
    protected void initData() {
        // A serializable RouteInfo must be present under "bean", since its name and id are read
        // right away and again on every load and submit.
        routeInfo = (RouteInfo) getIntent().getSerializableExtra("bean");
        // Shows the route name with a count of 0 until the list arrives.
        setHeaterTitle(routeInfo.getRouteName() + "(" + 0 + ")");
        // Injection and the first load happen only while no presenter is set, so a repeated
        // initData call does not reload.
        if (mPresenter == null) {
            DaggerRouteRestComponent
                    .builder()
                    .appComponent(appComponent)
                    .routeRestModule(new RouteRestModule(this))
                    .build()
                    .inject(this);
            beginRefreshing();
        }
    }

    private void beginRefreshing() {
        // The request goes out first, then the spinner shows; the answer comes back in
        // getRouteRestList or onError.
        mPresenter.getRouteRestList(routeInfo.getId());
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    @Override
    public void getRouteRestList(List<RouteRestInfo> list) {
        // Keeps the delivered list itself, so drags, deletes and appends all change this same
        // list.
        restDetailList = list;
        // A null or empty list shows the empty tip and leaves the title at 0 without the save
        // label; otherwise the title shows the count and the save string.
        if (restDetailList == null || restDetailList.size() == 0) {
            mNum.setText("0");
            mLoadingView.setEmptyTip(getString(R.string.route_rest_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mNum.setText(restDetailList.size() + "");
            setHeaterTitle(routeInfo.getRouteName() + "(" + restDetailList.size() + ")", getString(R.string.save));
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);

        }
        // The adapter and the drag helper are built here, not in initData, because they need the
        // loaded list.
        myAdapter = new RouteRestEditAdapter(restDetailList, mContext);
        initView();
        mRecycleView.setAdapter(myAdapter);
    }


    private void initView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter.setOnItemClick(new RouteRestEditAdapter.onItemClick() {
            @Override
            public void onItemCheckClick(boolean isCheck, int position) {
                if (isCheck) {
                    selecedNum++;
                } else {
                    selecedNum--;
                }
                // Equal to the row count means every row is checked; with 3 rows, checking the
                // third makes 3 == 3, so the row shows the checked icon and the cancel label, and
                // unchecking any row switches it back.
                if (selecedNum == myAdapter.getData().size()) {
                    mCheckLeft.setBackgroundResource(R.mipmap.duoxuan);
                    mCheckRight.setText("取消");
                    allSeleted = true;
                } else {
                    mCheckLeft.setBackgroundResource(R.mipmap.duoxuankuang);
                    mCheckRight.setText("全选");
                    allSeleted = false;
                }
            }

            @Override
            public void onItemLongClick(RouteRestEditAdapter.ViewHolder viewHolder) {
                // Dragging starts only from this long-press callback, since isLongPressDragEnabled
                // returns false below.
                mItemTouchHelper.startDrag(viewHolder);
            }
        });


        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            //上下左右拖动
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // A linear list drags only up and down; a grid layout also allows sideways moves.
                // Swipe flags are 0, so onSwiped is never called.
                int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                }
                return makeMovementFlags(dragFlag, 0);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();//拖动的position
                int toPosition = target.getAdapterPosition();//目标position
                //更新Ui
                if (fromPosition < toPosition) {
                    // Moves the dragged entry one step at a time so the others shift by one;
                    // dragging from 1 to 3 swaps (1,2) then (2,3), leaving the old entries 2 and 3
                    // at positions 1 and 2.
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(restDetailList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(restDetailList, i, i - 1);
                    }
                }
                // Animates just this move; the full rebind waits until the drop in clearView.
                myAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // ItemTouchHelper passes a null holder with the IDLE state, so only active states
                // are tinted.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);//设置拖动时ItemView的背景
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(0);//设置拖动完成后ItemView的背景
                // Rebinds every row once the drop is done so all of them show their contents in
                // the new order.
                myAdapter.notifyDataSetChanged();
            }

        });
        mItemTouchHelper.attachToRecyclerView(mRecycleView);

    }

    @Override
    public void updateRouteRestList(boolean success) {
        // The dialog closes for either outcome; on failure nothing else happens, so the user stays
        // here with their edits.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (success) {
            ToastUtils.toastMessage(mContext, getString(R.string.success_update));
            Intent intent = new Intent();
            // After a successful save this screen closes and RouteListActivity opens.
            intent.setClass(mContext, RouteListActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onError() {
        // Any failure reported by the presenter shows the loading view's failed state.
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
    }

    @OnClick({R.id.id_tv_right,R.id.id_layout_check,R.id.id_tv_delete,R.id.id_tv_complete})
    public void onClick(View view) {
        // Replaced in both submit branches; the other branches do not use it.
        List<RouteRestSubmitItemInfo> list = new ArrayList<RouteRestSubmitItemInfo>();
        switch (view.getId()) {
            case R.id.id_tv_right:
                list = new ArrayList<>();
                if (restDetailList != null && restDetailList.size() > 0) {
                    // Copies only resId, simpleName and headImg, in list order, so the submitted
                    // order is the one left by dragging; a null or empty list submits an empty
                    // resList.
                    for (int i = 0; i < restDetailList.size(); i++) {
                        RouteRestInfo restInfo = restDetailList.get(i);
                        RouteRestSubmitItemInfo info = new RouteRestSubmitItemInfo();
                        info.setResId(restInfo.getResId());
                        info.setSimpleName(restInfo.getSimpleName());
                        info.setHeadImg(restInfo.getHeadImg());
                        list.add(info);
                    }
                }
                // Declared final so the delayed Runnable can capture it.
                final RouteRestSubmitInfo tempInfo = new RouteRestSubmitInfo();
                tempInfo.setResList(list);
                tempInfo.setRouteId(routeInfo.getId());
                tipDialog = new QMUITipDialog.Builder(mContext)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交")
                        .create();
                tipDialog.show();
                // The request runs 700 ms later on the main thread through mNum's handler, after
                // the loading dialog has appeared; updateRouteRestList closes the dialog.
                mNum.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.updateRouteRest(Utils.entityToRequestBody(tempInfo));
                    }
                }, 700);
                break;
            // Toggles every row between checked and unchecked and sets the counter to match; with
            // no rows it does nothing.
            case R.id.id_layout_check:
                if (restDetailList != null && restDetailList.size() != 0) {
                    if (!allSeleted) {
                        mCheckLeft.setBackgroundResource(R.mipmap.duoxuan);
                        mCheckRight.setText("取消");
                        allSeleted = true;
                        myAdapter.setAllCheck();
                        selecedNum = restDetailList.size();
                    } else {
                        mCheckLeft.setBackgroundResource(R.mipmap.duoxuankuang);
                        mCheckRight.setText("全选");
                        allSeleted = false;
                        myAdapter.cancelAllCheck();
                        selecedNum = 0;
                    }
                }
                break;
            case R.id.id_tv_delete:
                // Needs at least one checked row, otherwise only a toast is shown.
                if (selecedNum>0&&restDetailList != null) {
                    List<RouteRestInfo> tempList = new ArrayList<>();
                    // Iterates a copy because removing from the list being indexed would shift
                    // later entries down and skip one: with A and B checked at 0 and 1, removing A
                    // moves B to 0 while the loop moves on to 1.
                    tempList.addAll(restDetailList);
                    for (int i = 0; i < tempList.size(); i++) {
                        RouteRestInfo info = tempList.get(i);
                        if (info.isCheck()) {
                            // remove(Object) takes out the first entry equal to info.
                            restDetailList.remove(info);
                        }
                    }
                    myAdapter.notifyDataSetChanged();
                    // No checked rows remain after removal, so the counter and the select-all row
                    // reset.
                    selecedNum = 0;
                    mNum.setText("" + restDetailList.size());
                    mCheckLeft.setBackgroundResource(R.mipmap.duoxuankuang);
                    mCheckRight.setText("全选");
                    allSeleted = false;
                } else {
                    ToastUtils.toastMessage(mContext, "没有可移除的门店");
                }
                break;
            // Builds and sends the same payload as the id_tv_right branch.
            case R.id.id_tv_complete:
                list = new ArrayList<>();
                if (restDetailList != null && restDetailList.size() > 0) {
                    for (int i = 0; i < restDetailList.size(); i++) {
                        RouteRestInfo restInfo = restDetailList.get(i);
                        RouteRestSubmitItemInfo info = new RouteRestSubmitItemInfo();
                        info.setResId(restInfo.getResId());
                        info.setSimpleName(restInfo.getSimpleName());
                        info.setHeadImg(restInfo.getHeadImg());
                        list.add(info);
                    }
                }
                RouteRestSubmitInfo info = new RouteRestSubmitInfo();
                info.setResList(list);
                info.setRouteId(routeInfo.getId());
                tipDialog = new QMUITipDialog.Builder(mContext)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在提交")
                        .create();
                tipDialog.show();
                mNum.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.updateRouteRest(Utils.entityToRequestBody(info));
                    }
                }, 700);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles results for request code 12 only and appends the entries in the "list" extra
        // after the current ones.
        if (requestCode == 12 && resultCode == RESULT_OK) {
            List<RouteRestInfo> tempList = (List<RouteRestInfo>) data.getSerializableExtra("list");
            if (tempList != null && tempList.size() > 0) {
                restDetailList.addAll(tempList);
                myAdapter.notifyDataSetChanged();
                mNum.setText(restDetailList.size() + "");
                // Hides the empty state in case the list had no entries before.
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            }
        }
    }
}
