/*
 * Lets the user edit an existing record that arrives as a BdDetailEntity in the "entity" intent
 * extra. Its restaurant rows are copied into mList, which BDRestAdapter shows. The user can remove
 * rows, change each row's type quantities in a dialog, add restaurants picked in
 * BdRestListActivity and delivered as an EventBus event, and change the date through
 * SelectNextTimeDayActivity. initTbNum recomputes the two totals after every change to mList. On
 * confirm, a new BdDetailEntity is built from mList and sent through presenter.updateBd; on
 * success the screen posts RefreshBdEntity and finishes.
 */
package com.renvolix.delivery.mvp.bd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.bd.adapter.BDRestAdapter;
import com.renvolix.delivery.mvp.bd.entity.BdDetailEntity;
import com.renvolix.delivery.mvp.bd.entity.BdListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestCustomListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestListEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.bd.entity.RefreshBdEntity;
import com.renvolix.delivery.mvp.dateView.SelectNextTimeDayActivity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.AddBdHpListDialog;
import com.renvolix.delivery.view.BdUpdateWindow;
import com.renvolix.delivery.view.ConfirmPopupWindow;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class EditBDDetailActivity extends BaseActivity<BDPresenter> implements BDContract.View {
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_rq)
    TextView tvRq;
    @BindView(R.id.tv_bdsl)
    TextView tvBdsl;
    @BindView(R.id.tv_hpsl)
    TextView tvHpsl;
    /**
     * Receives mList itself, so changes made to the list show up after notifyDataSetChanged.
     */
    private BDRestAdapter mAdapter;
    /**
     * Feeds both the adapter display and the update request built in startOutOrder.
     */
    private List<RestaurantEntity> mList = new ArrayList<>();
    /**
     * Sum of getNum over every type of every row, rebuilt by initTbNum; confirm is refused while
     * it is zero or less.
     */
    private int selectedTbNum = 0;

    /**
     * All available types, filled by getNewTab; it stays empty until that callback arrives, so an
     * edit dialog opened earlier offers no types.
     */
    private List<TablewareTypeEntity> typeList = new ArrayList<>();
    //时间选择
    private int TIME_REQUEST_CODE = 100;
    /**
     * Passed to the date picker and sent with the update.
     */
    private String selectDate;
    private BdDetailEntity bdDetailEntity;
    private List<BdRestListEntity> bdRestEntity;
    private ArrayList<String> routeIds;

    /**
     * Id of the record being edited; it is sent back unchanged.
     */
    private int id;
    /**
     * Count of distinct types from initTbNum, shown in the confirmation window.
     */
    private int typeSize;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bd_edit);
    }

    @Override
    protected void initData() {
        // Injection has to run before mPresenter is used below; the module gets this activity as
        // the view.
        DaggerBDComponent.builder()
                .appComponent(appComponent)
                .bDModule(new BDModule(this))
                .build()
                .inject(this);

        bdDetailEntity = (BdDetailEntity) getIntent().getSerializableExtra("entity");
        // Without the extra, mList stays empty, id stays 0 and selectDate stays null.
        if (bdDetailEntity != null) {
            id = bdDetailEntity.getId();
            tvRq.setText(bdDetailEntity.getDeliveryDate());
            selectDate = bdDetailEntity.getDeliveryDate();
            bdRestEntity = bdDetailEntity.getResList();
            routeIds = bdDetailEntity.getRouteIds();
            // Each rest entry becomes one row that keeps its type list, id, image and name.
            for (int i = 0; i < bdRestEntity.size(); i++) {
                RestaurantEntity entity = new RestaurantEntity();
                entity.setTypes( bdRestEntity.get(i).getTypeList());
                entity.setId(bdRestEntity.get(i).getResId());
                entity.setHeadImg( bdRestEntity.get(i).getResHeadImg());
                entity.setSimpleName( bdRestEntity.get(i).getResName());
                mList.add(entity);
            }
        }

        // The adapter is built after mList is filled, so its first initTbNum counts the loaded
        // rows.
        initView();
        initAdapter();
        // Requests every type; the answer comes back in getNewTab.
        mPresenter.getNewTab();
    }

    private void initView() {
        setHeaterTitle("修改报单", "选择门店");

    }


    private void initAdapter() {
        mAdapter = new BDRestAdapter(this, mList,    new BDRestAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RestaurantEntity entity, int position) {
                // The second argument is used as an action code: 1 opens the type editor for the
                // row and 0 asks to remove it.
                if (position == 1) {
                    //编辑该门店的货品
                    ArrayList<TablewareTypeEntity> list = new ArrayList<>();

                    // Each option gets typeId set from the type's id, the same way getRestType
                    // prepares row types.
                    for (int i = 0; i < typeList.size(); i++) {
                        TablewareTypeEntity typeEntity = new TablewareTypeEntity();
                        typeEntity.setTypeImg(typeList.get(i).getTypeImg());
                        typeEntity.setTypeName(typeList.get(i).getTypeName());
                        typeEntity.setTypeId(typeList.get(i).getId());
                        list.add(typeEntity);
                    }

                    AddBdHpListDialog dialog = new AddBdHpListDialog(EditBDDetailActivity.this, entity.getTypes(), list, new AddBdHpListDialog.SubListener() {
                        @Override
                        public void onClick(List<TablewareTypeEntity> list) {
                            // The dialog's result replaces the row's type list, and then the
                            // totals are recomputed.
                            entity.setTypes(list);
                            mAdapter.notifyDataSetChanged();
                            initTbNum();
                        }
                    });
                    dialog.show();
                } else if (position == 0) {
                    //点击删除门店

                    ConfirmPopupWindow window = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                        @Override
                        public void onSureClick() {
                            // Removal relies on RestaurantEntity.equals and removes the first
                            // match.
                            mList.remove(entity);
                            mAdapter.notifyDataSetChanged();
                            initTbNum();
                        }
                    });
                    window.setContent("提示","是否确认移除该门店？");
                    window.showPopupWindow(mRecycleView);
                }
                // Runs as soon as the dialog or popup opens, before the user acts; the callbacks
                // recompute again once a change is made.
                initTbNum();
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
        initTbNum();

    }

    @OnClick({R.id.id_tv_right, R.id.ll_rq, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_right:
                //添加门店
                Intent intent = new Intent(this, BdRestListActivity.class);
                // Passes the record's route ids; the chosen restaurant comes back through
                // onRefresh, not through an activity result.
                intent.putExtra("routeIds", routeIds);
                startActivity(intent);

                break;
            case R.id.ll_rq:
                //选择日期
                showDatePicker();
                break;
            case R.id.tv_confirm:
                //下一步
                if (selectedTbNum <= 0) {
                    mRecycleView.scrollToPosition(0);
                    ToastUtils.toastMessage(mContext, "请填写货品数量");
                } else {
                    //修改报单前的确认窗
                    startOutOrder();
                }
                break;
        }
    }


    private void showDatePicker() {
        Intent intent = new Intent(mContext, SelectNextTimeDayActivity.class);
        intent.putExtra("mDate", selectDate);
        startActivityForResult(intent, TIME_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or any other request code leaves the date unchanged.
        if (requestCode == TIME_REQUEST_CODE && resultCode == RESULT_OK) {
            selectDate = data.getStringExtra("mDate");
            tvRq.setText(selectDate);
        }
    }


    @Override
    public void getNewTab(boolean res, List<TablewareTypeEntity> data) {
        if (res) {
            if (data != null) {
                // On failure or null data, the previous list is kept, and that list starts out
                // empty.
                this.typeList = data;
            }
        }
    }


    /**
     * Registered on the first onResume and unregistered only in onDestroy, so it still receives
     * the event posted while BdRestListActivity is in front.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RestaurantEntity entity) {
        // contains relies on equals, so a restaurant already in the list is ignored; a new one
        // gets its types cleared and is added only once getRestType answers.
        if (entity != null && !mList.contains(entity)) {
            //不在列表中的门店,清空货品后重新获取,再加入到列表头部
            entity.setTypes(null);
            mPresenter.getRestType(entity.getId(), entity);
        }
        // Runs even when nothing changed; the new row is counted once getRestType adds it.
        initTbNum();
    }


    @Override
    public void getRestType(boolean res, List<TablewareTypeEntity> data, RestaurantEntity entity) {
        if (res) {
            // Copies id into typeId and carries a positive previous quantity into num; for
            // example, baodanNum 3 gives num 3 and adds 3 to the total, while 0 leaves num as
            // received.
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setTypeId(data.get(i).getId());
                if (data.get(i).getBaodanNum() > 0) {
                    //如果上次报单有数量显示
                    data.get(i).setNum(data.get(i).getBaodanNum());
                }
            }
            entity.setTypes(data);
            // New restaurants go to the top of the list.
            mList.add(0, entity);
            mAdapter.notifyDataSetChanged();
            initTbNum();
        }
    }

    private void startOutOrder() {
        // Shows typeSize and selectedTbNum from the last initTbNum; the update is built only after
        // the user confirms.
        BdUpdateWindow window = new BdUpdateWindow(EditBDDetailActivity.this, typeSize, selectedTbNum, new BdUpdateWindow.onItemClick() {
            @Override
            public void onSureClick() {
                showLoading();
                // Carries only the id, the rows rebuilt from mList and selectDate.
                BdDetailEntity mEntity = new BdDetailEntity();
                mEntity.setId(id);
                ArrayList<BdRestListEntity> restList = new ArrayList<>();
                // Rows follow mList order, so added restaurants come first.
                for (int i = 0; i < mList.size(); i++) {
                    BdRestListEntity entity = new BdRestListEntity();
                    entity.setTypeList(mList.get(i).getTypes());
                    entity.setResHeadImg(mList.get(i).getHeadImg());
                    entity.setResName(mList.get(i).getSimpleName());
                    entity.setResId(mList.get(i).getId());
                    restList.add(entity);
                }
                mEntity.setResList(restList);
                mEntity.setDeliveryDate(selectDate );
                mPresenter.updateBd(mEntity);
            }
        });
        window.showPopupWindow(mRecycleView);

    }


    @Override
    public void updateBd(boolean res) {
        // Loading is hidden on both outcomes; on failure the screen stays open so the user can try
        // again.
        hideLoading();
        if (res) {
            // Tells other subscribers that the data changed before this screen closes.
            EventBus.getDefault().post(new RefreshBdEntity());
            finish();
        }
    }

    /**
     * Rebuilt from scratch; for example, row A with types x(2) and y(1) plus row B with x(4) gives
     * a total of 7, and 2 or 3 distinct types depending on whether the two x entries are equal.
     */
    private void initTbNum() {
        List<TablewareTypeEntity> list = new ArrayList<>();
        selectedTbNum = 0;
        for (RestaurantEntity restaurantEntity : mList) {
            // Expects every row's type list to be non-null.
            for (TablewareTypeEntity tablewareTypeEntity : restaurantEntity.getTypes()) {
                selectedTbNum += tablewareTypeEntity.getNum();
                if (!list.contains(tablewareTypeEntity)) {
                    list.add(tablewareTypeEntity);
                }
            }
        }

        typeSize = list.size();
        tvHpsl.setText(String.valueOf((list.size())));
        tvBdsl.setText(String.valueOf(selectedTbNum));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * This screen calls only getNewTab, getRestType and updateBd, so the remaining callbacks are
     * left empty.
     */
    @Override
    public void addBd(boolean res) {

    }


    @Override
    public void cancelBd(boolean res) {

    }

    @Override
    public void getRouteList(List<OutRouteInfo> mList) {

    }

    @Override
    public void getBdList(boolean res, BdListEntity data) {

    }

    @Override
    public void getBdDetail(boolean res, BdDetailEntity data
    ) {

    }

    @Override
    public void chooseRestBd(boolean res, BdRestEntity data) {

    }
    @Override
    public void chooseCustomRestBd(boolean res, BdRestCustomListEntity data) {

    }

    @Override
    public void chooseBdRoute(boolean res, GetBdEntity data) {

    }
}
