/*
 * Lets the user fill in quantities for a bd. It preselects a car, cpk and hsc from the GetBdEntity
 * passed in, collects restaurants with per-type quantities, and submits them all as one
 * AddBdEntity. Restaurants arrive as RestaurantEntity events on EventBus after the restaurant list
 * screen is opened with the route ids. Each event triggers a presenter request for that
 * restaurant's types, and the reply prepends it to mList. Every change to mList or to a
 * restaurant's types is followed by initTbNum, whose totals gate and feed the confirm popup. A
 * successful submit opens BdListActivity and closes this screen.
 */
package com.renvolix.delivery.mvp.bd;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.bd.adapter.BDRestAdapter;
import com.renvolix.delivery.mvp.bd.entity.AddBdEntity;
import com.renvolix.delivery.mvp.bd.entity.BdDetailEntity;
import com.renvolix.delivery.mvp.bd.entity.BdListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestCustomListEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestEntity;
import com.renvolix.delivery.mvp.bd.entity.BdRestListEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.dateView.SelectNextTimeDayActivity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.TablewareTypeEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderCarsEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderCpkEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRouteInfo;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.AddBdHpListDialog;
import com.renvolix.delivery.view.BdUpdateWindow;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class EditBDNumActivity extends BaseActivity<BDPresenter> implements BDContract.View {

    @BindView(R.id.ll_cpk)
    LinearLayout llCpk;
    @BindView(R.id.ll_md)
    LinearLayout ll_md;//没有数据的时候显示的文字
    @BindView(R.id.tv_cpk)
    TextView tvCpk;
    @BindView(R.id.ll_cars)
    LinearLayout llCars;
    @BindView(R.id.tv_cars)
    TextView tvCars;
    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.ll_hsc)
    LinearLayout llHsc;

    @BindView(R.id.tv_hsc)
    TextView tvHsc;
    @BindView(R.id.tv_hpsl)
    TextView tvHpsl;
    @BindView(R.id.tv_bdsl)
    TextView tvBdsl;
    @BindView(R.id.tv_rq)
    TextView tvRq;

    /**
     * Adapter over mList; its click callback either edits a restaurant's types (type 1) or removes
     * the restaurant (type 0).
     */
    private BDRestAdapter mAdapter;
    /**
     * Restaurants chosen for this bd, newest first; each entry carries its own list of types with
     * their num values.
     */
    private List<RestaurantEntity> mList = new ArrayList<>();
    /**
     * Sum of num over every type of every restaurant in mList, recomputed by initTbNum; confirm
     * refuses to go on while it is zero or less.
     */
    private int selectedTbNum = 0;


    /**
     * The three option lists come from the incoming GetBdEntity. The matching ids start as the
     * first entry of each list; if a list is null or empty they stay null and are submitted as
     * null.
     */
    private List<OutOrderCpkEntity> cpkList;
    private String cpkId;
    private List<OutOrderCpkEntity> hscList;
    private String hscId;
    private List<OutOrderCarsEntity> carsList;
    private String carId, carNo;
    /**
     * Route ids from the incoming entity, sent to the restaurant list screen and copied into the
     * submitted AddBdEntity; with no entity passed this stays an empty list.
     */
    private ArrayList<String> routeIds = new ArrayList<>();
    private String selectDate;
    private GetBdEntity bdEntity;

    /**
     * Full catalogue of types loaded by getNewTab; until that call succeeds it is empty, and the
     * type dialog then has nothing to offer.
     */
    private List<TablewareTypeEntity> typeList = new ArrayList<>();
    /**
     * Number of distinct types across all restaurants, counted by initTbNum and shown in the
     * confirm popup.
     */
    private int typeSize;


    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bd_num);
    }


    @Override
    protected void initData() {
        // Injection sets mPresenter, so it has to run before the presenter call below.
        DaggerBDComponent
                .builder()
                .appComponent(appComponent)
                .bDModule(new BDModule(this))
                .build()
                .inject(this);

        // A missing extra leaves the option lists null, so initAdapter makes none of the car, cpk
        // or hsc rows visible.
        bdEntity = (GetBdEntity) getIntent().getSerializableExtra("entity");

        if (null != bdEntity) {
            carsList = bdEntity.getCars();
            cpkList = bdEntity.getCpks();
            hscList = bdEntity.getHscs();
            routeIds = bdEntity.getRouteIds();
        }
        // initView and initAdapter rely on the lists read above; the catalogue request's answer
        // comes back through the getNewTab callback.
        initView();
        initAdapter();
        mPresenter.getNewTab();
    }


    private void initAdapter() {

        // Each option row is made visible only when its list has entries, and the first entry
        // becomes the default choice.
        if (null != carsList&& carsList.size() > 0) {
            llCars.setVisibility(View.VISIBLE);
            carId = carsList.get(0).getCarId();
            carNo = carsList.get(0).getCarNo();
            tvCars.setText(carNo);
        }
        if (null != cpkList && cpkList.size() > 0) {
            llCpk.setVisibility(View.VISIBLE);
            cpkId = cpkList.get(0).getId();
            tvCpk.setText(cpkList.get(0).getName());
        }
        if (null != hscList && hscList.size() > 0) {
            llHsc.setVisibility(View.VISIBLE);
            hscId = hscList.get(0).getId();
            tvHsc.setText(hscList.get(0).getName());
        }

        mAdapter = new BDRestAdapter(this, mList, new BDRestAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RestaurantEntity entity, int type) {
                if (type == 1) {//选择货品
                    // The dialog gets new copies of the catalogue entries rather than typeList's
                    // own objects, so choices made in it do not alter the catalogue.
                    ArrayList<TablewareTypeEntity> dataList = new ArrayList<>();
                    for (int i = 0; i < typeList.size(); i++) {
                        TablewareTypeEntity current = new TablewareTypeEntity();
                        current.setTypeImg(typeList.get(i).getTypeImg());
                        current.setTypeName(typeList.get(i).getTypeName());
                        current.setTypeId(typeList.get(i).getId());//查询类型时返回的Id为typeId
                        dataList.add(current);
                    }
                    Log.d("AAAA", " entity.getTypes()=" + entity.getTypes().size());
                    new AddBdHpListDialog(EditBDNumActivity.this, entity.getTypes(), dataList, new AddBdHpListDialog.SubListener() {
                        @Override
                        public void onClick(List<TablewareTypeEntity> mAdapterList) {
                            // The dialog's result replaces the restaurant's whole type list before
                            // the totals are recomputed.
                            entity.setTypes(mAdapterList);
                            mAdapter.notifyDataSetChanged();
                            initTbNum();
                        }
                    }).show();
                } else if (type == 0) {//移除选择的餐厅
                    // List.remove(Object) takes out the first entry equal to this restaurant.
                    mList.remove(entity);
                    if (mList.size() == 0) {
                        ll_md.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                    initTbNum();
                }
                initTbNum();
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mRecycleView.setAdapter(mAdapter);
    }

    private void initView() {
        // Defaults the bd date to today as four-digit year, month and day joined by hyphens;
        // onActivityResult may replace it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        selectDate = sdf.format(new Date());
        tvRq.setText(selectDate);
        setImgHeaterTitle("填写报单数量");
    }


    @OnClick({R.id.tv_confirm, R.id.id_tv_right1, R.id.ll_rq, R.id.ll_cars, R.id.ll_cpk, R.id.ll_hsc, R.id.tv_xzmd})
    public void onClick(View view) {
        switch (view.getId()) {
            // The restaurant list screen gets the route ids; its picks come back as
            // RestaurantEntity events handled by onRefresh.
            case R.id.tv_xzmd:
                Intent intent=new Intent(EditBDNumActivity.this,BdRestListActivity.class);
                intent.putExtra("routeIds",routeIds);
                startActivity(intent);
                break;
            case R.id.ll_rq://日期
                showDatePicker();
                break;

            case R.id.ll_cpk:
                showCPK();
                break;
            case R.id.ll_cars:
                showCARS();
                break;
            case R.id.ll_hsc:
                showHSC();
                break;
            // Nothing is submitted while no type has a quantity; the list is scrolled to the top
            // so the first restaurant is in view with the message.
            case R.id.tv_confirm:
                if (selectedTbNum <= 0) {
                    mRecycleView.scrollToPosition(0);
                    ToastUtils.toastMessage(mContext, "请填写货品数量");
                } else {
                    startOutOrder();
                }
                break;
        }
    }


    /**
     * Request code that onActivityResult matches to recognise the date picker's reply.
     */
    private int TIME_REQUEST_CODE = 100;

    private void showDatePicker() {
        Intent intent = new Intent(mContext, SelectNextTimeDayActivity.class);
        // The picker receives the current date under mDate, and its reply is read under the same
        // key.
        intent.putExtra("mDate", selectDate);
        startActivityForResult(intent, TIME_REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to this request changes the date; a cancelled picker leaves the
        // previous one.
        if (requestCode == TIME_REQUEST_CODE && resultCode == RESULT_OK) {
            selectDate = data.getStringExtra("mDate");
            tvRq.setText(selectDate);
        }
    }

    @Override
    public void getNewTab(boolean success, List<TablewareTypeEntity> data) {
        // A failed reply or null data keeps the previous catalogue.
        if (success && null != data) {
            this.typeList = data;
        }
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void onRefresh(RestaurantEntity current) {
        // A restaurant already in mList is not requested again; a new one is added only when
        // getRestType answers. Totals are refreshed either way.
        if (current != null && !mList.contains(current)) {
            mPresenter.getRestType(current.getId(), current);
        }
        initTbNum();
    }

    @Override
    public void getRestType(boolean success, List<TablewareTypeEntity> types, RestaurantEntity current) {
        if (success) {
            // Each type's id is copied into typeId, the field the dialog copies also use, and a
            // positive baodanNum becomes the starting num; with baodanNum 0 num keeps its value.
            // Example: baodanNum 5 gives num 5, so selectedTbNum grows by 5 for this restaurant.
            for (int i = 0; i < types.size(); i++) {
                types.get(i).setTypeId(types.get(i).getId());
                if (types.get(i).getBaodanNum() > 0) {
                    types.get(i).setNum(types.get(i).getBaodanNum());
                }
            }
            current.setTypes(types);
            // New restaurants go to the top, and the empty hint is hidden because the list now has
            // at least one entry.
            mList.add(0, current);
            mAdapter.notifyDataSetChanged();
            ll_md.setVisibility(View.GONE);
            initTbNum();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lets onRefresh receive restaurant events; it is removed in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //车牌号
    private void showCARS() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        // Items are added in list order, so the clicked position indexes straight back into
        // carsList; the id passed as tag is not read.
        for (int i = 0; i < carsList.size(); i++) {
            OutOrderCarsEntity entity = carsList.get(i);
            builder.addItem(entity.getCarNo(), entity.getCarId());
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                carId = carsList.get(position).getCarId();
                carNo = carsList.get(position).getCarNo();
                tvCars.setText(carNo);
            }
        }).build().show();
    }

    private void showCPK() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        // Same position-based lookup as the car sheet, here over cpkList.
        for (int i = 0; i < cpkList.size(); i++) {
            OutOrderCpkEntity entity = cpkList.get(i);
            builder.addItem(entity.getName(), entity.getId());
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                cpkId = cpkList.get(position).getId();
                tvCpk.setText(cpkList.get(position).getName());
            }
        }).build().show();
    }

    // 回收仓
    private void showHSC() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        // Same position-based lookup, here over hscList.
        for (int i = 0; i < hscList.size(); i++) {
            OutOrderCpkEntity entity = hscList.get(i);
            builder.addItem(entity.getName(), entity.getId());
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                hscId = hscList.get(position).getId();
                tvHsc.setText(hscList.get(position).getName());
            }
        }).build().show();
    }

    private void startOutOrder() {
        // The popup shows the distinct type count and the total quantity; nothing is sent unless
        // the user confirms.
        BdUpdateWindow tipsWindow = new BdUpdateWindow(this, typeSize, selectedTbNum, new BdUpdateWindow.onItemClick() {
            @Override
            public void onSureClick() {
                // Loading stays visible until the addBd callback hides it.
                showLoading();
                AddBdEntity addBdEntity = new AddBdEntity();
                addBdEntity.setRouteIds(routeIds);
                ArrayList<BdRestListEntity> dataList = new ArrayList<>();
                // One BdRestListEntity per restaurant, in mList order, carrying that restaurant's
                // own type list with the quantities entered.
                for (int i = 0; i < mList.size(); i++) {
                    BdRestListEntity current = new BdRestListEntity();
                    current.setTypeList(mList.get(i).getTypes());
                    current.setResHeadImg(mList.get(i).getHeadImg());
                    current.setResName(mList.get(i).getSimpleName());
                    current.setResId(mList.get(i).getId());
                    dataList.add(current);
                }
                addBdEntity.setResList(dataList);
                addBdEntity.setCarId(carId);
                addBdEntity.setCarNo(carNo);
                addBdEntity.setCpkId(cpkId);
                addBdEntity.setHscId(hscId);
                addBdEntity.setDeliveryDate(selectDate);
                mPresenter.addBd(addBdEntity);
            }
        });
        tipsWindow.showPopupWindow(mRecycleView);
    }

    /**
     * Recomputes both totals from mList. num is summed over every type entry, while the type count
     * uses List.contains, so entries equal under equals count once. Example: restaurant A with X
     * num 3 and Y num 2 and restaurant B with X num 4 give a total of 9, and 2 types if the two X
     * entries are equal, else 3.
     */
    private void initTbNum() {
        ArrayList<TablewareTypeEntity> dataList = new ArrayList<>();
        selectedTbNum = 0;
        for (RestaurantEntity bean : mList) {
            for (TablewareTypeEntity entity : bean.getTypes()) {
                this.selectedTbNum = this.selectedTbNum + entity.getNum();
                if (!dataList.contains(entity)) {
                    dataList.add(entity);
                }
            }
        }
        typeSize = dataList.size();
        tvHpsl.setText(String.valueOf(dataList.size()));
        tvBdsl.setText(String.valueOf(selectedTbNum));

    }

    @Override
    public void addBd(boolean success) {
        // Loading is hidden whatever the outcome; only success moves on to the bd list and closes
        // this screen, so a failure leaves the entered data in place.
        hideLoading();
        if (success){
           startActivity(new Intent(mContext,BdListActivity.class));
           finish();
        }
    }

    /**
     * The remaining view callbacks are left empty, so their results change nothing on this screen.
     */
    @Override
    public void chooseCustomRestBd(boolean success, BdRestCustomListEntity entity) {

    }

    @Override
    public void cancelBd(boolean success) {

    }

    @Override
    public void updateBd(boolean success) {

    }

    @Override
    public void getBdList(boolean success, BdListEntity data) {

    }

    @Override
    public void chooseBdRoute(boolean success, GetBdEntity entity) {

    }

    @Override
    public void chooseRestBd(boolean success, BdRestEntity entity) {

    }

    @Override
    public void getRouteList(List<OutRouteInfo> data) {

    }

    @Override
    public void getBdDetail(boolean success, BdDetailEntity entity) {

    }

}
