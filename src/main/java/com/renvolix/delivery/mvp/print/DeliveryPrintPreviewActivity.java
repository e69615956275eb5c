/*
 * Previews a printable document, such as a delivery, receipt, settlement, reckoning, bill or store
 * sign sheet, before it is sent to the printer. initData reads a PrintHelpEntity from the Intent,
 * injects the presenter, builds the signature footer, then beginRefreshing asks the presenter for
 * data according to the entity's fromType. The presenter answers through the view callbacks. Each
 * callback copies display flags from printHelpEntity onto the loaded entity and stores that entity
 * back on printHelpEntity. It then converts it with PrintsDetailsManager into printEntity, and
 * initAdapter renders it. The print button sends printEntity to printing and reports a print
 * count, and the skip button opens a follow-up screen chosen by fromType, then finishes.
 */
package com.renvolix.delivery.mvp.print;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BasePrintActivity;
import com.renvolix.delivery.http.entity.DisSettingEntity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningResultActivity;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.my.receipt.ReceiptDetailActivity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.DelOrderListActivity;
import com.renvolix.delivery.mvp.my.storemanage.StoreManagementActivity;
import com.renvolix.delivery.mvp.outorder.adapter.PrintDetailAdapter;
import com.renvolix.delivery.mvp.outorder.contract.PrintPreviewContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerPrintPreviewComponent;
import com.renvolix.delivery.mvp.outorder.di.module.PrintPreviewModule;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.outorder.entity.SimpleOrderPreEntity;
import com.renvolix.delivery.mvp.outorder.presenter.PrintPreviewPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DrawbackActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;
import com.renvolix.delivery.view.UniversalLoadingView;

/***
 * 签收单预览
 */
