/*
 * Loads a restaurant's bill statement for a date range and renders it as a preview that can be
 * saved to the gallery or shared. initData injects the presenter, reads the request from the
 * intent and asks for delivery settings. getDisSetting then requests the bill. getBillPicPreview
 * fills the header, amount lines, goods list and order table, and the column flags in disSetting
 * decide which columns show. The two buttons draw the laid-out content into one bitmap, which is
 * cached after the first capture. The other view callbacks of the contract are left empty here.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.DisSettingEntity;
import com.renvolix.delivery.mvp.backMoney.adapter.TbNumAdapter;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.BillOrderEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.outorder.contract.PrintPreviewContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerPrintPreviewComponent;
import com.renvolix.delivery.mvp.outorder.di.module.PrintPreviewModule;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.outorder.entity.SimpleOrderPreEntity;
import com.renvolix.delivery.mvp.outorder.presenter.PrintPreviewPresenter;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;
import com.renvolix.delivery.util.DisSettingManager;
import com.renvolix.delivery.util.Utils;
import com.umeng.socialize.UMShareAPI;

import java.util.List;
import java.util.Locale;

public class PreviewRestBillListActivity extends BaseActivity<PrintPreviewPresenter> implements PrintPreviewContract.View {
    @BindView(R.id.company_name)
    TextView mCompanyName;
    @BindView(R.id.delivery_time)
    TextView mDeliveryTime;
    @BindView(R.id.ll_tbnum)
    LinearLayout llTbnum;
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

    @BindView(R.id.table_box)
    LinearLayout mTableBox;
    @BindView(R.id.detail_box)
    View mDetailBox;
    @BindView(R.id.restaurant_name)
    TextView mRestaurantName;
    @BindView(R.id.tv_hpje)
    TextView tvHpje;
    @BindView(R.id.tv_qtje)
    TextView tvQtje;
    @BindView(R.id.tv_ljje)
    TextView tvLjje;
    @BindView(R.id.tv_hjje)
    TextView tvHjje;
    @BindView(R.id.tv_ys_lj_je)
    TextView tvYsLjJe;
    @BindView(R.id.scroll_content)
    LinearLayout mScrollContent;
    @BindView(R.id.tv_sign)
    TextView tvSign;

    @BindView(R.id.recyclerView_hptj)
    RecyclerView recyclerViewHptj;

    /**
     * Built by the first save() call and returned as is by every later call, so a second save or
     * share reuses the first capture.
     */
    private Bitmap mPicBitmap;

    /**
     * Read from the intent in initData. It supplies the restaurant id, the date range and the
     * flags for the receivable and unsettled lines. It is used without a null check in
     * getDisSetting and getBillPicPreview.
     */
    private PrintHelpEntity printHelpEntity;

    private DisplayMetrics mDisplayMetrics;
    /**
     * Stays null if the settings request fails on the first call. In that case rows hide every
     * optional column, and header titles keep their layout visibility.
     */
    private DisSettingEntity disSetting;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_preview_billlist);
        // Cached here so that pixel conversions do not fetch the resources each time.
        mDisplayMetrics = getResources().getDisplayMetrics();
    }

    @Override
    protected void initData() {
        DaggerPrintPreviewComponent.builder()
                .appComponent(appComponent)
                .printPreviewModule(new PrintPreviewModule(this))
                .build()
                .inject(this);

        // The key must match the extra name the caller used, or this is null.
        printHelpEntity = (PrintHelpEntity) getIntent().getSerializableExtra("PrintHelpEntity");
        setHeaterTitle("对账单预览");
        // The loading indicator stays up until getBillPicPreview runs hideLoading.
        showLoading();
        mPresenter.getDisSetting();

    }

    @Override
    public void getDisSetting(boolean isSuccess, DisSettingEntity disSetting){

        // There are three cases. On success with an entity, the settings are kept and stored
        // globally. With a null entity, the globally stored copy is used. On a failure that still
        // carries an entity, the field is left unchanged.
        if (isSuccess && disSetting!=null) {
            this.disSetting = disSetting;
            DisSettingManager.setDisSetting(disSetting);
        }else if (disSetting==null){
            this.disSetting = DisSettingManager.getDisSetting();
        }
        // The bill is requested only after the settings are decided, so disSetting is in place
        // when the rows are built.
        mPresenter.getBillPicPreview(printHelpEntity.getResId(), printHelpEntity.getStartDate(), printHelpEntity.getEndDate());
    }

    @Override
    public void click_back(View view){
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so that share flows started through it
        // receive their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void postDelOrderPreview(DelOrderPrintEntity entity) {
    }

    @Override
    public void postReckoningPreview(ReceiptPrintEntity entity) {
    }

    @Override
    public void getSignSetting(boolean isSuccess, SignSettingEntity signSettingEntity) {

    }

    @Override
    public void getReceiptPreview(boolean isSuccess, ReceiptPrintEntity receiptPrintEntity) {

    }

    @Override
    public void getSettlementPreview(boolean isSuccess, SettlementPrintEntity settlementPrintEntity) {

    }

    @Override
    public void getDeliveryPreview(boolean isSuccess, DeliveryPrintEntity deliveryPrintEntity) {

    }

    @Override
    public void getDeliveryReceiptPreview(boolean isSuccess, DeliveryReceiptPrintEntity deliveryReceiptPrintEntity) {

    }

    @Override
    public void getSimpleOrderPreview(SimpleOrderPreEntity entity) {

    }

    @Override
    public void preSign(boolean isSuccess, PreStoreManageEntity preStoreBack) {

    }

    @OnClick({R.id.button_save_pic, R.id.button_notify_payer})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_save_pic:
                // save() builds the bitmap on the first call and otherwise returns the cached one.
                saveBitmapToGallery(save());
                break;
            case R.id.button_notify_payer:
                //显示分享至微信页面
                Utils.shareBitmapToWx(this, save());
                break;
            default:
                break;
        }
    }



    @Override
    public void getBillPicPreview(DelOrderPrintEntity entity) {
        // Runs before the null check so the indicator clears even when no bill comes back.
        hideLoading();
        if (entity == null) {
            return;
        }
        //1.创建layoutmanager和adapter
        recyclerViewHptj.setLayoutManager(new LinearLayoutManager(this));
        // The goods list shown in recyclerViewHptj comes from entity.getTypes().
        TbNumAdapter adapter = new TbNumAdapter(this, entity.getTypes());
        //2.绑定Adapter
        recyclerViewHptj.setAdapter(adapter);
        //3.刷新
        adapter.notifyDataSetChanged();

        mCompanyName.setText(entity.getDisName());
        // The store name passes through Utils.getRestName, and the settlement type follows in
        // brackets, for example 门店：name(type).
        mRestaurantName.setText(String.format(Locale.CHINA, "门店：%s(%s)", Utils.getRestName(entity.getResName()), entity.getResSettType()));
        tvHpje.setText(String.format(Locale.CHINA, "货品金额 %s", entity.getCjPrice()));
        tvQtje.setText(String.format(Locale.CHINA, "其他收费金额 %s", entity.getAllOtherItemPrice()));
        tvHjje.setText(String.format(Locale.CHINA, "合计金额 %s", entity.getAllPrice()));
        // With both flags set, tvYsLjJe shows the receivable amount and tvLjje the unsettled one.
        // With only the unsettled flag, the unsettled amount goes into tvYsLjJe and tvLjje is left
        // alone. With neither flag, both keep their layout visibility.
        if(printHelpEntity.isShowYSJE()){
            tvYsLjJe.setText(String.format(Locale.CHINA, "应收金额 %s", entity.getYsAllPrice()));
            tvYsLjJe.setVisibility(View.VISIBLE);
            if(printHelpEntity.isShowWeiJie()){
                tvLjje.setText(String.format(Locale.CHINA, "累计未结 %s", entity.getResWjjePrice()));
                tvLjje.setVisibility(View.VISIBLE);
            }
        } else  if(printHelpEntity.isShowWeiJie()){
            tvYsLjJe.setText(String.format(Locale.CHINA, "累计未结 %s", entity.getResWjjePrice()));
            tvYsLjJe.setVisibility(View.VISIBLE);
        }

        mDeliveryTime.setText(String.format(Locale.CHINA, "配送时间：%s", (printHelpEntity.getStartDate()+"至"+printHelpEntity.getEndDate())));

        //控制列表显示
        if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowTime()){
            tv_title_sj.setVisibility(View.VISIBLE);
        }
        if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowShiSong()){
            tv_title_ss.setVisibility(View.VISIBLE);
        }
        if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowZengSong()){
            tv_title_zs.setVisibility(View.VISIBLE);
        }
        if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowHuiShou()){
            tv_title_hs.setVisibility(View.VISIBLE);
        }
        if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowZhaoHui()){
            tv_title_zh.setVisibility(View.VISIBLE);
        }
        if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowTuiJing()){
            tv_title_tj.setVisibility(View.VISIBLE);
        }
        if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowDianCun()){
            tv_title_dc.setVisibility(View.VISIBLE);
        }

        // Keeps child 0 and removes every row after it, so a repeated response does not stack a
        // second table under the first.
        mTableBox.removeViews(1, mTableBox.getChildCount() - 1);
        inflateTableRow(entity.getPsOrders());

    }


    /**
     * Adds one row per order, then a total row. Every numeric column is summed into a long as it
     * goes, whether or not that column is visible. Each cell is shown only when its column flag in
     * disSetting is set, and it is set GONE otherwise, so rows line up with the header titles. An
     * empty list yields only a total row of zeros.
     */
    private void inflateTableRow(List<BillOrderEntity> recordTables) {
        long totalActualCount = 0L;
        long totalPresent = 0L;
        long totalRecovery = 0L;
        long totalBackZCount = 0L;
        long totalBackZTCount = 0L;
        long totalBackCount = 0L;
        long totalBackTCount = 0L;


        for (int i = 0; i < recordTables.size(); i++) {
            BillOrderEntity data = recordTables.get(i);
            totalActualCount += data.getActualCountNum();
            totalPresent += data.getPresentNum();
            totalRecovery += data.getTwRecoveryNum();
            totalBackZCount += data.getBackZCountNum();
            totalBackZTCount += data.getBackZTCountNum();
            totalBackCount += data.getBackCountNum();
            totalBackTCount += data.getBackTCountNum();
            data.getResTwNum();

            // Inflating against mTableBox without attaching gives the row the container's layout
            // params. It is attached at the end of the loop.
            View view = getLayoutInflater().inflate(R.layout.tr_reckoning_del, mTableBox, false);
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowTime()){
                ((TextView) view.findViewById(R.id.column_1)).setText(data.getCreateDate());
                ((TextView) view.findViewById(R.id.column_1)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) view.findViewById(R.id.column_1)).setVisibility(View.GONE);
            }
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowShiSong()){
                ((TextView) view.findViewById(R.id.column_2)).setText(data.getActualCountNum()+"");
                ((TextView) view.findViewById(R.id.column_2)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) view.findViewById(R.id.column_2)).setVisibility(View.GONE);
            }
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowZengSong()){
                ((TextView) view.findViewById(R.id.column_3)).setText(data.getPresentNum()+"");
                ((TextView) view.findViewById(R.id.column_3)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) view.findViewById(R.id.column_3)).setVisibility(View.GONE);
            }
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowHuiShou()){
                ((TextView) view.findViewById(R.id.column_4)).setText(data.getTwRecoveryNum()+"");
                ((TextView) view.findViewById(R.id.column_4)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) view.findViewById(R.id.column_4)).setVisibility(View.GONE);
            }
            // Two counts share this cell as a/b, for example 3 and 1 become "3/1". Column 6 works
            // the same way with the other pair.
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowZhaoHui()){
                ((TextView) view.findViewById(R.id.column_5)).setText(data.getBackZCountNum()+"/"+data.getBackZTCountNum());
                ((TextView) view.findViewById(R.id.column_5)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) view.findViewById(R.id.column_5)).setVisibility(View.GONE);
            }
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowTuiJing()){
                ((TextView) view.findViewById(R.id.column_6)).setText(data.getBackCountNum()+"/"+data.getBackTCountNum());
                ((TextView) view.findViewById(R.id.column_6)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) view.findViewById(R.id.column_6)).setVisibility(View.GONE);
            }

            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowDianCun()){
                ((TextView) view.findViewById(R.id.column_7)).setText(String.valueOf(data.getResTwNum()));
                ((TextView) view.findViewById(R.id.column_7)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) view.findViewById(R.id.column_7)).setVisibility(View.GONE);
            }

            ImageView imgView = view.findViewById(R.id.img);
            TextView noImgView = view.findViewById(R.id.no_img);

            // The signature header tvSign is set on every row from the same flag, so it ends up
            // matching the rows. If the list is empty, it keeps its prior state.
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowSign()){
                tvSign.setVisibility(View.VISIBLE);
                // An empty image string shows the "-" placeholder instead of loading through
                // Glide.
                if (!data.getSignImg().isEmpty()) {
                    imgView.setVisibility(View.VISIBLE);
                    noImgView.setVisibility(View.GONE);
                    Glide.with(mContext).load(data.getSignImg()).into(imgView);
                } else {
                    imgView.setVisibility(View.GONE);
                    noImgView.setVisibility(View.VISIBLE);
                    noImgView.setText("-");
                }
            }else {
                imgView.setVisibility(View.GONE);
                noImgView.setVisibility(View.GONE);
                tvSign.setVisibility(View.GONE);
            }

                mTableBox.addView(view);
        }

                // Column 1 of the total row always shows the bold total label, even when the time
                // column is hidden for the other rows.
                View totalView = getLayoutInflater().inflate(R.layout.tr_reckoning_del, mTableBox, false);
                ((TextView) totalView.findViewById(R.id.column_1)).setText(R.string.total);
                ((TextView) totalView.findViewById(R.id.column_1)).setTypeface(Typeface.DEFAULT_BOLD);

            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowShiSong()){
                ((TextView) totalView.findViewById(R.id.column_2)).setText(totalActualCount+"");
                ((TextView) totalView.findViewById(R.id.column_2)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) totalView.findViewById(R.id.column_2)).setVisibility(View.GONE);
            }
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowZengSong()){
                ((TextView) totalView.findViewById(R.id.column_3)).setText(totalPresent+"");
                ((TextView) totalView.findViewById(R.id.column_3)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) totalView.findViewById(R.id.column_3)).setVisibility(View.GONE);
            }
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowHuiShou()){
                ((TextView) totalView.findViewById(R.id.column_4)).setText(totalRecovery+"");
                ((TextView) totalView.findViewById(R.id.column_4)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) totalView.findViewById(R.id.column_4)).setVisibility(View.GONE);
            }
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowZhaoHui()){
                ((TextView) totalView.findViewById(R.id.column_5)).setText(totalBackZCount+"/"+totalBackZTCount);
                ((TextView) totalView.findViewById(R.id.column_5)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) totalView.findViewById(R.id.column_5)).setVisibility(View.GONE);
            }
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowTuiJing()){
                ((TextView) totalView.findViewById(R.id.column_6)).setText(totalBackCount+"/"+totalBackTCount);
                ((TextView) totalView.findViewById(R.id.column_6)).setVisibility(View.VISIBLE);
            }else{
                ((TextView) totalView.findViewById(R.id.column_6)).setVisibility(View.GONE);
            }
            // This column has no sum, so the total row shows "-" whenever the column is visible.
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowDianCun()){
                ((TextView) totalView.findViewById(R.id.column_7)).setText("-");
                ((TextView) totalView.findViewById(R.id.column_7)).setVisibility(View.VISIBLE);
            }else {
                ((TextView) totalView.findViewById(R.id.column_7)).setVisibility(View.GONE);
            }
            // Only the placeholder text is set on the total row. Its image view keeps the layout's
            // visibility.
            if(disSetting != null && disSetting.getBillColumnShowSetting() != null && disSetting.getBillColumnShowSetting().isShowSign()){
                ((TextView) totalView.findViewById(R.id.no_img)).setVisibility(View.VISIBLE);
                ((TextView) totalView.findViewById(R.id.no_img)).setText("-");
            }else {
                ((TextView) totalView.findViewById(R.id.no_img)).setVisibility(View.GONE);
            }


                mTableBox.addView(totalView);
    }


    private int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDisplayMetrics);
    }



    /**
     * The target height is the sum of the measured heights of the detail box, order table and
     * goods list, and the width is the detail box's width. Bitmap.createBitmap throws on a zero
     * width or height, so this must run after layout has measured the views. ARGB_4444 stores 2
     * bytes per pixel.
     */
    private Bitmap save() {
        if (mPicBitmap != null) {
            return mPicBitmap;
        }

        int detailHeight = mDetailBox.getMeasuredHeight();
        int tableHeight = mTableBox.getMeasuredHeight();
        int tbnumheight = llTbnum.getMeasuredHeight();
        int width = mDetailBox.getMeasuredWidth();
        int totalHeight = detailHeight + tableHeight+ tbnumheight;

        mPicBitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(mPicBitmap);
        Paint paint = new Paint();
        // A null source rect draws the whole of mScrollContent's capture scaled into the target
        // rect. If its measured size differs from the summed size, the image is stretched or
        // squeezed to fit.
        canvas.drawBitmap(saveViewToBitmap(mScrollContent), null,
                new Rect(0, 0, width, totalHeight), paint);

        return mPicBitmap;
    }

    /**
     * Captures the view at its measured size. The background drawable is painted first, and the
     * view is drawn over it.
     */
    private Bitmap saveViewToBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        }
        view.draw(canvas);
        return bitmap;
    }

    private void saveBitmapToGallery(Bitmap bitmap) {
        // The file name is IMG_ followed by the current time in milliseconds.
        String fileName = String.format("IMG_%s.jpg", System.currentTimeMillis());
        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, fileName, null);
        CJHToast.makeToast(this, "保存成功", 1).show();
    }

}
