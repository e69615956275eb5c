/*
 * Lets the user edit an existing delivery order's tableware counts before resubmitting it.
 * initData reads the order from the intent, injects the presenter and calls loadData. The
 * presenter answers through the OutOrderEditContract.View callbacks. showRestaurantTbNum stores
 * the loaded OutRestTbEntity in mRestTbEntity and fills the adapter. The row adapter and the total
 * field then write edits back into that shared entity. The two submit paths copy mRestTbEntity's
 * counts and types, the remark and the two switches into submitEntity before sending it. Both
 * submit paths and the add-type button read mRestTbEntity, which only a successful
 * showRestaurantTbNum sets.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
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
import com.renvolix.delivery.SharePreUtils.SpConfirmUtil;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.RestHelpActivity;
import com.renvolix.delivery.mvp.outorder.adapter.OrderEditTablewareNumAdapter;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderEditContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerOutOrderEditComponent;
import com.renvolix.delivery.mvp.outorder.di.module.OutOrderEditModule;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPriceEntity;
import com.renvolix.delivery.mvp.outorder.entity.GetOtherTbRequestEntity;
import com.renvolix.delivery.mvp.outorder.entity.OldOrderInfoEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderSubmitEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbTypeListEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.outorder.presenter.OutOrderEditPresenter;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.AddTablewareListDialog;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.renvolix.delivery.view.date.DatePickerModal;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Implements the presenter's view contract, so every server result arrives as one of the
 * overridden callbacks below rather than as a return value.
 */
public class UpdateTablewareNumActivity extends BaseActivity<OutOrderEditPresenter> implements OutOrderEditContract.View {