public class DeliveryPrintPreviewActivity extends BasePrintActivity<PrintPreviewPresenter> implements PrintPreviewContract.View {
    @BindView(R.id.id_listview)
    ListView mListView;
    @BindView(R.id.id_layout_print)
    LinearLayout mLayoutSign;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_show_money_switch)
    SwitchCompat showMoneySwitch;
    /**
     * tvJy and tvXx act as a two-tab switch for the BILL source. Only one is selected at a time,
     * and the selected one decides whether the simple order or the del order preview is requested.
     */
    @BindView(R.id.tv_jy)
    TextView tvJy;
    @BindView(R.id.tv_xx)
    TextView tvXx;
    @BindView(R.id.ll_simple)
    LinearLayout llSimple;

    private PrintDetailAdapter mAdapter;
    /**
     * Latest converted print data, replaced by every successful callback and read by initAdapter
     * and the print button.
     */
    private PrintInfo printEntity;
    /**
     * Inflated once in initView and attached to the list at most once, in the first initAdapter
     * call.
     */
    private View footerView;
    private FooterViewHolder footerViewHolder;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_print_sign_list);
    }

    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.print_header_title));
        // Must be read before beginRefreshing, because every branch there and in the callbacks
        // reads printHelpEntity.
        printHelpEntity = (PrintHelpEntity) getIntent().getSerializableExtra("PrintHelpEntity");
        // Injection fills mPresenter, so it has to happen before beginRefreshing issues any
        // request.
        DaggerPrintPreviewComponent.builder()
                .appComponent(appComponent)
                .printPreviewModule(new PrintPreviewModule(this))
                .build()
                .inject(this);
        // initView must come first: the SK_PREVIEW branch calls initAdapter synchronously, and
        // initAdapter writes into footerViewHolder.
        initView();
        beginRefreshing();
    }

    /**
     * Shows the loading state, requests the sign setting, then starts the preview request that
     * matches fromType. Most branches finish asynchronously in a callback that hides or fails the
     * loading view. This method also runs again from the reload listener.
     */
    private void beginRefreshing() {
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);//获取
        mPresenter.getSignSetting();//获取电子签收单后台配置
        // For example, a fromType of RECEIPT_ORDER requests getReceiptPreview with the receipt
        // order id, and the answer arrives in getReceiptPreview(boolean, ReceiptPrintEntity).
        switch (printHelpEntity.getFromType()) {
            case PrintStatusHelper.DELIVERY:
            case PrintStatusHelper.DELIVERY_ORDER:
                mPresenter.getDeliveryPreview(printHelpEntity.getDeliveryOrderId());
                break;
            case PrintStatusHelper.DELIVERY_RECEIPT:
                mPresenter.getDeliveryReceiptPreview(printHelpEntity.getDeliveryOrderId(), printHelpEntity.getReceiptOrderId());
                break;
            case PrintStatusHelper.DELIVERY_SETTLEMENT:
            case PrintStatusHelper.SETTLEMENT:
            case PrintStatusHelper.SETTLEMENT_ORDER:
                mPresenter.getSettlementPreview(printHelpEntity.getSettlementOrderId());
                break;
            case PrintStatusHelper.RECEIPT:
            case PrintStatusHelper.RECEIPT_ORDER:
                mPresenter.getReceiptPreview(printHelpEntity.getReceiptOrderId());
                break;
            case PrintStatusHelper.BILL:
                // BILL reveals the tab strip and starts on tvJy, so the first request is the
                // simple order preview, matching the tvJy case in onClick.
                llSimple.setVisibility(View.VISIBLE);
                tvJy.setSelected(true);
                tvXx.setSelected(false);
                mPresenter.getSimpleOrderPreview(printHelpEntity.getResId(), printHelpEntity.getStartDate(), printHelpEntity.getEndDate());
                break;
            case PrintStatusHelper.RECKONING:
                mPresenter.getReckoningPreview(printHelpEntity.getReceiptOrderId());
                break;
            case PrintStatusHelper.DCPD:
                mPresenter.preSign(printHelpEntity.getDcpdId());
                break;
            case PrintStatusHelper.SK_PREVIEW:
                // This branch builds the preview locally without a presenter call, so the loading
                // view is hidden right away.
                printEntity = PrintsDetailsManager.loadSKPrew(mContext, printHelpEntity);
                initAdapter();
                mLoadingView.postLoadState(UniversalLoadingView.State.GONE);//隐藏
                break;
            // An unlisted fromType starts no request, so nothing here moves the loading view out
            // of LOADING.
            default:
                break;
        }
    }

    private void initView() {
        // Inflated with no parent, because the ListView adds it as a footer later.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_print_sign, null);
        footerViewHolder = new FooterViewHolder(footerView);
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                // Reload repeats the whole sequence, including the sign setting request.
                beginRefreshing();
            }
        });
    }

    // 设置列表adapter
    private void initAdapter() {
        // The footer is added only in this creation branch, so later refreshes, for example
        // switching between tvJy and tvXx, reuse the adapter without adding the footer again.
        if (mAdapter == null) {
            mAdapter = new PrintDetailAdapter(mContext, printEntity.getPrintLineInfoList());
            mListView.setAdapter(mAdapter);
            // BILL, DCPD and SK_PREVIEW get no signature footer. Every other source gets it
            // appended below the list.
            if (PrintStatusHelper.BILL == printHelpEntity.getFromType()|| printHelpEntity.getFromType() == PrintStatusHelper.DCPD || printHelpEntity.getFromType() == PrintStatusHelper.SK_PREVIEW) {//简易预结单和本地化的时候不显示签收单
            }else {
                mListView.addFooterView(footerView);
            }
        } else {
            // Later loads swap the adapter's list in place and redraw.
            mAdapter.setData(printEntity.getPrintLineInfoList());
            mAdapter.notifyDataSetChanged();
        }
        // The footer views are filled even when the footer is not attached, so this code runs the
        // same way for every source.
        Glide.with(mContext).load(printEntity.getSignImg()).into(footerViewHolder.mImgSign);//签名

        // The code block is shown when either the QR image or the bottom text is present. For
        // example, an empty QR with bottom text "x" shows llCode and tvSignContent but leaves
        // llQrcode as it was.
        if (!TextUtils.isEmpty(printEntity.getSignResCtzsQrCode()) || !TextUtils.isEmpty(printEntity.getSignBottomContent())) {//二维码 &文案
            footerViewHolder.llCode.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(printEntity.getSignResCtzsQrCode())) {
                footerViewHolder.llQrcode.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(printEntity.getSignResCtzsQrCode()).into(footerViewHolder.ivQrcode);
            }
            if (!TextUtils.isEmpty(printEntity.getSignBottomContent())) {
                footerViewHolder.tvSignContent.setVisibility(View.VISIBLE);
                footerViewHolder.tvSignContent.setText(printEntity.getSignBottomContent());
            }
        }

        // Unlike the block above, the payment code views are set both ways, so a later load
        // without the image hides them again.
        if (!TextUtils.isEmpty(printEntity.getWxCtXcxSkm())) {//收款码
            footerViewHolder.tvSkm.setVisibility(View.VISIBLE);
            footerViewHolder.ivWxskm.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(printEntity.getWxCtXcxSkm()).into(footerViewHolder.ivWxskm);
        } else {
            footerViewHolder.tvSkm.setVisibility(View.GONE);
            footerViewHolder.ivWxskm.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.id_tv_left, R.id.id_tv_print, R.id.tv_jy, R.id.tv_xx, R.id.id_tv_skip})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_left:
                finish();
                break;
            case R.id.id_tv_print:
                // Printing uses whatever printEntity holds from the last successful load. After
                // that, the print count is reported against the id that fits the source type.
                startPrintDetail(printEntity);
                // The receipt id is used for DELIVERY_RECEIPT, RECEIPT, RECEIPT_ORDER and
                // RECKONING, the settlement id for the three settlement types, and the delivery id
                // for the two delivery types. BILL, DCPD and SK_PREVIEW report no count.
                switch (printHelpEntity.getFromType()) {
                    case PrintStatusHelper.DELIVERY_RECEIPT:
                    case PrintStatusHelper.RECEIPT:
                        mPresenter.printTimes(printHelpEntity.getReceiptOrderId());
                        break;
                    case PrintStatusHelper.DELIVERY_SETTLEMENT:
                    case PrintStatusHelper.SETTLEMENT:
                    case PrintStatusHelper.SETTLEMENT_ORDER:
                        mPresenter.printTimes(printHelpEntity.getSettlementOrderId());
                        break;
                    case PrintStatusHelper.RECEIPT_ORDER:
                    case PrintStatusHelper.RECKONING:
                        mPresenter.printTimes(printHelpEntity.getReceiptOrderId());
                        break;
                    case PrintStatusHelper.DELIVERY:
                    case PrintStatusHelper.DELIVERY_ORDER:
                        mPresenter.printTimes(printHelpEntity.getDeliveryOrderId());
                        break;
                    default:
                        break;
                }
                break;
            case R.id.id_tv_skip:
                backClick();
                break;
            case R.id.tv_jy:
                // Switching tabs re-requests data. The answer comes back through
                // getSimpleOrderPreview or postDelOrderPreview, and both refresh through the same
                // adapter.
                tvJy.setSelected(true);
                tvXx.setSelected(false);
                mPresenter.getSimpleOrderPreview(printHelpEntity.getResId(), printHelpEntity.getStartDate(), printHelpEntity.getEndDate());
                break;
            case R.id.tv_xx:
                tvJy.setSelected(false);
                tvXx.setSelected(true);
                mPresenter.getDelOrderPreview(printHelpEntity.getResId(), printHelpEntity.getStartDate(), printHelpEntity.getEndDate());
                break;
            default:
                break;
        }
    }

    /**
     * Opens the screen that follows the preview for the current source type, then always finishes
     * this activity, including for types that open nothing.
     */
    private void backClick() {
        switch (printHelpEntity.getFromType()) {
            case PrintStatusHelper.DELIVERY:
            case PrintStatusHelper.DELIVERY_RECEIPT:
            case PrintStatusHelper.DELIVERY_SETTLEMENT:
                // Edit mode returns to the delivery order detail. Otherwise a drawback result
                // takes precedence, then an existing old order, and last the restaurant selection.
                if (printHelpEntity.isUpdate()) {//修改
                    Intent intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                    intent.putExtra("deliveryOrderId", printHelpEntity.getDeliveryOrderId());
                    intent.putExtra("outOrderId", printHelpEntity.getOutOrderId());
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                } else {
                    if (printHelpEntity.getDrawbackCompleteEntity() != null) {
                        Intent intent = new Intent(mContext, DrawbackActivity.class);
                        intent.putExtra("PrintHelpEntity", printHelpEntity);
                        startActivity(intent);
                    } else {
                        // Both conditions are needed: a delivery id alone, without isHaveOldOrder,
                        // falls through to SelectRestActivity.
                        if (printHelpEntity.getDeliveryOrderId() != null && printHelpEntity.isHaveOldOrder()) {
                            Intent intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                            intent.putExtra("deliveryOrderId", printHelpEntity.getDeliveryOrderId());
                            intent.putExtra("outOrderId", printHelpEntity.getOutOrderId());
                            intent.putExtra("PrintHelpEntity", printHelpEntity);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, SelectRestActivity.class);
                            intent.putExtra("id", printHelpEntity.getOutOrderId());
                            intent.putExtra("PrintHelpEntity", printHelpEntity);
                            startActivity(intent);
                            // Only this path overrides the transition, sliding the new screen in
                            // from the left.
                            overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                        }
                    }
                }
                break;
            case PrintStatusHelper.RECEIPT:
                if (printHelpEntity.getDrawbackCompleteEntity() != null) {
                    Intent intent = new Intent(mContext, DrawbackActivity.class);
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ReceiptDetailActivity.class);
                    intent.putExtra("id", printHelpEntity.getReceiptOrderId());
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                }
                break;
            case PrintStatusHelper.RECEIPT_ORDER:
                Intent intent = new Intent(mContext, ReceiptDetailActivity.class);
                intent.putExtra("id", printHelpEntity.getReceiptOrderId());
                startActivity(intent);
                break;
            case PrintStatusHelper.SETTLEMENT:
                if (printHelpEntity.getDrawbackCompleteEntity() != null) {
                    Intent mIntent = new Intent(mContext, DrawbackActivity.class);
                    mIntent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(mIntent);
                } else {
                    Intent intent2 = new Intent(mContext, SettlementOrderDetailActivity.class);
                    intent2.putExtra("id", printHelpEntity.getSettlementOrderId());
                    intent2.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent2);
                }
                break;
            case PrintStatusHelper.SETTLEMENT_ORDER:
                Intent intent4 = new Intent(mContext, SettlementOrderDetailActivity.class);
                intent4.putExtra("id", printHelpEntity.getSettlementOrderId());
                startActivity(intent4);
                break;
            case PrintStatusHelper.RECKONING:
                Intent intent1 = new Intent(this, ReckoningResultActivity.class);
                // The cast makes the SkOrderId extra a long.
                intent1.putExtra("SkOrderId", (long) printHelpEntity.getReceiptOrderId());
                intent1.putExtra("NeedBackHome", true);
                startActivity(intent1);
                break;
            case PrintStatusHelper.BILL:
                Intent intent3 = new Intent(this, DelOrderListActivity.class);
                intent3.putExtra("ResId", printHelpEntity.getResId());
                startActivity(intent3);
                break;
            // Case order does not affect matching, so DCPD is still handled below even though
            // default appears first.
            default:
                break;
            case PrintStatusHelper.DCPD:
                // DCPD opens the store list only when isAddDc is true. Otherwise it just finishes.
                if (printHelpEntity.isAddDc()) {
                    //添加店出状态，返回店出列表
                    startActivity(new Intent(this, StoreManagementActivity.class));
                }
                break;
        }
        finish();
    }

    @Override
    public void getDeliveryPreview(boolean isEncode, DeliveryPrintEntity entity) {
        if (isEncode) {
            entity.setShowHPJE(printHelpEntity.isShowHPJE());
            entity.setShowDanJia(printHelpEntity.isShowDanjia());
            entity.setShowWeiJie(printHelpEntity.isShowWeiJie());
            entity.setShowMoneyView(printHelpEntity.isShowMoneyView());
            entity.setSignType(printHelpEntity.getSignType());
            entity.setSignPixel(printHelpEntity.getSignPixel());
            entity.setXiaopiaoShowTs(printHelpEntity.isShowTs());
            entity.setShowBZJL(printHelpEntity.isShowBZJL());
            entity.setXiaopiaoShowByss(printHelpEntity.getXiaopiaoShowByss());
            // The entity is kept on printHelpEntity, which backClick also passes on as an Intent
            // extra.
            printHelpEntity.setDeliveryPrintEntity(entity);
            printEntity = PrintsDetailsManager.loadDeliveryData(mContext, entity);
            // The sign image is copied separately because initAdapter reads it from printEntity,
            // not from the source entity.
            printEntity.setSignImg(entity.getSignImg());
            initAdapter();
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);//隐藏
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);//失败
        }
    }

    @Override
    public void getDeliveryReceiptPreview(boolean isEncode, DeliveryReceiptPrintEntity entity) {
        if (isEncode) {
            entity.setShowDanJia(printHelpEntity.isShowDanjia());
            entity.setShowWeiJie(printHelpEntity.isShowWeiJie());
            entity.setXiaopiaoShowTs(printHelpEntity.isShowTs());
            entity.setShowBZJL(printHelpEntity.isShowBZJL());
            entity.setShowMoneyView(printHelpEntity.isShowMoneyView());
            entity.setSignType(printHelpEntity.getSignType());
            entity.setSignPixel(printHelpEntity.getSignPixel());
            entity.setXiaopiaoShowByss(printHelpEntity.getXiaopiaoShowByss());
            printHelpEntity.setDeliveryReceiptPrintEntity(entity);
            printEntity = PrintsDetailsManager.loadDeliveryReceiptData(mContext, entity);
            printEntity.setSignImg(entity.getSignImg());
            initAdapter();
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);//隐藏
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);//失败
        }
    }

    @Override
    public void getBillPicPreview(DelOrderPrintEntity entity) {

    }

    @Override
    public void getSimpleOrderPreview(SimpleOrderPreEntity entity) {
        if (entity == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);//失败
            return;
        }
        printHelpEntity.setSimplePrintEntity(entity);
        printHelpEntity.setSimple(tvJy.isSelected());
        printEntity = PrintsDetailsManager.loadSimpleOrder(mContext, entity);
        initAdapter();
        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);//隐藏
    }

    @Override
    public void postDelOrderPreview(DelOrderPrintEntity entity) {
        if (entity == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);//失败
            return;
        }
        entity.setShowDanJia(printHelpEntity.isShowDanjia());
        entity.setShowWeiJie(printHelpEntity.isShowWeiJie());
        entity.setShowYSJE(printHelpEntity.isShowYSJE());
        entity.setShowMoneyView(printHelpEntity.isShowMoneyView());
        entity.setShowSignImg(printHelpEntity.isShowSignImg());
        printHelpEntity.setDelOrderPrintEntity(entity);
        printEntity = PrintsDetailsManager.loadDelOrderData(mContext, entity);
        initAdapter();
        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);//隐藏
    }

    @Override
    public void getSettlementPreview(boolean isEncode, SettlementPrintEntity entity) {
        if (isEncode) {
            entity.setShowDanJia(printHelpEntity.isShowDanjia());
            entity.setShowWeiJie(printHelpEntity.isShowWeiJie());
            entity.setShowMoneyView(printHelpEntity.isShowMoneyView());
            entity.setXiaopiaoShowByss(printHelpEntity.getXiaopiaoShowByss());
            printHelpEntity.setSettlementDetailEntity(entity);
            printEntity = PrintsDetailsManager.loadSettlementData(mContext, entity);
            printEntity.setSignImg(entity.getSignImg());
            initAdapter();
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);//隐藏
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);//失败
        }
    }

    @Override
    public void getReceiptPreview(boolean isEncode, ReceiptPrintEntity entity) {
        if (isEncode) {
            entity.setLinkType(printHelpEntity.getLinkType());
            entity.setShowWeiJie(printHelpEntity.isShowWeiJie());
            printHelpEntity.setReceiptPreviewEntity(entity);
            printEntity = PrintsDetailsManager.loadReceiptData(mContext, entity);
            entity.setXiaopiaoShowByss(printHelpEntity.getXiaopiaoShowByss());
            printEntity.setSignImg(entity.getSignImg());
            initAdapter();
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);//隐藏
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);//失败
        }
    }

    @Override
    public void getDisSetting(boolean isEncode, DisSettingEntity entity) {

    }

    @Override
    public void postReckoningPreview(ReceiptPrintEntity entity) {
        if (entity == null) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);//失败
            return;
        }
        entity.setShowWeiJie(printHelpEntity.isShowWeiJie());
        entity.setXiaopiaoShowByss(printHelpEntity.getXiaopiaoShowByss());
        printHelpEntity.setReceiptPreviewEntity(entity);
        printEntity = PrintsDetailsManager.loadReceiptData(mContext, entity);
        initAdapter();
        mLoadingView.postLoadState(UniversalLoadingView.State.GONE);//隐藏
    }

    @Override
    public void preSign(boolean isEncode, PreStoreManageEntity entity) {
        if (isEncode) {
            printHelpEntity.setPreStoreManageEntity(entity);
            printEntity = PrintsDetailsManager.loadDCPDSign(mContext, entity);
            initAdapter();
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);//隐藏
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);//失败
        }
    }

    @Override
    public void getSignSetting(boolean isEncode, SignSettingEntity entity) {
        if (isEncode && entity != null) {
            SpUtil.put("ENCODETYPE", entity.getEncodeType());
        }
    }

    /**
     * Holds the footer views; ButterKnife.bind fills them through the generated binding class for
     * this holder.
     */
    class FooterViewHolder {

        @BindView(R.id.id_img_sign)
        ImageView mImgSign;
        @BindView(R.id.ll_code)
        LinearLayout llCode;
        @BindView(R.id.ll_qrcode)
        LinearLayout llQrcode;
        @BindView(R.id.iv_qrcode)
        ImageView ivQrcode;
        @BindView(R.id.iv_wxskm)
        ImageView ivWxskm;
        @BindView(R.id.tv_skm)
        TextView tvSkm;
        @BindView(R.id.tv_sign_content)
        TextView tvSignContent;

        public FooterViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
