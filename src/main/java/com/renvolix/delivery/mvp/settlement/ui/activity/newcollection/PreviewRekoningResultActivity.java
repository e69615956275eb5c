/*
 * Shows a preview of a collection reconciliation statement and lets the user share it, save it as
 * an image or open a print preview. Loading runs as a chain of presenter callbacks: the display
 * settings are fetched first, then the per-store show flags, then the statement itself, and each
 * callback starts the next request. The settings and flags are stored in fields that later decide
 * which table columns each row shows. The rendered views are captured into one cached bitmap,
 * which is used for sharing and for saving to the gallery.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity.newcollection;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.DisSettingEntity;
import com.renvolix.delivery.http.entity.collection.GetSettleInfoParam;
import com.renvolix.delivery.http.entity.delivery.DeliveryOrderDetailEntity;
import com.renvolix.delivery.http.entity.reckoning.ReckoningResultEntity;
import com.renvolix.delivery.mvp.backMoney.adapter.TbNumAdapter;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.di.component.DaggerReckoningResultComponent;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningResultModule;
import com.renvolix.delivery.mvp.backMoney.presenter.ReckoningResultPresenter;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.print.DeliveryPrintPreviewActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.print.PrintStatusHelper;
import com.renvolix.delivery.util.BigDecimalUtils;
import com.renvolix.delivery.util.DisSettingManager;
import com.renvolix.delivery.util.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Locale;

/**
 * Acts as the reconciliation-result view for the presenter. Only three callbacks do work here:
 * getDisSetting, getShowAuth and previewReckoningResult. The statement is drawn into mTableBox one
 * inflated row per delivery order, with a totals row added last.
 */
public class PreviewRekoningResultActivity extends BaseActivity<ReckoningResultPresenter> implements ReckoningOrderContract.VReckoningResult {

