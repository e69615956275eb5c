/*
 * Screen where the user sets tableware quantities by type for an outbound order, picks a car, cpk
 * and hsc, and submits. initData reads route ids, order type, counters and optional pre-loaded
 * lists from the intent. If no type list came with it, loadData asks the presenter, and getTbList
 * fills the same fields when the answer arrives. initAdapter sets the first car, cpk and hsc as
 * defaults and wires the quantity list, whose callbacks recompute totals through initTbNum. "Next"
 * submits only when the summed quantity is above zero, and a successful submit opens the order
 * detail screen.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.outorder.adapter.OutEditNumberAdapter;
import com.renvolix.delivery.mvp.outorder.contract.OutStartContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerOutStartComponent;
import com.renvolix.delivery.mvp.outorder.di.module.OutStartModule;
import com.renvolix.delivery.mvp.outorder.entity.AddOrdeTbListEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderCarsEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderCpkEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeEntity;
import com.renvolix.delivery.mvp.outorder.entity.SubmitOutOrderEntity;
import com.renvolix.delivery.mvp.outorder.entity.SubmitOutOrderResultEntity;
import com.renvolix.delivery.mvp.outorder.presenter.OutStartPresenter;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;

public class OutEditTbNumActivity extends BaseActivity<OutStartPresenter>
        implements OutStartContract.View {

    @BindView(R.id.id_to_next)
    TextView mNextTv;
    @BindView(R.id.id_to_last)
    TextView mLastTv;
    @BindView(R.id.id_tv_tb_number)
    TextView mTvTbNum;
    @BindView(R.id.cpk_recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    @BindView(R.id.top_notice)
    View mTopNotice;
    @BindView(R.id.id_tv_tb_types)
    TextView mTbTypeNum;
    @BindView(R.id.page_container)
    View mRootView;
    @BindView(R.id.tv_cpk)
    TextView tvCpk;
    @BindView(R.id.tv_hsc)
    TextView tvHsc;
    @BindView(R.id.tv_cars)
    TextView tvCars;
    @BindView(R.id.iv_cpk)
    ImageView ivCpk;
    @BindView(R.id.iv_hsc)
    ImageView ivHsc;
    @BindView(R.id.ll_cpk)
    LinearLayout llCpk;
    @BindView(R.id.ll_hsc)
    LinearLayout llHsc;
    @BindView(R.id.ll_cars)
    LinearLayout llCars;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.tv_res_num)
    TextView tvResNum;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    private OutEditNumberAdapter mAdapter;
    /**
     * Counters shown in the order row when ShowTablewareOrderInfo is set; they come from the
     * intent or from getTbList.
     */
    private int tablewareOrderResNum;
    private int tablewareOrderSumNum;
    private boolean ShowTablewareOrderInfo;

    private List<OutOrderCpkEntity> cpkList;
    private List<OutOrderCpkEntity> hscList;
    private List<OutOrderCarsEntity> carsList;

    /**
     * Route ids from the "route_ids" extra; sent as-is to both the list request and the submit
     * request.
     */
    private String ids;
    private int orderType;
    /**
     * Selected ids stay null until a non-empty list gives a default or the user picks one, and are
     * submitted even when null.
     */
    private String cpkId;
    private String hscId;
    private String carId;
    private String carNo;

    /**
     * Quantity rows that initTbNum sums and startOutOrder submits; after a type-1 selection result
     * it is reset to the adapter's list, so totals follow the rows shown.
     */
    List<OutOrderTypeEntity> mTbList = new ArrayList<>();

    private CJHModal mPreviewModal;
    private QMUITipDialog tipDialog;

    /**
     * Request code for SelectOutOrderTypeActivity, matched in onActivityResult.
     */
    private int CODE_TYPE = 1001;

    /**
     * Sum of all quantities, recomputed by initTbNum; "next" is blocked while it is zero or less.
     */
    private int selectedTbNum = 0;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_out_order_edit_number_list);
    }

    @Override
    protected void initData() {
        // Injection must run before loadData, since that calls mPresenter.
        DaggerOutStartComponent.builder().appComponent(appComponent)
                .outStartModule(new OutStartModule(this))
                .build().inject(this);
        ids = getIntent().getStringExtra("route_ids");
        orderType = getIntent().getIntExtra("orderType", 0);
        tablewareOrderResNum = getIntent().getIntExtra("tablewareOrderResNum", 0);
        tablewareOrderSumNum = getIntent().getIntExtra("tablewareOrderSumNum", 0);
        ShowTablewareOrderInfo = getIntent().getBooleanExtra("ShowTablewareOrderInfo", false);
        // These casts are unchecked; a missing extra yields null, which the checks below and in
        // initAdapter allow for.
        mTbList = (List<OutOrderTypeEntity>) getIntent().getSerializableExtra("typeList");
        cpkList = (List<OutOrderCpkEntity>) getIntent().getSerializableExtra("cpkList");
        hscList = (List<OutOrderCpkEntity>) getIntent().getSerializableExtra("hscList");
        carsList = (List<OutOrderCarsEntity>) getIntent().getSerializableExtra("carsList");
        initView();
        // The order row is only shown here, never hidden, so without the flag it keeps its layout
        // visibility.
        if (ShowTablewareOrderInfo) {
            llOrder.setVisibility(View.VISIBLE);
            tvResNum.setText(tablewareOrderResNum + "");
            tvOrderNum.setText(tablewareOrderSumNum + "");
        }
        // A pre-loaded non-empty list skips the network call; the adapter is built straight on
        // mTbList, so no separate initTb call is needed.
        if (mTbList != null && mTbList.size() > 0) {
            initAdapter();
            initTbNum();
        } else {
            loadData();
        }
    }

    /**
     * 初始化默认选项和列表适配器
     */
    private void initAdapter() {
        // When a list is null or empty its row is not shown and its id stays null, so the matching
        // sheet cannot be opened from a hidden row.
        if (carsList != null && carsList.size() > 0) {
            llCars.setVisibility(View.VISIBLE);
            carId = carsList.get(0).getCarId();
            carNo = carsList.get(0).getCarNo();
            tvCars.setText(carNo);
        }
        if (cpkList != null && cpkList.size() > 0) {
            llCpk.setVisibility(View.VISIBLE);
            cpkId = cpkList.get(0).getId();
            tvCpk.setText(cpkList.get(0).getName());
        }
        if (hscList != null && hscList.size() > 0) {
            llHsc.setVisibility(View.VISIBLE);
            hscId = hscList.get(0).getId();
            tvHsc.setText(hscList.get(0).getName());
        }

        // Adding, removing or editing a quantity only recomputes the totals; selecting an item
        // does nothing on this screen.
        mAdapter = new OutEditNumberAdapter(this, mTbList, new OutEditNumberAdapter.OnItemClickListener() {
            @Override
            public void OnAddNumberListener(int position) {
                initTbNum();
            }

            @Override
            public void OnDeleteNumberListener(int position) {
                initTbNum();
            }

            @Override
            public void OnUpdateNumberListener(int position, int number) {
                initTbNum();
            }

            @Override
            public void OnSelectListener(int position, OutOrderTypeEntity tb) {

            }
        });
        // The preview modal shows the image in a PhotoView; tapping the image closes it, and a
        // failed load shows a toast and closes it too.
        mAdapter.setOnPreviewImageListener(imageUrl -> {
            mPreviewModal = CJHModal
                    .newBuilder(OutEditTbNumActivity.this)
                    .setContentView(R.layout.e_message_content_image)
                    .withDarkBackground()
                    .cancelable(true)
                    .onBindView(view -> {
                        final PhotoView contentView =
                                view.findViewById(R.id.content);
                        contentView.setOnClickListener(v -> hidePreviewModal());
                        Glide.with(OutEditTbNumActivity.this)
                                .asDrawable()
                                .load(imageUrl)
                                .addListener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e,
                                                                Object model,
                                                                Target<Drawable> target,
                                                                boolean isFirstResource) {
                                        CJHToast.makeToast(mContext,
                                                "图片加载失败", Toast.LENGTH_LONG).show();
                                        hidePreviewModal();
                                        // Returning true tells Glide the failure is handled, so it
                                        // does not apply its own error handling to the target.
                                        return true;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource,
                                                                   Object model,
                                                                   Target<Drawable> target,
                                                                   DataSource dataSource,
                                                                   boolean isFirstResource) {
                                        // Returning false lets Glide put the loaded drawable into
                                        // the PhotoView as usual.
                                        return false;
                                    }
                                })
                                .into(contentView);
                    })
                    .onCancel(() -> mPreviewModal = null)
                    .build()
                    .show(mRootView);
        });
        // The flag starts false and is set to true by submitTbNum after the first successful
        // submit.
        mAdapter.setClose(SpUtil.getBoolean("first_start_delivery", false));
        mAdapter.setOpenTbOrder(ShowTablewareOrderInfo);
        mRecycleView.setAdapter(mAdapter);
    }

    private void initView() {
        setImgHeaterTitle(getString(R.string.start_out_order_title6));
        setSingleImgVisible();
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                // Retries the list request after getTbList reported a failure.
                loadData();
            }
        });
    }

    private void loadData() {
        // The loading state stays until getTbList switches it to gone or failed.
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        mPresenter.getTbList(ids);
    }

    @OnClick({R.id.id_to_next, R.id.id_tv_right1, R.id.ll_cpk, R.id.ll_hsc, R.id.ll_cars, R.id.id_to_last, R.id.top_notice_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_to_next:
                //下一步操作
                if (selectedTbNum <= 0) {
                    mRecycleView.scrollToPosition(0);
                    mRecycleView.post(() -> {
                        mAdapter.showBubbleView();
                    });
                    mAdapter.notifyDataSetChanged();
                    return;
                }
                startOutOrder();
                break;
            case R.id.id_to_last:
                finish();
                break;
            case R.id.id_tv_right1:
                Intent intent = new Intent(this, SelectOutOrderTypeActivity.class);
                intent.putExtra("ids", ids);
                // The chosen types come back in onActivityResult under CODE_TYPE.
                startActivityForResult(intent, CODE_TYPE);
                break;
            case R.id.top_notice_close:
                mTopNotice.setVisibility(View.GONE);
                break;
            case R.id.ll_cpk:
                showCPK();
                break;
            case R.id.ll_hsc:
                showHSC();
                break;
            case R.id.ll_cars:
                showCARS();
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns before initTbNum as well, since that loop needs a non-null mTbList.
        if (mAdapter == null || mTbList == null) {
            return;
        }
        if (requestCode == CODE_TYPE && resultCode == RESULT_OK) {
            // Type 1, the default, replaces the list with the selection; any other type prepends
            // the new entries to the current list.
            int type = data.getIntExtra("type", 1);
            List<OutOrderTypeEntity> selectLiet = (List<OutOrderTypeEntity>) data.getSerializableExtra("selectList");
            if (type == 1) {
                List<OutOrderTypeEntity> listSet = new ArrayList<>();
                listSet.addAll(mTbList);
                // Quantities carry over by typeId: with old rows A=3 and B=2 and a selection of A
                // and C, A gets 3, C keeps its own number, and B is dropped.
                for (int j = 0; j < selectLiet.size(); j++) {
                    for (int i = 0; i < listSet.size(); i++) {
                        if (selectLiet.get(j).getTypeId().equals(listSet.get(i).getTypeId())) {
                            selectLiet.get(j).setNum(listSet.get(i).getNum());
                        }
                    }
                }
                mAdapter.setDataList(selectLiet);
                mAdapter.notifyDataSetChanged();
                mTbList = mAdapter.getDataList();
            } else {
                // Each missing entry goes to index 0 in turn, so a selection X, Y ends up as Y, X
                // at the top; "missing" follows the entity's equals.
                for (int i = 0; i < selectLiet.size(); i++) {
                    if (!mTbList.contains(selectLiet.get(i))) {
                        mTbList.add(0, selectLiet.get(i));
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
        // Totals are recomputed after every result that passes the guard, including a cancelled
        // one.
        initTbNum();
    }

    /**
     * 选择车辆底部弹框
     */
    private void showCARS() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        // Each sheet item is tagged with its car id, but the click reads carsList by position, so
        // the sheet order must match the list order.
        for (int i = 0; i < carsList.size(); i++) {
            OutOrderCarsEntity entity = carsList.get(i);
            builder.addItem(entity.getCarNo(), entity.getCarId());
        }
        builder.setOnSheetItemClickListener(new QMUIBottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
            @Override
            public void onClick(QMUIBottomSheet dialog, View itemView, int position, String tag) {
                dialog.dismiss();
                // Both id and number are stored, since the submit request carries both.
                carId = carsList.get(position).getCarId();
                carNo = carsList.get(position).getCarNo();
                tvCars.setText(carNo);
            }
        })
                .build()
                .show();
    }

    /**
     * 选择cpk底部弹框
     */
    private void showCPK() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        // Items follow cpkList order, so the clicked position maps straight back to the same
        // entry.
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
        })
                .build()
                .show();
    }

    /**
     * 选择hsc底部弹框
     */
    private void showHSC() {
        QMUIBottomSheet.BottomListSheetBuilder builder = new QMUIBottomSheet.BottomListSheetBuilder(mContext);
        // Same pattern as showCPK, reading hscList instead.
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
        })
                .build()
                .show();
    }

    private void startOutOrder() {
        // The loading dialog is dismissed in submitTbNum, whatever the result.
        tipDialog = new QMUITipDialog.Builder(mContext)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在提交")
                .create();
        tipDialog.show();
        SubmitOutOrderEntity entity = new SubmitOutOrderEntity();
        entity.setIds(ids);
        entity.setCpkId(cpkId);
        entity.setHscId(hscId);
        entity.setOrderType(orderType);
        // The whole type list is sent, including rows whose quantity is zero.
        entity.setTypes(mTbList);
        entity.setCarId(carId);
        entity.setCarNo(carNo);
        // The entity is turned into a request body by Utils.entityToRequestBody; the answer comes
        // back through submitTbNum.
        mPresenter.submitTbNum(Utils.entityToRequestBody(entity));
    }


    @Override
    public void getTbList(boolean isSuccess, OutOrderTypeAuthEntity entity) {
        // Unlike initData, this path also hides the order row when the flag is false.
        if (isSuccess && entity != null) {
            tablewareOrderResNum = entity.getTablewareOrderResNum();
            tablewareOrderSumNum = entity.getTablewareOrderSumNum();
            ShowTablewareOrderInfo = entity.ShowTablewareOrderInfo();
            llOrder.setVisibility(ShowTablewareOrderInfo ? View.VISIBLE : View.GONE);
            tvResNum.setText(tablewareOrderResNum + "");
            tvOrderNum.setText(tablewareOrderSumNum + "");
            mTbList = entity.getTypes();
            cpkList = entity.getCpks();
            hscList = entity.getHscs();
            carsList = entity.getCars();
            // initAdapter sets the defaults and a new adapter, and initTb then pushes mTbList into
            // it.
            initAdapter();
            initTb();
            // The list may be null even on success, and initTbNum cannot iterate null.
            if (mTbList != null) {
                initTbNum();
            }
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        } else {
            // The failed state offers reload, which calls loadData again.
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    @Override
    public void submitTbNum(boolean isSuccess, SubmitOutOrderResultEntity entity) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (isSuccess) {
            // Marks that a submit has succeeded once, which initAdapter later passes to setClose.
            SpUtil.put("first_start_delivery", true);
            // Posts an empty string under the "out_order_notify" tag for any subscribers; the
            // screen itself stays open under the detail screen.
            EventBus.getDefault().post("", "out_order_notify");
            Intent intent = new Intent();
            intent.setClass(mContext, OutOrderDetailActivity.class);
            intent.putExtra("id",entity.getId());
            startActivity(intent);
        }
    }

    /**
     * Part of the shared view contract; this screen never requests added tableware, so the
     * callback does nothing.
     */
    @Override
    public void getAddOrderTb(boolean isSuccess, AddOrdeTbListEntity entity) {

    }

    /**
     * Refreshes the whole list, since the data list may be a new list object.
     */
    private void initTb() {
        mAdapter.setDataList(mTbList);
        mAdapter.notifyDataSetChanged();
    }


    private void initTbNum() {
        //统计已选餐具总数和数量大于0的种类数
        selectedTbNum = 0;
        int appendTbTypes = 0;
        // Example: quantities 3, 0 and 2 give a total of 5 and 2 types, as only quantities above
        // zero count as a type.
        for (OutOrderTypeEntity number : mTbList) {
            selectedTbNum += number.getNum();
            if (!Utils.isLessEqualsZero(number.getNum())) {
                appendTbTypes++;
            }
        }
        // The spaces pad the total, so 5 is shown as " 5 ".
        String numberFormat = " %s ";
        mTvTbNum.setText(String.format(Locale.CHINA, numberFormat, selectedTbNum));
        mTbTypeNum.setText(String.valueOf(appendTbTypes));
    }

    /**
     * 关闭图片预览
     */

    final void hidePreviewModal() {
        if (mPreviewModal != null) {
            mPreviewModal.dismiss();
            mPreviewModal = null;
        }
    }
}
