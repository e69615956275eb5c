/*
 * Loads a BackRecoveryEntity through the presenter, shows it as three list headers over a
 * flattened detail list, and submits it after the user confirms. initData injects mPresenter and
 * starts the load. The presenter answers through backRecoveryOrder, which calls initListView,
 * which in turn runs loadTypes and then loadData. The confirm button leads to the presenter's
 * submit, and a successful result opens CreateTbCompleteActivity and finishes this screen. Each
 * successful load replaces backRecoveryEntity and rebuilds mDetailShowList in place.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.recovery.adapter.InDetailTbTypeAdapter;
import com.renvolix.delivery.mvp.recovery.adapter.InOrderTbDetailAdapter;
import com.renvolix.delivery.mvp.recovery.contract.InOrderCreateTbContract;
import com.renvolix.delivery.mvp.recovery.di.component.DaggerInOrderCreateTbComponent;
import com.renvolix.delivery.mvp.recovery.di.module.InOrderCreateTbModule;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;
import com.renvolix.delivery.mvp.recovery.entity.InOrderDetailShowEntity;
import com.renvolix.delivery.mvp.recovery.entity.TbTypeDeliveryDetailEntity;
import com.renvolix.delivery.mvp.recovery.entity.TbTypeRestDetailEntity;
import com.renvolix.delivery.mvp.recovery.presenter.InOrderCreateTbPresenter;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * 发起回收
 */