    /**
     * The three views mDetailBox, llTbnum and mFooter are the regions that save() stacks
     * vertically into the shared image.
     */
    @BindView(R.id.detail_box)
    View mDetailBox;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.company_name)
    TextView mCompanyName;
    @BindView(R.id.restaurant_name)
    TextView mRestaurantName;
    @BindView(R.id.discount)
    TextView mDiscount;
    @BindView(R.id.total_money)
    TextView mTotalMoney;
    @BindView(R.id.final_money)
    TextView mFinalMoney;
    @BindView(R.id.delivery_time)
    TextView mDeliveryTime;
    @BindView(R.id.table_box)
    LinearLayout mTableBox;
    @BindView(R.id.qrcode)
    ImageView mQrCode;
    @BindView(R.id.invisible_footer)
    View mFooter;
    @BindView(R.id.scroll_content)
    LinearLayout mScrollContent;

    private DisplayMetrics mDisplayMetrics;
    private GetSettleInfoParam previewInfo;
    /**
     * Starts as an empty entity rather than null, so tapping iv_img before the statement arrives
     * still passes a non-null object to the print preview.
     */
    private ReckoningResultEntity mData = new ReckoningResultEntity();
    /**
     * Set only by the Glide listener for the statement's QR code. Share and save do nothing while
     * it is false.
     */
    private boolean mQRCodeLoaded;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_skm)
    ImageView ivSkm;
    @BindView(R.id.tv_skm)
    TextView tvSkm;
    /**
     * Copied from the statement. When it equals 1, save() appends the footer region to the image;
     * any other value leaves the footer out.
     */
    private int showQrCode;
    /**
     * Cache for the composed statement image. Once it is built, every later share or save reuses
     * the same bitmap.
     */
    private Bitmap mPicBitmap;
    @BindView(R.id.ll_tbnum)
    View llTbnum;
    @BindView(R.id.recyclerView_hptj)
    RecyclerView recyclerViewHptj;
    @BindView(R.id.tv_title_sj)
    TextView tv_title_sj;
    @BindView(R.id.tv_title_ss)
    TextView tv_title_ss;
    @BindView(R.id.tv_title_zs)
    TextView tv_title_zs;
    @BindView(R.id.tv_title_hs)
    TextView tv_title_hs;
    @BindView(R.id.tv_title_zh)
    TextView tv_title_zh;
    @BindView(R.id.tv_title_tj)
    TextView tv_title_tj;
    @BindView(R.id.tv_title_dc)
    TextView tv_title_dc;
    @BindView(R.id.ws_money)
    TextView wsMoney;

    private boolean showTS = false;//是否显示桶数/套数
    private boolean showDanJia = true;//是否显示单价
    private boolean isShowWeiJie;//是否显示未结金额
    private boolean isShowYSJE;//是否显示预收金额
    private boolean isShowTs;//是否显示(桶数)
    private boolean isShowBZJL;//是否显示备注记录
    private boolean isShowHPJE;
    /**
     * Holds the column display settings. When it is null, every optional data column is hidden,
     * and the headers keep whatever visibility the layout gives them.
     */
    private DisSettingEntity disSetting;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_preview_reckoningresult);
        mDisplayMetrics = getResources().getDisplayMetrics();
    }

    @Override
    protected void initData() {
        DaggerReckoningResultComponent.builder().appComponent(appComponent)
                .reckoningResultModule(new ReckoningResultModule(this)).build().inject(this);

        // Read once from the launching intent. It is used twice later: its resId for the show-flag
        // request and the whole object for the preview request.
        previewInfo = (GetSettleInfoParam) getIntent().getSerializableExtra("previewInfo");
        setHeaterTitle("收款对账单预览");
        iv_img.setVisibility(View.VISIBLE);
        // The loading indicator is hidden again in previewReckoningResult or postNoAuth, whichever
        // callback ends the chain.
        showLoading();
        mPresenter.getDisSetting();
    }

    @Override
    public void getDisSetting(boolean success, DisSettingEntity data) {
        if (success && data != null) {
            disSetting = data;
            DisSettingManager.setDisSetting(disSetting);
        } else if (data == null) {
            disSetting = DisSettingManager.getDisSetting();
        }
        //获取是否显示单价，未结金额
        mPresenter.getShowAuth(previewInfo.getResId());
    }

    @Override
    public void getShowAuth(PrintPreviewAuthEntity data) {
        if (data != null) {
            showTS = data.showTS();
            showDanJia = data.showDanJia();
            isShowWeiJie = data.showWeiJie();
            isShowYSJE = data.showYSJE();
            isShowTs = data.showTS();
            isShowBZJL = data.showBZJL();
        }
        // The statement request is sent only here, so the column flags are already set when the
        // rows are rendered.
        mPresenter.previewReckoningResult(previewInfo);
    }

    @Override
    public void click_back(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK so it can finish share flows that returned
        // through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.button_notify_payer, R.id.button_save_pic, R.id.iv_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_notify_payer:
                // Sharing is allowed only after the QR code has loaded, because the image captured
                // by save() contains it. Until then the tap is silently ignored.
                if (mQRCodeLoaded) {
                    Utils.shareBitmapToWx(this, save());
                }
                break;
            case R.id.button_save_pic:
                if (mQRCodeLoaded) {
                    saveBitmapToGallery(save());
                }
                break;
            // Opens the print preview for the current statement in mData. The preview gets the
            // unit-price and unpaid flags from getShowAuth and a fixed value of 1 for the receipt
            // setting.
            case R.id.iv_img:
                PrintHelpEntity printHelpEntity = new PrintHelpEntity();
                printHelpEntity.setFromType(PrintStatusHelper.SK_PREVIEW);
                printHelpEntity.setShowDanjia(showDanJia);
                printHelpEntity.setShowWeiJie(isShowWeiJie);
                printHelpEntity.setShowMoneyView(true);
                printHelpEntity.setXiaopiaoShowByss(1);
                printHelpEntity.setSkPrewPrintEntity(mData);
                Intent intent = new Intent();
                intent.setClass(mContext, DeliveryPrintPreviewActivity.class);
                intent.putExtra("PrintHelpEntity", printHelpEntity);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void previewReckoningResult(ReckoningResultEntity data) {
        hideLoading();
        if (data == null) return;
        mData = data;
        showQrCode = data.getShowQrCode();

        // A two-column grid lists the statement's type entries.
        recyclerViewHptj.setLayoutManager(new GridLayoutManager(this, 2));//spanCount  设置成几列，设置成2就是两列，3就是三列
        TbNumAdapter tbNumAdapter = new TbNumAdapter(this, data.getTypes());
        recyclerViewHptj.setAdapter(tbNumAdapter);
        tbNumAdapter.notifyDataSetChanged();

        mCompanyName.setText(data.getCompanyName());
        mRestaurantName.setText(String.format(Locale.CHINA, "门店：%s(%s)", Utils.getRestName(data.getRestaurantName()),
                data.getSettTypeStr()));
        mTotalMoney.setText(String.format(Locale.CHINA, "整单 %s", data.getAllPrice()));
        // The discount label is shown only for a strictly positive amount; zero or a negative
        // value hides it. The unpaid amount below follows the same rule.
        if (BigDecimalUtils.getDouble(data.getDiscountPrice()) > 0) {
            mDiscount.setText(String.format(Locale.CHINA, "优惠 %s", data.getDiscountPrice()));
            mDiscount.setVisibility(View.VISIBLE);
        } else {
            mDiscount.setVisibility(View.GONE);
        }
        mFinalMoney.setText(String.format(Locale.CHINA, "实收 %s", data.getSsAllPrice()));
        if (BigDecimalUtils.getDouble(data.getWsPrice()) > 0) {
            wsMoney.setVisibility(View.VISIBLE);
            wsMoney.setText(String.format(Locale.CHINA, "未收 %s",data.getWsPrice()));
        } else {
            wsMoney.setVisibility(View.GONE);
        }
        mDeliveryTime.setText(String.format(Locale.CHINA, "配送时间：%s", data.getPsTime()));


        // The second QR image and its label are shown only when the statement supplies a non-empty
        // URL.
        if (!TextUtils.isEmpty(data.getWxCtXcxSkm())) {
            ivSkm.setVisibility(View.VISIBLE);
            tvSkm.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(data.getWxCtXcxSkm()).into(ivSkm);
        } else {
            ivSkm.setVisibility(View.GONE);
            tvSkm.setVisibility(View.GONE);
        }

        // These checks only switch header columns on and never hide them, so headers that are off
        // by default stay hidden unless the setting enables them.
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowTime()
        ) {
            tv_title_sj.setVisibility(View.VISIBLE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowShiSong()
        ) {
            tv_title_ss.setVisibility(View.VISIBLE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowZengSong()
        ) {
            tv_title_zs.setVisibility(View.VISIBLE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowHuiShou()
        ) {
            tv_title_hs.setVisibility(View.VISIBLE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowZhaoHui()
        ) {
            tv_title_zh.setVisibility(View.VISIBLE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowTuiJing()
        ) {
            tv_title_tj.setVisibility(View.VISIBLE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowDianCun()
        ) {
            tv_title_dc.setVisibility(View.VISIBLE);
        }

        // keep the header row, drop previously added data rows
        mTableBox.removeViews(1, mTableBox.getChildCount() - 1);

        // The totals start at zero on every call, so a repeated callback recalculates them rather
        // than adding to the old values.
        long totalActual = 0;
        long totalActualTaoshu = 0;
        long totalPresent = 0;
        long totalRecovery = 0;
        long totalBack = 0;
        long totalBackT = 0;
        long totalBackZ = 0;
        long totalBackZT = 0;
        // Each order adds one table row and its counts to the totals. For example, two orders with
        // actual counts 3 and 5 and set counts 1 and 2 give a total of 8(3) when showTS is on, or
        // 8 when it is off.
        for (DeliveryOrderDetailEntity entity : data.getPsOrders()) {
            inflateTableRow(entity);

            totalActual += entity.getActualCountNum();
            totalActualTaoshu += entity.getActualCountNumTaoshu();
            totalPresent += entity.getPresentNum();
            totalRecovery += entity.getTwRecoveryNum();

            totalBack += entity.getBackCountNum();
            totalBackT += entity.getBackTCountNum();
            totalBackZ += entity.getBackZCountNum();
            totalBackZT += entity.getBackZTCountNum();
        }
        // The totals row uses the same layout as the data rows. Its first column always shows the
        // bold total label, even when the time column is hidden in the data rows.
        View row = getLayoutInflater().inflate(R.layout.tr_reckoning_del, mTableBox, false);
        ((TextView) row.findViewById(R.id.column_1)).setText(R.string.total);
        ((TextView) row.findViewById(R.id.column_1)).setTypeface(Typeface.DEFAULT_BOLD);
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowShiSong()) {
            ((TextView) row.findViewById(R.id.column_2)).setVisibility(View.VISIBLE);
            if (showTS) {
                ((TextView) row.findViewById(R.id.column_2)).setText(totalActual + "(" + totalActualTaoshu + ")");
            } else {
                ((TextView) row.findViewById(R.id.column_2)).setText(totalActual + "");
            }

        } else {
            ((TextView) row.findViewById(R.id.column_2)).setVisibility(View.GONE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowZengSong()) {
            ((TextView) row.findViewById(R.id.column_3)).setText(String.valueOf(totalPresent));
            ((TextView) row.findViewById(R.id.column_3)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) row.findViewById(R.id.column_3)).setVisibility(View.GONE);
        }


        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowHuiShou()) {
            ((TextView) row.findViewById(R.id.column_4)).setText(String.valueOf(totalRecovery));
            ((TextView) row.findViewById(R.id.column_4)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) row.findViewById(R.id.column_4)).setVisibility(View.GONE);
        }
        // Shows the two running sums separated by a slash. For example, sums of 2 and 1 display as
        // 2/1. Column 6 below uses the same format for its own pair of sums.
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowZhaoHui()) {
            ((TextView) row.findViewById(R.id.column_5)).setText(totalBackZ + "/" + totalBackZT);
            ((TextView) row.findViewById(R.id.column_5)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) row.findViewById(R.id.column_5)).setVisibility(View.GONE);
        }

        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowTuiJing()) {
            ((TextView) row.findViewById(R.id.column_6)).setText(totalBack + "/" + totalBackT);
            ((TextView) row.findViewById(R.id.column_6)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) row.findViewById(R.id.column_6)).setVisibility(View.GONE);
        }

        // There is no total for this column, so a dash fills the cell whenever the column is
        // visible. The signature cell below gets the same treatment.
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowDianCun()) {
            ((TextView) row.findViewById(R.id.column_7)).setText("-");
            ((TextView) row.findViewById(R.id.column_7)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) row.findViewById(R.id.column_7)).setVisibility(View.GONE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowSign()) {
            ((TextView) row.findViewById(R.id.no_img)).setVisibility(View.VISIBLE);
            ((TextView) row.findViewById(R.id.no_img)).setText("-");
        } else {
            ((TextView) row.findViewById(R.id.no_img)).setVisibility(View.GONE);
        }
        // Added after all data rows, so the totals row is always the last child of mTableBox.
        mTableBox.addView(row);

        // The listener only records whether the QR code loaded. Returning false in both callbacks
        // lets Glide continue with its default handling, which includes placing the image into
        // mQrCode.
        Glide.with(this).load(data.getQrCode()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                mQRCodeLoaded = false;
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                mQRCodeLoaded = true;
                return false;
            }
        }).into(mQrCode);
    }

    /**
     * Inflates one row without attaching it, so the row gets the layout params of mTableBox. It
     * then sets each column's text and visibility from disSetting and appends the row. Each column
     * is tested separately, which keeps data cells lined up with the header columns turned on
     * earlier.
     */
    private void inflateTableRow(DeliveryOrderDetailEntity entity) {
        View row = getLayoutInflater().inflate(R.layout.tr_reckoning_del, mTableBox, false);

        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowTime()) {
            ((TextView) row.findViewById(R.id.column_1)).setText(entity.getCreateDate());
            ((TextView) row.findViewById(R.id.column_1)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) row.findViewById(R.id.column_1)).setVisibility(View.GONE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowShiSong()) {
            ((TextView) row.findViewById(R.id.column_2)).setVisibility(View.VISIBLE);
            // With showTS on, the cell shows the actual count followed by the set count in
            // parentheses. For example, counts of 5 and 2 display as 5(2).
            if (showTS) {
                ((TextView) row.findViewById(R.id.column_2)).setText(entity.getActualCountNum() + "(" + entity.getActualCountNumTaoshu() + ")");
            } else {
                ((TextView) row.findViewById(R.id.column_2)).setText(entity.getActualCountNum() + "");
            }

        } else {
            ((TextView) row.findViewById(R.id.column_2)).setVisibility(View.GONE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowZengSong()) {
            ((TextView) row.findViewById(R.id.column_3)).setText(String.valueOf(entity.getPresentNum()));
            ((TextView) row.findViewById(R.id.column_3)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) row.findViewById(R.id.column_3)).setVisibility(View.GONE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowHuiShou()) {
            ((TextView) row.findViewById(R.id.column_4)).setText(String.valueOf(entity.getTwRecoveryNum()));
            ((TextView) row.findViewById(R.id.column_4)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) row.findViewById(R.id.column_4)).setVisibility(View.GONE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowZhaoHui()) {
            ((TextView) row.findViewById(R.id.column_5)).setText(entity.getBackZCountNum() + "/" + entity.getBackZTCountNum());
            ((TextView) row.findViewById(R.id.column_5)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) row.findViewById(R.id.column_5)).setVisibility(View.GONE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowTuiJing()) {
            ((TextView) row.findViewById(R.id.column_6)).setText(entity.getBackCountNum() + "/" + entity.getBackTCountNum());
            ((TextView) row.findViewById(R.id.column_6)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) row.findViewById(R.id.column_6)).setVisibility(View.GONE);
        }
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowDianCun()) {
            ((TextView) row.findViewById(R.id.column_7)).setText(String.valueOf(entity.getResTwNum()));
            ((TextView) row.findViewById(R.id.column_7)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) row.findViewById(R.id.column_7)).setVisibility(View.GONE);
        }

        ImageView imageView = row.findViewById(R.id.img);
        TextView no_img = row.findViewById(R.id.no_img);

        // The signature header tvSign is set again for every row from the same setting, so all
        // rows agree on its visibility. When signatures are shown, a row with no image URL shows a
        // dash in place of the image.
        if (disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowSign()) {
            tvSign.setVisibility(View.VISIBLE);
            if (!entity.getSignImg().isEmpty()) {
                imageView.setVisibility(View.VISIBLE);
                no_img.setVisibility(View.GONE);
                Glide.with(mContext).load(entity.getSignImg()).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
                no_img.setVisibility(View.VISIBLE);
                no_img.setText("-");
            }
        } else {
            imageView.setVisibility(View.GONE);
            no_img.setVisibility(View.GONE);
            tvSign.setVisibility(View.GONE);
        }
        mTableBox.addView(row);
    }

    @Override
    public void postNoAuth(String msg) {
        hideLoading();
    }

    @Override
    public void postReckoningResult(ReckoningResultEntity data) {

    }

    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDisplayMetrics);
    }

    /**
     * Builds the shareable image from the views' measured sizes, so it must run after layout; a
     * zero width or height makes Bitmap.createBitmap throw. The regions are stacked by height. For
     * example, a detail region of 1200, a llTbnum region of 300 and a footer of 400 give a bitmap
     * 1900 tall, with the parts at 0–1200, 1200–1500 and 1500–1900. All parts use the width of
     * mDetailBox.
     */
    private Bitmap save() {
        // The result is cached on the first call. Later changes to the views do not reach the
        // shared or saved image while this activity instance lives.
        if (mPicBitmap != null) {
            return mPicBitmap;
        }
        int detailHeight = mDetailBox.getMeasuredHeight();
        int hptjHeight = llTbnum.getMeasuredHeight();
        int footHeight = (showQrCode == 1) ? mFooter.getMeasuredHeight() : 0;
        int width = mDetailBox.getMeasuredWidth();
        int height = detailHeight + hptjHeight + footHeight;
        // ARGB_4444 uses two bytes per pixel, so a 1080×1900 image takes about 4 MB.
        mPicBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(mPicBitmap);
        Paint paint = new Paint();
        // A null source Rect draws the whole captured bitmap, scaled to fit the destination
        // rectangle. The destination's height matches the capture, so the bitmap keeps its size
        // vertically.
        canvas.drawBitmap(saveViewToBitmap(mDetailBox), null, new Rect(0, 0, width, detailHeight), paint);
        canvas.drawBitmap(saveViewToBitmap(llTbnum), null, new Rect(0, detailHeight, width, detailHeight + hptjHeight), paint);
        if (showQrCode == 1) {
            canvas.drawBitmap(saveViewToBitmap(mFooter), null, new Rect(0, detailHeight + hptjHeight, width, height), paint);
        }
        return mPicBitmap;
    }

    /**
     * Renders a single view at its measured size into a new bitmap. The view's background drawable
     * is drawn with its current bounds before the view itself is drawn.
     */
    private Bitmap saveViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Drawable backgroundDrawable = view.getBackground();
        if (backgroundDrawable != null) {
            backgroundDrawable.draw(canvas);
        }
        view.draw(canvas);
        return bitmap;
    }

    private void drawPicForDebug() {
    }

    private void saveBitmapToGallery(Bitmap bitmap) {
        // The file name comes from the current time in milliseconds. For example, 123456789 gives
        // IMG_123456789.jpg.
        String fileName = String.format("IMG_%s.jpg", System.currentTimeMillis());
        // The image is inserted into the system gallery with the file name as its title and no
        // description. The toast below appears once this call returns.
        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, fileName, null);
        CJHToast.makeToast(this, "保存成功", Toast.LENGTH_LONG).show();
    }

    private void shareBitmapToWx(Bitmap bitmap) {
        UMImage image = new UMImage(this, bitmap);
        image.setThumb(image);
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .withText("")
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                })
                .share();
    }
}
