/*
 * Shows the restaurants in one group and lets the user remove, add and drag them into a new order,
 * then saves that order. initData reads the group from the intent, builds the Dagger component and
 * requests the list. getData then fills restDetailList and the adapter. Removal in onClick, added
 * results in onActivityResult and the drag callback all change that same list. The field type
 * gates editing and dragging, and selecedPositon holds the row chosen for removal. Saving numbers
 * the rows 1..n by position and posts them; updateData then returns the screen to view mode.
 */
package com.renvolix.delivery.mvp.my.group.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.group.adapter.MyAdapter;
import com.renvolix.delivery.mvp.my.group.contract.RestListContract;
import com.renvolix.delivery.mvp.my.group.di.component.DaggerRestListComponent;
import com.renvolix.delivery.mvp.my.group.di.module.RestListModule;
import com.renvolix.delivery.mvp.my.group.entity.GroupEntity;
import com.renvolix.delivery.mvp.my.group.entity.GroupRestDetailEntity;
import com.renvolix.delivery.mvp.my.group.entity.GroupRestListEntity;
import com.renvolix.delivery.mvp.my.group.entity.GroupSubmiEntity;
import com.renvolix.delivery.mvp.my.group.entity.GroupSubmitItemEntity;
import com.renvolix.delivery.mvp.my.group.presenter.RestListPresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.renvolix.delivery.view.UniversalLoadingView.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 餐厅分组详情
 */