public class InOrderCreateTbActivity extends BaseActivity<InOrderCreateTbPresenter>
        implements InOrderCreateTbContract.View {

    @BindView(R.id.id_listview)
    ListView mListView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_tv_all_tb_title)
    TextView mTvTbNumTitle;
    @BindView(R.id.id_tv_all_tb)
    TextView mTvTbNum;
    /**
     * Pinned bar outside the list; the scroll listener shows it only while the second or third
     * header is at the top.
     */
    @BindView(R.id.id_layout_tb_title)
    LinearLayout mLayoutTbTitle;
    /**
     * mTvNum1 to mTvNum6 repeat headerNumber2's six figures in the pinned bar and are filled by
     * loadTypes together with the header copies.
     */
    @BindView(R.id.id_num1)
    TextView mTvNum1;
    @BindView(R.id.id_num2)
    TextView mTvNum2;
    @BindView(R.id.id_num3)
    TextView mTvNum3;
    @BindView(R.id.id_num4)
    TextView mTvNum4;
    @BindView(R.id.id_num5)
    TextView mTvNum5;
    @BindView(R.id.id_num6)
    TextView mTvNum6;

    /**
     * The header views and footerView are inflated once in initView and reused across reloads;
     * they are attached only when none are attached yet.
     */
    private View headerNumber1;
    private View headerNumber2;
    private View headerNumber3;
    private View footerView;

    //headerNumber1
    HeaderViewHolderNumber1 headerViewHolderNumber1;
    /**
     * Holder for headerNumber1: a divider that loadTypes makes visible when types exist, and
     * another copy of the total number.
     */
    class HeaderViewHolderNumber1 {

        @BindView(R.id.id_divider)
        View mTopView;
        @BindView(R.id.id_tv_tb)
        TextView mTvTbNum;
        public HeaderViewHolderNumber1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //headerNumber2
    HeaderViewHolderNumber2 headerViewHolderNumber2;
    /**
     * Holder for headerNumber2's six figures; they share ids with the activity's mTvNum fields but
     * are bound inside the header view only.
     */
    class HeaderViewHolderNumber2 {
        @BindView(R.id.id_num1)
        TextView mTvNum1;
        @BindView(R.id.id_num2)
        TextView mTvNum2;
        @BindView(R.id.id_num3)
        TextView mTvNum3;
        @BindView(R.id.id_num4)
        TextView mTvNum4;
        @BindView(R.id.id_num5)
        TextView mTvNum5;
        @BindView(R.id.id_num6)
        TextView mTvNum6;
        public HeaderViewHolderNumber2(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //headerNumber3
    HeaderViewHolderNumber3 headerViewHolderNumber3;
    /**
     * Holder for headerNumber3, whose nested list shows the types through tbTypeAdapter, with
     * footerView below.
     */
    class HeaderViewHolderNumber3 {
        @BindView(R.id.id_type_lv)
        ListViewNesting mListView;
        public HeaderViewHolderNumber3(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private InOrderTbDetailAdapter mAdapter;

    private BackRecoveryEntity backRecoveryEntity;
    /**
     * Rows for mAdapter; loadData clears and refills this same instance, so the adapter created on
     * the first load keeps seeing current data.
     */
    private List<InOrderDetailShowEntity> mDetailShowList = new ArrayList<>();

    private InDetailTbTypeAdapter tbTypeAdapter;
    /**
     * Kept in a field so submitBackRecoveryOrder can dismiss the loading dialog opened in
     * onSureClick.
     */
    private QMUITipDialog tipDialog;

    /**
     * A separate, unattached inflation of the content layout, used only as the anchor passed to
     * showPopupWindow.
     */
    private View parentView;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_in_order_create_tb_list);
    }

    @Override
    protected void initData() {
        DaggerInOrderCreateTbComponent.builder()
                .appComponent(appComponent)
                .inOrderCreateTbModule(new InOrderCreateTbModule(this))
                .build().inject(this);
        setHeaterTitle(getString(R.string.start_back_tb_order));
        initView();
        beginRefreshing();
    }

    private void beginRefreshing() {
        mPresenter.backRecoveryOrder();
        // The loader appears only when there are no rows yet: on first launch the list is empty,
        // so it shows, while a reload after data has arrived keeps the list visible.
        if (mDetailShowList.isEmpty()) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        }
    }

    private void initView() {
        parentView = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_in_order_create_tb_list, null);
        headerNumber1 = View.inflate(mContext, R.layout.layout_in_tb_type_top, null);
        headerNumber2 = View.inflate(mContext, R.layout.layout_in_tb_type_top1, null);
        headerNumber3 = View.inflate(mContext, R.layout.layout_in_tb_type_top2, null);
        footerView = View.inflate(mContext, R.layout.layout_foot_view144_blacke, null);
        headerViewHolderNumber1 = new HeaderViewHolderNumber1(headerNumber1);
        headerViewHolderNumber2 = new HeaderViewHolderNumber2(headerNumber2);
        headerViewHolderNumber3 = new HeaderViewHolderNumber3(headerNumber3);
        // After a failed load the loading view offers a reload, which repeats the same request.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                beginRefreshing();
            }
        });
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Positions 0 to 2 are the three headers, so firstVisibleItem 1 or 2
                // (headerNumber2 or headerNumber3 on top) shows the bar, and 0 or 3 (the first
                // detail row) hides it.
                if (firstVisibleItem >= 1 && firstVisibleItem < 3) {
                    mLayoutTbTitle.setVisibility(View.VISIBLE);
                } else {
                    mLayoutTbTitle.setVisibility(View.GONE);
                }
            }
        });
    }

    //给view添加事件
    @OnClick({R.id.id_tv_start_tb_in})
    public void onClick(View view) {
        if (view.getId() == R.id.id_tv_start_tb_in) {
            ConfirmPopupWindow popupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                @Override
                public void onSureClick() {
                    tipDialog = new QMUITipDialog.Builder(mContext)
                            .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                            .setTipWord("正在提交")
                            .create();
                    tipDialog.show();
                    // Submission starts 700 ms after the dialog is shown, posted through the list
                    // view's handler.
                    mListView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPresenter.submitBackRecoveryOrder();
                        }
                    }, 700);
                }
            });
            popupWindow.setContent(getString(R.string.start_huishou), getString(R.string.start_huishou_notice));
            popupWindow.setRightButton(getString(R.string.cancel_sure), R.drawable.dialog_bg_right_main);
            popupWindow.showPopupWindow(parentView);
        }
    }

    @Override
    public void backRecoveryOrder(boolean isSuccess, BackRecoveryEntity entity) {
        // On success the loader hides and the list is rebuilt from entity. On failure the failed
        // state shows, and any earlier rows stay untouched.
        if (isSuccess) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            backRecoveryEntity = entity;
            initListView();
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    @Override
    public void submitBackRecoveryOrder(boolean isSuccess, BackRecoveryResultEntity backRecoveryResultEntity) {
        // The dialog is dismissed on every result; on failure nothing else happens and the user
        // stays here.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        if (isSuccess) {
            // Subscribers to the back_tb_notify tag are told of the submission; the payload is an
            // empty string.
            EventBus.getDefault().post("", "back_tb_notify");
            Intent intent = new Intent();
            intent.setClass(mContext, CreateTbCompleteActivity.class);
            intent.putExtra("bean", backRecoveryResultEntity);
            // The result travels as the bean extra, and finishing means back from the next screen
            // does not return here.
            startActivity(intent);
            finish();
        }
    }

    private void initListView() {
        // Headers are attached only on the first successful load, before setAdapter below. Later
        // loads find three headers already there and skip this, so they are never added twice.
        if (mListView.getHeaderViewsCount() == 0) {
            mListView.addHeaderView(headerNumber1);
            mListView.addHeaderView(headerNumber2);
            mListView.addHeaderView(headerNumber3);
        }
        // The pinned total is set even when loadTypes returns early; headerNumber1's copy is set
        // only when types exist.
        mTvTbNum.setText(Utils.getStringForNumber(backRecoveryEntity.getInrepoNum()));
        loadTypes();
        loadData();
        // The first load creates mAdapter over mDetailShowList; later loads hand back the same
        // list and refresh it.
        if (mAdapter == null) {
            mAdapter = new InOrderTbDetailAdapter(mContext, mDetailShowList);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setData(mDetailShowList);
            mAdapter.notifyDataSetChanged();
        }
    }

    private void loadTypes() {
        // With no types, the divider, footer, type list and all header figures are left as the
        // previous load or the layout set them.
        if (backRecoveryEntity.getTypes() == null || backRecoveryEntity.getTypes().size() <= 0) {
            return;
        } else {
            headerViewHolderNumber1.mTopView.setVisibility(View.VISIBLE);
        }
        // The guard keeps repeat loads from adding footerView to the nested list more than once.
        if (headerViewHolderNumber3.mListView.getFooterViewsCount() == 0) {
            headerViewHolderNumber3.mListView.addFooterView(footerView);
        }
        if (tbTypeAdapter == null) {
            tbTypeAdapter = new InDetailTbTypeAdapter(mContext, backRecoveryEntity.getTypes());
            headerViewHolderNumber3.mListView.setAdapter(tbTypeAdapter);
        } else {
            tbTypeAdapter.setData(backRecoveryEntity.getTypes());
            tbTypeAdapter.notifyDataSetChanged();
        }
        headerViewHolderNumber1.mTvTbNum.setText(Utils.getStringForNumber(backRecoveryEntity.getInrepoNum()));
        headerViewHolderNumber2.mTvNum1.setText(Utils.getStringForNumber(backRecoveryEntity.getOutNum()));
        headerViewHolderNumber2.mTvNum2.setText(Utils.getStringForNumber(backRecoveryEntity.getUnDeliveryNum()));
        headerViewHolderNumber2.mTvNum3.setText(Utils.getStringForNumber(backRecoveryEntity.getActualCountNum()));
        headerViewHolderNumber2.mTvNum4.setText(Utils.getStringForNumber(backRecoveryEntity.getTwRecoveryNum()));
        // The fifth figure joins two counts through the back_box_number format string.
        headerViewHolderNumber2.mTvNum5.setText(String.format(getString(R.string.back_box_number),
                Utils.getStringForNumber(backRecoveryEntity.getBackCountNum()),
                Utils.getStringForNumber(backRecoveryEntity.getBackTCountNum())));
        headerViewHolderNumber2.mTvNum6.setText(Utils.getStringForNumber(backRecoveryEntity.getPresentNum()));
        // The same six values go to the pinned bar, so it matches headerNumber2 whenever it is
        // shown.
        mTvNum1.setText(Utils.getStringForNumber(backRecoveryEntity.getOutNum()));
        mTvNum2.setText(Utils.getStringForNumber(backRecoveryEntity.getUnDeliveryNum()));
        mTvNum3.setText(Utils.getStringForNumber(backRecoveryEntity.getActualCountNum()));
        mTvNum4.setText(Utils.getStringForNumber(backRecoveryEntity.getTwRecoveryNum()));
        mTvNum5.setText(String.format(getString(R.string.back_box_number),
                Utils.getStringForNumber(backRecoveryEntity.getBackCountNum()),
                Utils.getStringForNumber(backRecoveryEntity.getBackTCountNum())));
        mTvNum6.setText(Utils.getStringForNumber(backRecoveryEntity.getPresentNum()));
    }

    private void loadData() {
        // Clearing first makes each load replace the rows rather than append to them; with no type
        // details, the list stays empty.
        mDetailShowList.clear();
        if (backRecoveryEntity.getTypeDetails() == null || backRecoveryEntity.getTypeDetails().size() <= 0) {
            return;
        }
        // Each type becomes a type-0 row with its totals, then one type-1 row per restaurant, then
        // a type-2 row. Example: with two types, the first having three restaurants and the second
        // null restaurants, the types run 0,1,1,1,2,0,2, giving seven rows.
        for (TbTypeDeliveryDetailEntity detailEntity : backRecoveryEntity.getTypeDetails()) {
            InOrderDetailShowEntity typeShowEntity = new InOrderDetailShowEntity();//二级菜单
            typeShowEntity.setTypeName(detailEntity.getTypeName());
            typeShowEntity.setOutNum(detailEntity.getOutNum());
            typeShowEntity.setNum(detailEntity.getNum());
            typeShowEntity.setActualCountNum(detailEntity.getActualAllNum());
            typeShowEntity.setTwRecoveryNum(detailEntity.getRecoveryAllNum());
            typeShowEntity.setBackCountNum(detailEntity.getBackAllNum());
            typeShowEntity.setBackTCountNum(detailEntity.getBackTAllNum());
            typeShowEntity.setPresentNum(detailEntity.getPresentAllNum());
            typeShowEntity.setType(0);
            mDetailShowList.add(typeShowEntity);
            if (detailEntity.getRestaurants() != null) {
                for (TbTypeRestDetailEntity restDetailsEntity : detailEntity.getRestaurants()) {
                    InOrderDetailShowEntity showEntity = new InOrderDetailShowEntity();//三级菜单
                    showEntity.setResName(restDetailsEntity.getResName());
                    showEntity.setResHeadImg(restDetailsEntity.getResHeadImg());
                    showEntity.setActualCountNum(restDetailsEntity.getActualCountNum());
                    showEntity.setTwRecoveryNum(restDetailsEntity.getTwRecoveryNum());
                    showEntity.setBackCountNum(restDetailsEntity.getBackCountNum());
                    showEntity.setBackTCountNum(restDetailsEntity.getBackTCountNum());
                    showEntity.setPresentNum(restDetailsEntity.getPresentNum());
                    // Restaurant rows carry their type's num, not a value of their own.
                    showEntity.setNum(detailEntity.getNum());
                    showEntity.setType(1);
                    mDetailShowList.add(showEntity);
                }
                // Marks the last row added for this type as gone; if restaurants is empty but not
                // null, that row is the type-0 row itself.
                mDetailShowList.get(mDetailShowList.size() - 1).setGone(true);
            }
            // An empty type-2 row closes every type, whether or not it has restaurants.
            InOrderDetailShowEntity showEntity = new InOrderDetailShowEntity();
            showEntity.setType(2);
            mDetailShowList.add(showEntity);
        }
    }


}