    /**
     * Triggers the irregular (un-day) submission path.
     */
    @BindView(R.id.id_to_last)
    TextView mLast;
    /**
     * Triggers the per-day submission path; setButtonText hides it unless the settlement type is
     * 0.
     */
    @BindView(R.id.id_to_next)
    TextView mNext;
    @BindView(R.id.page_container)
    View mRootView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_layout_rest_help)
    RelativeLayout mTipRestBind;

    @BindView(R.id.id_title)
    TextView idTitle;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.id_recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.id_sign_state)
    SwitchCompat mSignState;
    @BindView(R.id.id_tv_sp_sign)
    TextView mSpSignState;
    @BindView(R.id.date_picker_box)
    View mDatePickerBox;
    @BindView(R.id.selected_date)
    TextView mSelectedDate;
    @BindView(R.id.sc_pz)
    SwitchCompat scPz;
    @BindView(R.id.tv_flag_pz)
    TextView tvFlagPz;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    /**
     * Editable whole-order total, shown only when resDcMoshiOneIsUpdate is 1; its TextWatcher
     * mirrors the number into mRestTbEntity.
     */
    @BindView(R.id.et_total_dc)
    EditText etTotalDc;
    /**
     * Read-only twin of etTotalDc, shown when the total may not be typed; both views always
     * receive the same text.
     */
    @BindView(R.id.tv_total_dc)
    TextView tvTotalDc;
    @BindView(R.id.ll_dc)
    LinearLayout llDc;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;


    private OrderEditTablewareNumAdapter newAdater;
    private OutOrderSubmitEntity submitEntity;
    private OutRestTbEntity mRestTbEntity;
    /**
     * The image preview currently on screen, or null; it is cleared on cancel and in
     * hidePreviewModal so a modal is dismissed at most once.
     */
    CJHModal mPreviewModal;


    /**
     * Copy of the loaded entity's flag: 1 makes the total editable through etTotalDc, any other
     * value shows it in tvTotalDc. It also decides which view onDC reads the running total from.
     */
    private int resDcMoshiOneIsUpdate;


    /**
     * Type ids added through the multi-choice dialog at its last commit. The next commit uses them
     * to tell newly checked types from ones to remove.
     */
    private List<Integer> AddTbTypeInfoIds = new ArrayList<>();
    /**
     * Parses the shown creation time in showDatePicker; text that does not match this pattern
     * leaves the picker at the current time.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);


    @Override
    protected void createView(Bundle bundle) {
        // Only sets the layout; binding and data loading happen in initData.
        setContentView(R.layout.layout_out_order_un_day_list);
    }

    @Override
    protected void initData() {

        Log.d("AAAA", "UpdateTablewareNumActivity 修改配送单");
        // Injection must come before loadData, which calls mPresenter.
        DaggerOutOrderEditComponent.builder().appComponent(appComponent)
                .outOrderEditModule(new OutOrderEditModule(this)).build().inject(UpdateTablewareNumActivity.this);
        Intent intent = getIntent();
        // The order being edited arrives serialized under "bean" and is used without a null check,
        // so the caller has to supply it.
        submitEntity = (OutOrderSubmitEntity) intent.getSerializableExtra("bean");
        idTitle.setText(submitEntity.getTitle());
        etRemark.setText(submitEntity.getRemark());
        setSingleImgVisible();

        // initView runs before loadData so that the adapter and listeners exist by the time the
        // presenter callbacks arrive.
        initView();
        loadData();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // Orders without an out-order id get an editable creation date; the picker box stays
        // hidden for the rest.
        if (submitEntity.getOutOrderId() == null) {
            mDatePickerBox.setVisibility(View.VISIBLE);
            view2.setVisibility(View.VISIBLE);
        }
        // A failed load offers reload, which repeats both requests.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                loadData();
            }
        });
        etTotalDc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Parses the trimmed text as an int and stores it as the order total, while empty text
            // stores 0. Because showRestaurantTbNum and onDC set this field's text, they also pass
            // through here and write the same value back.
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0 && mRestTbEntity != null) {
                    mRestTbEntity.setHaveTbNum(Integer.parseInt(s.toString().trim()));
                } else {
                    mRestTbEntity.setHaveTbNum(0);
                }
            }
        });


        initNewAdapter();


    }


    /**
     * Fires two independent requests. Only showRestaurantTbNum moves the loading view out of
     * LOADING, to GONE, EMPTY or FAILED.
     */
    private void loadData() {
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        mPresenter.getRestaurantTbNum(submitEntity.getId());
        mPresenter.checkResBindStatus(submitEntity.getResId());
    }

    private void initNewAdapter() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        newAdater = new OrderEditTablewareNumAdapter(this);
        // Changing the restaurant first asks the server whether it is allowed; the answer comes
        // back in postDelOrderRestEditable, which hides the loading again.
        newAdater.setOnRestEditListener(() -> {
                    showLoading();
                    mPresenter.checkDelOrderRestEditable(submitEntity.getId());
                }
        );
        mRecycleView.setAdapter(newAdater);
        // Shows a tapped row image full screen in a dark, cancelable modal; tapping the PhotoView
        // closes it.
        newAdater.setOnPreviewImageListener(new OrderEditTablewareNumAdapter.OnPreviewImageListener() {
            @Override
            public void onPreview(final String imageUrl) {
                mPreviewModal = CJHModal.newBuilder(UpdateTablewareNumActivity.this).setContentView(R.layout.e_message_content_image)
                        .withDarkBackground().cancelable(true)
                        .onBindView(view -> {
                            PhotoView photoView = view.findViewById(R.id.content);
                            photoView.setOnClickListener(view1 -> hidePreviewModal());
                            Glide.with(UpdateTablewareNumActivity.this).asDrawable().load(imageUrl).addListener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object o, Target<Drawable> target, boolean b) {
                                    CJHToast.makeToast(mContext, "图片加载失败", 1).show();
                                    hidePreviewModal();
                                    return true;
                                }

                                // Returning false lets Glide put the drawable into the PhotoView
                                // as usual.
                                @Override
                                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                                    return false;
                                }
                            }).into(photoView);
                        })
                        .onCancel(() -> {
                            mPreviewModal = null;
                        })
                        .build();
                mPreviewModal.show(mRootView);
            }
        });

    }


    /**
     * On success, stores the entity and sets up the whole screen from it. On failure only the
     * loading view changes, to its failed state with reload.
     */
    @Override
    public void showRestaurantTbNum(boolean isSuccess, OutRestTbEntity restTbEntity) {
        if (isSuccess) {
            this.mRestTbEntity = restTbEntity;
            // With resDcMoshi 1 the order-level total section is shown and the per-row total is
            // hidden in the adapter; any other mode does the opposite.
            llDc.setVisibility((restTbEntity.getResDcMoshi() == 1) ? View.VISIBLE : View.GONE);
            newAdater.setShowDc(restTbEntity.getResDcMoshi() == 1 ? false : true);

            // Appends the settlement status name in full-width parentheses and stores the longer
            // title back into submitEntity, so later screens show it too.
            String title = submitEntity.getTitle() + "（" + SettlementStatusHelper.getStatusName(mContext, restTbEntity.getSettType()) + "）";
            idTitle.setText(title);
            submitEntity.setTitle(title);
            mSelectedDate.setText(restTbEntity.getCreateTime());
            submitEntity.setCreateTime(restTbEntity.getCreateTime());
            // The photo-proof switch starts from the server's last state, and the label tells the
            // user what that state was.
            if (mRestTbEntity.canTPPZ()) {
                scPz.setChecked(true);
                tvFlagPz.setText("上次已打开");
            } else {
                scPz.setChecked(false);
                tvFlagPz.setText("上次未打开");
            }

            Integer qs = restTbEntity.getPsDy();
            // psDy -1 falls back to the sign-print state saved locally per restaurant under
            // "BeforeSignType" plus the restaurant id. This only happens for a positive restaurant
            // id; otherwise the switch keeps its layout state.
            if (mRestTbEntity.getPsDy() == -1) {
                if (!Utils.isLessEqualsZero(submitEntity.getResId())) {
                    // 使用本地保存的该餐厅上次签收单打印状态
                    boolean isCheck = SpConfirmUtil.getBoolean("BeforeSignType" + submitEntity.getResId(), false);
                    if (isCheck) {
                        mSignState.setChecked(true);
                        mSpSignState.setText("上次已打印");
                    } else {
                        mSignState.setChecked(false);
                        mSpSignState.setText("上次未打印");
                    }
                }
            } else {
                // Any psDy other than -1 is taken from the server, with 1 meaning checked and
                // every other value meaning unchecked.
                mSignState.setChecked(qs == 1 ? true : false);
                if (mSignState.isChecked()) {
                    mSpSignState.setText("上次已打印");
                } else {
                    mSpSignState.setText("上次未打印");
                }
            }


            resDcMoshiOneIsUpdate = mRestTbEntity.getResDcMoshiOneIsUpdate();
            // Both views get the total; setting etTotalDc also runs its TextWatcher, which writes
            // the same number back.
            tvTotalDc.setText(mRestTbEntity.getHaveTbNum() + "");
            etTotalDc.setText(mRestTbEntity.getHaveTbNum() + "");
            if (resDcMoshiOneIsUpdate == 1) {
                etTotalDc.setVisibility(View.VISIBLE);
                tvTotalDc.setVisibility(View.GONE);
            } else {
                etTotalDc.setVisibility(View.GONE);
                tvTotalDc.setVisibility(View.VISIBLE);
            }

            // The adapter is filled last, after the DC mode and total views are set.
            setTBData();

        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
        }
    }

    /**
     * Shows the empty tip when there are no types, and otherwise hides the loading view and
     * applies setButtonText.
     */
    private void setTBData() {
        if (mRestTbEntity == null || mRestTbEntity.getTypes() == null || mRestTbEntity.getTypes().size() == 0) {
            mLoadingView.setEmptyTip(getString(R.string.tb_type_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);

        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            setButtonText();
        }
        if (mRestTbEntity.getTypes() != null) {
            for (OutRestTbTypeListEntity item : mRestTbEntity.getTypes()) {
                // The starting stock removes this order's actual and present counts and adds back
                // the three recovery counts. For example, have 10, actual 4, present 1, tw 2,
                // backZX 0, backX 1 gives 10 - 4 - 1 + 2 + 0 + 1 = 8.
                item.setInitialHaveTb(item.getHaveTbNum() - item.getActualCountNum() - item.getPresentNum() + item.getTwRecoveryNum()
                        + item.getBackZXCountNum() + item.getBackXCountNum());

            }
        }
        // Rows report a signed change to the order total. The current total is read from whichever
        // view is active, with empty text counting as 0. For example, a total of 5 and type -1
        // writes 4 to both views and to mRestTbEntity.
        newAdater.setmDCListener(new OrderEditTablewareNumAdapter.OnDCListener() {
            @Override
            public void onDC(int type) {
                String totalDc = "";
                if (resDcMoshiOneIsUpdate == 1) {
                    totalDc = (etTotalDc.getText().toString() != null && !TextUtils.isEmpty(etTotalDc.getText().toString())) ? etTotalDc.getText().toString().trim() : "0";
                } else {
                    totalDc = (tvTotalDc.getText().toString() != null && !TextUtils.isEmpty(tvTotalDc.getText().toString())) ? tvTotalDc.getText().toString().trim() : "0";

                }
                int temp = Integer.parseInt(totalDc) + type;
                tvTotalDc.setText(temp + "");
                etTotalDc.setText(temp + "");
                mRestTbEntity.setHaveTbNum(temp);
            }
        });
        // Runs after the starting stock is computed so the adapter sees those values.
        newAdater.setData(mRestTbEntity);
    }


    /**
     * When the server allows the change, opens restaurant selection with the out-order id and an
     * OldOrderInfoEntity. That entity holds this order's id and its current types, so the next
     * screen can carry them over.
     */
    @Override
    public void postDelOrderRestEditable(boolean isSuccess) {
        hideLoading();
        if (isSuccess) {
            Intent intent = new Intent(mContext, SelectRestActivity.class);
            intent.putExtra("id", submitEntity.getOutOrderId());
            OldOrderInfoEntity oldOrderInfo = new OldOrderInfoEntity();
            oldOrderInfo.setOldId(submitEntity.getId());
            oldOrderInfo.setOldTypes(mRestTbEntity.getTypes());

            intent.putExtra("oldOrderInfo", oldOrderInfo);

            startActivity(intent);
            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
        }
    }

    /**
     * One handler for every clickable view, dispatched by view id.
     */
    @OnClick({R.id.id_to_last, R.id.id_to_next, R.id.id_tv_bind_rest, R.id.id_tv_right1, R.id.date_picker_box, R.id.tv_iknow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_right1:
                showLoading();
                // Sends the ids of the types already on the order, so the server can return the
                // other types the restaurant may add; the result comes back in getOtherTbType.
                ArrayList<Integer> typeIds = new ArrayList<>();
                if (mRestTbEntity.getTypes() != null && mRestTbEntity.getTypes().size() > 0) {
                    for (int i = 0; i < mRestTbEntity.getTypes().size(); i++) {
                        typeIds.add(mRestTbEntity.getTypes().get(i).getTbTypeId());
                    }
                }
                GetOtherTbRequestEntity getOtherTbRequestEntity = new GetOtherTbRequestEntity();
                getOtherTbRequestEntity.setResId(submitEntity.getResId());
                getOtherTbRequestEntity.setOutOrderId(submitEntity.getOutOrderId());
                getOtherTbRequestEntity.setTbTypeIds(typeIds);
                mPresenter.getOtherTbType(getOtherTbRequestEntity);
                break;
            case R.id.id_to_last:
                submitUnDayDelivery();
                break;
            case R.id.id_to_next:
                submitDayDelivery();
                break;
            case R.id.id_tv_bind_rest:
                Intent intent = new Intent(mContext, RestHelpActivity.class);
                intent.putExtra("resId", submitEntity.getResId());
                intent.putExtra("bind", false);
                startActivity(intent);
                break;
            case R.id.date_picker_box:
                showDatePicker();
                break;
            case R.id.tv_iknow:
                // The dismissal is persisted, so checkResBindStatus keeps the tips hidden on later
                // visits.
                SpUtil.put("SIGN_TIP", true);
                llTips.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 提交不规律配送单
     */
    private void submitUnDayDelivery() {
        showLoading();
        submitEntity.setHaveTbNum(mRestTbEntity.getHaveTbNum());
        submitEntity.setRemark(etRemark.getText().toString());
        submitEntity.setTypes(mRestTbEntity.getTypes());
        // Switch states travel as 1 or 0.
        submitEntity.setTppz(scPz.isChecked() ? 1 : 0);
        submitEntity.setQs(mSignState.isChecked() ? 1 : 0);
        mPresenter.editUnDayDelivery(Utils.entityToRequestBody(submitEntity));
    }

    /**
     * 提交按日配送单
     */
    private void submitDayDelivery() {
        showLoading();
        submitEntity.setHaveTbNum(mRestTbEntity.getHaveTbNum());
        submitEntity.setRemark(etRemark.getText().toString());
        submitEntity.setTypes(mRestTbEntity.getTypes());
        submitEntity.setTppz(scPz.isChecked() ? 1 : 0);
        submitEntity.setQs(mSignState.isChecked() ? 1 : 0);
        mPresenter.getEditDayDeliveryPriceInfo(Utils.entityToRequestBody(submitEntity));
    }

    /**
     * On success, picks the next screen by priority: photo proof if that switch is on, otherwise
     * signature if the sign switch is on, otherwise the order detail.
     */
    @Override
    public void editUnDayDelivery(boolean isSuccess, OutDeliveryResultEntity entity) {
        hideLoading();
        if (isSuccess) {
            // Other screens listening on this tag are told the order changed; this activity's own
            // notify subscriber also finishes it.
            EventBus.getDefault().post("", "out_order_notify_detail");
            Intent intent;
            PrintHelpEntity printHelpEntity = new PrintHelpEntity();
            if (scPz.isChecked()) {
                intent = new Intent(mContext, DeliveryUpLoadPZActivity.class);
                intent.putExtra("flag", 3);
                intent.putExtra("orderId", entity.getId());
                intent.putExtra("submitEntity", submitEntity);
            } else {
                if (mSignState.isChecked()) {
                    intent = new Intent(mContext, DeliverySignatureActivity.class);
                } else {
                    intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                    intent.putExtra("deliveryOrderId", entity.getId());
                    intent.putExtra("outOrderId", submitEntity.getOutOrderId());
                }
            }
            // Every chosen next screen receives the same print context built from the server
            // result and the loaded settlement type.
            printHelpEntity.setResHeadImg(entity.getResHeadImg());
            printHelpEntity.setResName(entity.getResName());
            printHelpEntity.setResSettType(mRestTbEntity.getSettType());
            // Location is needed when the server's location flag is not yes.
            printHelpEntity.setRestNeedLocation(!Utils.isYes(entity.getLocation()));


            // The out-order id is set only for orders that have one, matching the date picker rule
            // in initView.
            if (submitEntity.getOutOrderId() != null) {
                printHelpEntity.setOutOrderId(submitEntity.getOutOrderId());
            }
            printHelpEntity.setDeliveryOrderId(entity.getId());
            printHelpEntity.setResId(entity.getResId());
            printHelpEntity.setFromType(PrintStatusHelper.DELIVERY_ORDER);
            intent.putExtra("PrintHelpEntity", printHelpEntity);
            startActivity(intent);
            finish();
        }
    }


    /**
     * 获取按日配送单，金额设置界面金额信息
     */
    @Override
    public void getEditDayDeliveryPriceInfo(boolean isSuccess, DeliveryPriceEntity priceEntity) {
        hideLoading();
        if (isSuccess) {
            if (priceEntity.getLinkSkPsOrderIds() != null) {
                submitEntity.setLinkSkPsOrderIds(priceEntity.getLinkSkPsOrderIds());
            }
            submitEntity.setUpdate(true);
            Intent intent = new Intent();
            intent.setClass(mContext, DeliveryDayEditMoneyActivity.class);
            intent.putExtra("bean", priceEntity);
            intent.putExtra("submitEntity", submitEntity);
            startActivity(intent);
        }
    }

    /**
     * Offers the types not yet on the order in a dialog. Confirming replaces the type list,
     * refreshes the adapter and hides the empty state. A null or empty result only shows the
     * empty-type toast.
     */
    @Override
    public void getOtherTbType(boolean isSuccess, List<OutRestTbTypeListEntity> otherTbType) {
        hideLoading();
        if (isSuccess) {
            if (otherTbType != null && otherTbType.size() != 0) {
                AddTablewareListDialog dialog = new AddTablewareListDialog(this, 0, mRestTbEntity.getTypes(), otherTbType,
                        new AddTablewareListDialog.SubListener() {
                            @Override
                            public void onClick(List<OutRestTbTypeListEntity> entities) {
                                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
                                mRestTbEntity.setTypes(entities);
                                newAdater.setData(mRestTbEntity);
                                setButtonText();
                            }
                        });
                dialog.show();
            } else {
                ToastUtils.toastMessage(mContext, getString(R.string.tb_type_empty));
            }
        }
    }

    /**
     * Builds a multi-select list of type names and prechecks each index whose name matches a type
     * already on the order. Entries with an empty name stay null in the array, and no match passes
     * null as the checked items.
     */
    private void showTbTypeMultiChoiceDialog(List<OutRestTbTypeListEntity> otherTbType) {
        String[] list = new String[otherTbType.size()];
        List<Integer> temp = new ArrayList<>();
        for (int i = 0; i < otherTbType.size(); i++) {
            OutRestTbTypeListEntity item = otherTbType.get(i);
            if (!TextUtils.isEmpty(item.getTbTypeName())) {
                list[i] = item.getTbTypeName();
                for (int j = mRestTbEntity.getTypes().size() - 1; j >= 0; j--) {
                    if (mRestTbEntity.getTypes().get(j).getTbTypeName().equals(item.getTbTypeName())) {
                        temp.add(i);
                        break;
                    }
                }
            }

        }
        int[] selectItems = null;
        if (temp.size() > 0) {
            selectItems = new int[temp.size()];
            for (int i = 0; i < temp.size(); i++) {
                selectItems[i] = temp.get(i);
            }
        }
        QMUIDialog.MultiCheckableDialogBuilder builder = new QMUIDialog.MultiCheckableDialogBuilder(mContext)
                .setCheckedItems(selectItems)
                .addItems(list, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        builder.addAction(getString(R.string.cancel), new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.addAction(R.string.commit, new QMUIDialogAction.ActionListener() {
            @Override
            public void onClick(QMUIDialog dialog, int index) {
                // Checked types whose ids are not in AddTbTypeInfoIds are added with fresh
                // starting values. A checked type without an id stops the commit with a toast and
                // leaves the dialog open.
                List<Integer> newIds = new ArrayList<>();
                for (int i = 0; i < builder.getCheckedItemIndexes().length; i++) {
                    int sIndex = builder.getCheckedItemIndexes()[i];
                    OutRestTbTypeListEntity item = otherTbType.get(sIndex);
                    if (item.getTbTypeId() == null) {
                        ToastUtils.toastMessage(mContext, "花色没有货品ID，无法添加");
                        return;
                    }
                    if (!AddTbTypeInfoIds.contains(item.getTbTypeId())) {
                        addNewInfo(item);
                    }
                    newIds.add(item.getTbTypeId());
                }
                // Removals go into a copy, so the loop below still walks the unchanged list.
                List<OutRestTbTypeListEntity> tempL = new ArrayList<>();
                tempL.addAll(mRestTbEntity.getTypes());

                // Drops rows whose ids were added by an earlier commit but are now unchecked. For
                // example, previously added ids 3 and 5 with 5 and 7 now checked adds 7, removes
                // 3's rows and stores 5 and 7 as the new added set.
                for (Integer ids : AddTbTypeInfoIds) {
                    if (!newIds.contains(ids)) {
                        for (int i = mRestTbEntity.getTypes().size() - 1; i >= 0; i--) {
                            OutRestTbTypeListEntity localItem = mRestTbEntity.getTypes().get(i);
                            if (Objects.equals(ids, localItem.getTbTypeId())) {
                                tempL.remove(localItem);
                            }
                        }
                    }
                }
                mRestTbEntity.setTypes(tempL);
                AddTbTypeInfoIds = newIds;
                newAdater.setData(mRestTbEntity);
                setButtonText();
                dialog.dismiss();
            }
        });
        builder.create(R.style.QMUI_Dialog).show();
    }

    /**
     * Uses the same starting-stock formula as setTBData and flags the row as a temporary, initial
     * entry without automatic stock calculation. The row is inserted at index 0, so newly added
     * types appear first.
     */
    private void addNewInfo(OutRestTbTypeListEntity item) {
        item.setInitialHaveTb(item.getHaveTbNum() - item.getActualCountNum() - item.getPresentNum() + item.getTwRecoveryNum() + item.getBackZXCountNum() + item.getBackXCountNum());
        item.setTempFlag(1);
        item.setInitial(1);
        item.setNeedAutoCalculationHaveTb(false);
        item.setTitleMaxActual(item.getMaxActualCountNum());
        mRestTbEntity.getTypes().add(0, item);
    }

    /**
     * Any settlement type other than 0, including null, hides the per-day submit button; it is
     * never shown again here.
     */
    private void setButtonText() {
        if (!Objects.equals(mRestTbEntity.getSettType(), 0)) {
            mNext.setVisibility(View.GONE);
        }
    }

    /**
     * When the restaurant is not bound, the bind hint and its divider are shown. The sign tip is
     * handled whether or not the request succeeded.
     */
    @Override
    public void checkResBindStatus(boolean isSuccess, ResBindEntity entity) {
        if (isSuccess) {
            mTipRestBind.setVisibility(Utils.isYes(entity.getResBindGzhState()) ? View.GONE : View.VISIBLE);
            view1.setVisibility(Utils.isYes(entity.getResBindGzhState()) ? View.GONE : View.VISIBLE);
        }
        boolean e = SpUtil.getBoolean("SIGN_TIP", false);
        if (e) {
            llTips.setVisibility(View.GONE);
        } else {
            llTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called from the image tap and from a failed image load; the null check makes repeated calls
     * harmless.
     */
    final void hidePreviewModal() {
        if (mPreviewModal != null) {
            mPreviewModal.dismiss();
            mPreviewModal = null;
        }
    }

    /**
     * Receives the event posted after a successful edit and closes this screen; the tag must match
     * the post in editUnDayDelivery.
     */
    @Subscriber(tag = "out_order_notify_detail")
    public void notify(String entity) {
        finish();
    }


    /**
     * Opens the picker at the currently shown time. A pick updates both the label and
     * submitEntity's creation time.
     */
    private void showDatePicker() {
        DatePickerModal datePickerModal = new DatePickerModal(this);
        datePickerModal.setOnSelectListener(time -> {
            mSelectedDate.setText(time);
            submitEntity.setCreateTime(time);
        });
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(dateFormat.parse(mSelectedDate.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        datePickerModal.setSelectedTime(calendar);
        datePickerModal.show(mRootView);
    }

    /**
     * When "app_font_all" is 1, every lookup applies the stored delivery font scale, defaulting to
     * 1.0, to the activity's Resources before returning them.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        int all = SpUtil.getInt("app_font_all", 0);
        if (all == 1) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.fontScale = SpUtil.getFloat("APP_FONT_DELIVERY", 1.0F);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * This screen takes no action on the credit callback.
     */
    @Override
    public void onCredit(boolean isSuccess, OutDeliveryResultEntity entity) {

    }
}