public class RestGroupActivity extends BaseActivity<RestListPresenter> implements RestListContract.View {
    @BindView(R.id.id_layout_add_rest)
    LinearLayout mBottomLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.id_rest_num)
    TextView mNum;
    @BindView(R.id.id_rest_num1)
    TextView mNum1;
    /**
     * Working list of the group's restaurants. getData replaces it with the server list, and
     * removal, adding and dragging all edit it in place, so its order is the order that gets
     * submitted.
     */
    private List<GroupRestDetailEntity> restDetailList = new ArrayList<>();
    @BindView(R.id.id_view_divider)
    View mDivider;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_to_cancel)
    TextView mTvCancel;
    @BindView(R.id.id_to_add_rest)
    TextView mTvAddRest;
    /**
     * Group passed in under the intent key "bean". Its id and name drive the request, the header
     * title and the save payload.
     */
    GroupEntity restGroupEntity;
    /**
     * Set to 1 by the edit button, by an empty result and by added restaurants. It returns to 0
     * only in updateData.
     */
    private int type = 0;//0没有在编辑状态1编辑
    private MyAdapter myAdapter;
    private GroupRestListEntity list;
    /**
     * Index of the row picked through the adapter's delete callback, or -1 for no selection. It is
     * reset to -1 after each removal.
     */
    private int selecedPositon = -1;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_rest_group_list);
    }

    @Override
    protected void initData() {
        // Everything below relies on this group's id and name.
        restGroupEntity = (GroupEntity) getIntent().getSerializableExtra("bean");
        setHeaterTitle(restGroupEntity.getGroupName());
        // Injection and the first request happen only while mPresenter is null. If initData runs
        // again after injection, it neither re-injects nor reloads.
        if (mPresenter == null) {
            DaggerRestListComponent.builder().appComponent(appComponent)
                    .restListModule(new RestListModule(this)).build()
                    .inject(this);
            mPresenter.getRestGroupList(restGroupEntity.getId(), restGroupEntity.getGroupName());
            // The loading state stays until the request's callback replaces it with the list, the
            // empty tip or the failed state.
            mLoadingView.postLoadState(State.LOADING);
        }
    }

    @OnClick({R.id.id_to_add_rest, R.id.id_to_cancel, R.id.id_tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_to_cancel://删除店铺
                // Removal needs a prior selection from the adapter's delete callback. Without one
                // the user sees a prompt and the list is untouched.
                if (selecedPositon < 0) {
                    ToastUtils.toastMessage(mContext, "请选择要删除的门店");
                    return;
                }
                Log.d("1044", "selecedPositon" + selecedPositon);
                // Removes the row at the stored index, hands the same list back to the adapter and
                // redraws every row.
                restDetailList.remove(selecedPositon);
                myAdapter.setDatas(restDetailList);
                myAdapter.notifyDataSetChanged();
                selecedPositon = -1;
                // Totals are recounted from the remaining rows. For example, two rows with
                // getTbNum 3 and 5 show " 2 家" and " 8".
                int sum = 0;
                if (restDetailList != null && restDetailList.size() > 0) {
                    for (GroupRestDetailEntity entity : restDetailList) {
                        sum += entity.getTbNum();
                    }
                    mNum.setText(" " + restDetailList.size() + " 家");
                    mNum1.setText(" " + sum);
                } else {
                    mNum.setText(" 0 家");
                    mNum1.setText(" 0");
                }
                break;
            case R.id.id_to_add_rest://添加店铺
                // Joins the current ids with commas. Ids 4, 7 and 9 give "4,7,9", because a comma
                // is added only once the builder already has text.
                StringBuilder builder = new StringBuilder();
                if (restDetailList != null && restDetailList.size() > 0) {
                    for (GroupRestDetailEntity entity : restDetailList) {
                        if (!TextUtils.isEmpty(builder.toString())) {
                            builder.append(",");
                        }
                        builder.append(entity.getId());
                    }
                }
                Intent intent = new Intent();
                break;
            case R.id.id_tv_right:
                // The first press enters edit mode. It shows the bottom bar, hides the divider,
                // switches the title action to save and turns the adapter's show flag on.
                if (type == 0) {//以前没有编辑状态
                    mBottomLayout.setVisibility(View.VISIBLE);
                    mDivider.setVisibility(View.INVISIBLE);
                    setHeaterTitle(restGroupEntity.getGroupName(), getString(R.string.save));
                    type = 1;
                    if (myAdapter != null) {
                        myAdapter.setShow(true);
                        myAdapter.notifyDataSetChanged();
                    }
                } else {
                    //提交数据到后台 最后退出当前编辑状态，编辑状态退出则底部布局要隐藏
                    List<GroupSubmitItemEntity> list = new ArrayList<>();
                    // Each restaurant is numbered by its current position, starting at 1. A list
                    // [A, B, C] becomes A→1, B→2, C→3, so the on-screen order after dragging is
                    // what gets sent.
                    for (int i = 0; i < restDetailList.size(); i++) {
                        GroupRestDetailEntity entity = restDetailList.get(i);
                        GroupSubmitItemEntity itemEntity = new GroupSubmitItemEntity();
                        itemEntity.setResId(entity.getId());
                        itemEntity.setNumber(i + 1);
                        list.add(itemEntity);
                    }
                    GroupSubmiEntity entity = new GroupSubmiEntity();
                    entity.setGroupId(restGroupEntity.getId());
                    entity.setResList(list);
                    // Edit mode ends only when updateData runs on success. A failed save leaves
                    // type at 1 and the screen still editing.
                    mPresenter.updateRestGroupList(Utils.entityToRequestBody(entity));
                }
                break;
        }
    }

    /**
     * 列表回调方法
     *
     * @param list
     */
    @Override
    public void getData(GroupRestListEntity list) {
        // The response replaces restDetailList outright. The counters are reset before the branch
        // sets them for the new data.
        this.list = list;
        this.restDetailList = list.getRes();
        mNum.setText(" 0 家");
        mNum1.setText(" 0");
        // An empty group opens straight into edit mode with the bottom bar shown but the remove
        // button hidden, and the loading view shows the empty tip.
        if (restDetailList == null || restDetailList.size() == 0) {
            setHeaterTitle(restGroupEntity.getGroupName());
            mBottomLayout.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.GONE);
            mDivider.setVisibility(View.INVISIBLE);
            type = 1;
            mLoadingView.setEmptyTip(getString(R.string.rest_group_empty1));
            mLoadingView.postLoadState(State.LOADING_EMPTY);
        } else {
            setHeaterTitle(restGroupEntity.getGroupName(), getString(R.string.edit));
            mLoadingView.postLoadState(State.GONE);
            // initView must run before setAdapter. It registers the item callbacks on this new
            // adapter and attaches the drag helper to the RecyclerView.
            myAdapter = new MyAdapter(restDetailList, mContext);
            initView();
            mRecyclerView.setAdapter(myAdapter);
            // Shows the row count and the sum of getTbNum. For example, rows with 2 and 4 give " 2
            // 家" and " 6".
            if (restDetailList != null && restDetailList.size() > 0) {
                int num = 0;
                for (GroupRestDetailEntity entity : restDetailList) {
                    num += entity.getTbNum();
                }
                mNum.setText(" " + restDetailList.size() + " 家");
                mNum1.setText(" " + num);
            } else {
                mNum.setText(" 0 ");
                mNum1.setText(" 0");
            }
        }
    }

    @Override
    public void updateData() {
        // Only a successful save reaches here. This is the single place where type returns to 0
        // and the bottom bar and divider are hidden.
        type = 0;
        myAdapter.setShow(false);
        myAdapter.notifyDataSetChanged();
        setHeaterTitle(restGroupEntity.getGroupName(), getString(R.string.edit));
        mBottomLayout.setVisibility(View.GONE);
        mDivider.setVisibility(View.GONE);
    }

    @Override
    public void onError() {
        // A failure from either the load or the save lands here and shows the failed state.
        mLoadingView.postLoadState(State.LOADING_FALIED);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from the add-restaurant screen under request code 1001. Adding puts the screen
        // into edit mode with save as the title action.
        if (requestCode == 1001 && resultCode == RESULT_OK) {//添加门店
            setHeaterTitle(restGroupEntity.getGroupName(), getString(R.string.save));
            type = 1;
            List<GroupRestDetailEntity> list = (List<GroupRestDetailEntity>) data.getSerializableExtra("rest");
            // The returned restaurants are appended after the existing rows as they come, so they
            // take the highest numbers when saved.
            this.restDetailList.addAll(list);
            // If the group was empty, getData built no adapter. So one is created here with the
            // remove button shown again, the empty view hidden and the drag helper set up.
            if (myAdapter == null) {
                mTvCancel.setVisibility(View.VISIBLE);
                mLoadingView.postLoadState(State.GONE);
                myAdapter = new MyAdapter(restDetailList, mContext);
                myAdapter.setShow(true);
                initView();
                mRecyclerView.setAdapter(myAdapter);
            } else {
                myAdapter.setShow(true);
                myAdapter.setDatas(restDetailList);
                myAdapter.notifyDataSetChanged();
            }

            // The count and the table sum are recomputed over the merged list.
            if (restDetailList != null && restDetailList.size() > 0) {
                int num = 0;
                for (GroupRestDetailEntity entity : restDetailList) {
                    num += entity.getTbNum();
                }
                mNum.setText(" " + restDetailList.size() + " ");
                mNum1.setText(" " + num);
            } else {
                mNum.setText(" 0 ");
                mNum1.setText(" 0");
            }
        }
    }

    /**
     * 初始化
     */
    private void initView() {
        // The list always uses a LinearLayoutManager, so getMovementFlags below takes its
        // up-and-down branch.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter.setOnItemClick(new MyAdapter.onItemClick() {
            @Override
            public void onItemAllClick(int position) {

            }

            @Override
            public void ondeleteClick(int position) {
                // A negative position from the adapter clears the selection; any other position
                // becomes the row to remove. The full redraw lets the adapter show the change.
                if (position >= 0) {
                    selecedPositon = position;
                } else {
                    selecedPositon = -1;
                }
                myAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(MyAdapter.ViewHolder holder) {
                // A drag starts only in edit mode; in view mode a long press does nothing.
                if (type == 0) {
                    return;
                } else {
                    mItemTouchHelper.startDrag(holder);
                }
            }
        });
        // The helper is kept in a field so the long-press callback, registered above, can reach it
        // when it fires later.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                // Automatic long-press dragging is off, so a drag can begin only through startDrag
                // in onItemLongClick, which checks the mode.
                return false;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // The item moves by adjacent swaps, so every row in between shifts one place.
                // Moving index 0 to 2 in [A, B, C] swaps (0,1) and then (1,2), giving [B, C, A].
                // The list is reordered before notifyItemMoved reports the move.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(restDetailList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(restDetailList, i, i - 1);
                    }
                }
                myAdapter.notifyItemMoved(fromPosition, toPosition);
                // Returning true confirms the move, so the helper continues the drag from the new
                // position.
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

            }

            @Override
            public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {   //动作开始
                // A grey background marks the dragged row. In the idle state the ViewHolder may be
                // null, so it is not touched then.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {  //动作结束
                super.clearView(recyclerView, viewHolder);
                // Clears the background set at drag start once the gesture ends.
                viewHolder.itemView.setBackgroundColor(0);
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {  //设置可以拖动的标志
                final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // A grid layout would allow moves in four directions, a list only up and down.
                // Swipe flags are 0 in both cases, so no swipe is ever started.
                if (manager instanceof GridLayoutManager) {
                    final int flagsGrid = ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.RIGHT | ItemTouchHelper.DOWN;
                    return makeMovementFlags(flagsGrid, 0);
                } else {
                    final int flagsNormal = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                    return makeMovementFlags(flagsNormal, 0);
                }
            }
        });
        mItemTouchHelper.attachToRecyclerView(mRecyclerView);
    }

    /**
     * Assigned in initView; used by the long-press callback to start drags.
     */
    private ItemTouchHelper mItemTouchHelper;
}
