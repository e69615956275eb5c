/*
 * Shows the result of a finished collection order and lets the user save or share it as an image.
 * Loading runs as a chain: initData injects the presenter and asks for display permissions for
 * restId. getShowAuth then requests the order details for skId. getWaitingCollectedCompleteDetails
 * fills the texts, the per-order table, the totals row, the type grid and the QR code. showTS is
 * set in the first callback and read when the rows are built, so it must be set before the details
 * arrive. Both buttons work only after the QR image has loaded, and both use one cached bitmap
 * made from three laid-out views.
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
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSettleInfoEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSkIdEntity;
import com.renvolix.delivery.http.entity.collection.WaitingCollectedCompleteDetails;
import com.renvolix.delivery.mvp.backMoney.adapter.TbNumAdapter;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.settlement.contract.ConfirmCollectionContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerConfirmCollectionComponent;
import com.renvolix.delivery.mvp.settlement.di.module.ConfirmCollectionModule;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.presenter.ConfirmCollectionPresenter;
import com.renvolix.delivery.util.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.Locale;

import org.simple.eventbus.EventBus;

public class CollectionResultActivity extends BaseActivity<ConfirmCollectionPresenter> implements ConfirmCollectionContract.View {
    /**
     * Intent extra keys. The order id and restaurant id are read as ints that default to -1, and
     * the back-home flag is a boolean that defaults to false.
     */
    public static final String EXTRA_ORDER_ID = "skId";
    public static final String EXTRA_RES_ID = "restId";
    public static final String EXTRA_BACK_HOME = "NeedBackHome";

    @BindView(R.id.page_container)
    View mRootView;
    @BindView(R.id.scroll_content)
    LinearLayout mScrollContent;

    @BindView(R.id.summary_text)
    TextView mSummary;
    @BindView(R.id.company_name)
    TextView mCompanyName;

    @BindView(R.id.restaurant_name)
    TextView mRestaurantName;
    @BindView(R.id.total_money)
    TextView mTotalMoney;
    @BindView(R.id.discount)
    TextView mDiscount;
    @BindView(R.id.final_money)
    TextView mFinalMoney;
    @BindView(R.id.delivery_time)
    TextView mDeliveryTime;
    @BindView(R.id.qrcode)
    ImageView mQrCode;
    @BindView(R.id.detail_box)
    View mDetailBox;
    @BindView(R.id.table_box)
    LinearLayout mTableBox;
    @BindView(R.id.invisible_footer)
    View mFooter;

    @BindView(R.id.ll_tbnum)
    LinearLayout llTbnum;
    @BindView(R.id.recyclerView_hptj)
    RecyclerView recyclerViewHptj;

    /**
     * Stored in createView and read by dpToPx, so dpToPx is valid only after createView has run.
     */
    private DisplayMetrics mDisplayMetrics;

    /**
     * The order id from the intent. It is kept until getShowAuth passes it to the details request.
     */
    private int skId;
    /**
     * When true, each count cell also shows a second count in parentheses. It stays false if the
     * auth entity is null.
     */
    private boolean showTS;

    /**
     * Built on the first save() call and returned unchanged after that, so a later save or share
     * shows the layout as it was at that first call.
     */
    private Bitmap mPicBitmap;
    /**
     * Written only by the Glide listener. While it is false, both buttons do nothing.
     */
    private boolean mQRCodeLoaded;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reckoning_result);
        mDisplayMetrics = getResources().getDisplayMetrics();
    }

    /**
     * Injection must come first because mPresenter is null until inject(this) runs. The loading
     * indicator shown here is hidden only in the details callback, after the auth call has
     * returned.
     */
    @Override
    protected void initData() {
        DaggerConfirmCollectionComponent.builder()
                .appComponent(appComponent)
                .confirmCollectionModule(new ConfirmCollectionModule(this))
                .build().inject(this);
        skId = getIntent().getIntExtra(EXTRA_ORDER_ID, -1);
        int restId = getIntent().getIntExtra(EXTRA_RES_ID,-1);
        setHeaterTitle(getString(R.string.title_reckoning_result));
        showLoading();
        mPresenter.getShowAuth(restId);
    }

    @Override
    public void getShowAuth(PrintPreviewAuthEntity printPreviewAuthEntity) {
        // A null entity still leads on to the details request, with showTS left false.
        if (printPreviewAuthEntity!=null)
            showTS = printPreviewAuthEntity.showTS();
        mPresenter.getWaitingCollectedCompleteDetails(skId);
    }

    @Override
    public void getWaitingCollectedCompleteDetails(boolean success, WaitingCollectedCompleteDetails details) {
        if (success) {
            // The loading indicator is hidden on both branches, so a null or failed result still
            // clears it.
            hideLoading();
            if (details == null) {
                return;
            }
            // Two-column grid for the type list. The adapter is rebuilt on each callback.
            recyclerViewHptj.setLayoutManager(new GridLayoutManager(this, 2));
            TbNumAdapter adapter = new TbNumAdapter(this, details.getTypes());
            recyclerViewHptj.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            mSummary.setText(String.format(Locale.CHINA, "应收￥%s，实收￥%s", details.getYsPrice(), details.getSsAllPrice()));
            mCompanyName.setText(details.getDisName());

            mRestaurantName.setText(String.format(Locale.CHINA, "门店：%s(%s)", Utils.getRestName(details.getResName()), details.getResSettType()));
            mTotalMoney.setText(String.format(Locale.CHINA, "整单 %s", details.getAllPrice()));
            mDiscount.setText(String.format(Locale.CHINA, "优惠 %s", details.getDiscountPrice()));
            mFinalMoney.setText(String.format(Locale.CHINA, "实收 %s", details.getSsAllPrice()));
            mDeliveryTime.setText(String.format(Locale.CHINA, "配送时间：%s", details.getPsTime()));

            // Inflate the table.
            mTableBox.removeViews(1, mTableBox.getChildCount() - 1);
            // The removeViews above keeps child 0 and drops rows from any earlier fill. The eight
            // long counters add up the same fields that each row shows.
            long totalActualCount = 0;
            long totalActualCountTaoshu = 0;
            long totalPresentNum = 0;
            long totalTwRecoveryNum = 0;
            long totalBackCount = 0;
            long totalBackTCount = 0;
            long totalBackZCount = 0;
            long totalBackZTCount = 0;
            // Each order adds its row and then its counts, so the totals row appended after the
            // loop always comes last. For example, actual counts of 3 and 5 give totalActualCount
            // 8.
            for (WaitingCollectedCompleteDetails.PsOrdersBean ps : details.getPsOrders()) {
                inflateTableRow(ps);

                totalActualCount += ps.getActualCountNum();
                totalActualCountTaoshu += ps.getActualCountNumTaoshu();
                totalPresentNum += ps.getPresentNum();
                totalTwRecoveryNum += ps.getTwRecoveryNum();
                totalBackCount += ps.getBackCountNum();
                totalBackTCount += ps.getBackTCountNum();
                totalBackZCount += ps.getBackZCountNum();
                totalBackZTCount += ps.getBackZTCountNum();
            }

            // Same row layout as inflateTableRow, with a bold label in column 1. Columns 5 and 6
            // pair the Z/ZT and plain/T back counts in the same order as the rows. Column 7 shows
            // a dash instead of a sum.
            View psTotal = getLayoutInflater().inflate(R.layout.tr_reckoning_del, mTableBox, false);
            ((TextView) psTotal.findViewById(R.id.column_1)).setText(R.string.total);
            ((TextView) psTotal.findViewById(R.id.column_1)).setTypeface(Typeface.DEFAULT_BOLD);
            // With totalActualCount 8 and totalActualCountTaoshu 2, the cell reads "8(2)" when
            // showTS is true and "8" when it is false.
            if (showTS){
                ((TextView) psTotal.findViewById(R.id.column_2)).setText(totalActualCount+"("+totalActualCountTaoshu+")");
            }else {
                ((TextView) psTotal.findViewById(R.id.column_2)).setText(totalActualCount+"");
            }
            ((TextView) psTotal.findViewById(R.id.column_3)).setText(String.valueOf(totalPresentNum));
            ((TextView) psTotal.findViewById(R.id.column_4)).setText(String.valueOf(totalTwRecoveryNum));
            ((TextView) psTotal.findViewById(R.id.column_5)).setText(totalBackZCount + "/" + totalBackZTCount);
            ((TextView) psTotal.findViewById(R.id.column_6)).setText(totalBackCount + "/" + totalBackTCount);
            ((TextView) psTotal.findViewById(R.id.column_7)).setText("-");
            mTableBox.addView(psTotal);

            // Both listener methods return false, so Glide still places the image or handles the
            // failure itself. The flag only records the outcome for the button handlers.
            Glide.with(this)
                    .load(details.getQrCode())
                    .listener(new RequestListener<Drawable>() {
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
                    })
                    .into(mQrCode);
        } else {
            // On failure the screen keeps whatever the layout shows by default.
            hideLoading();
        }
    }

    /**
     * The header back button and the system back key both end in handleBack.
     */
    @Override
    public void click_back(View v) {
        handleBack();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Passes the result on to the share SDK so it can finish a share flow that opened another
        // screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }

    @OnClick({R.id.button_save_pic, R.id.button_notify_payer})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_save_pic:
                // Without a loaded QR code the click is ignored with no message. save() returns
                // the cached bitmap once it exists.
                if (mQRCodeLoaded) {
                    saveBitmapToGallery(save());
                }
                break;
            case R.id.button_notify_payer:
                if (mQRCodeLoaded) {
                    // Sharing goes through Utils.shareBitmapToWx with the same composed bitmap.
                    Utils.shareBitmapToWx(this, save());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 回退
     */
    private void handleBack() {
        // Home is opened only when the caller set the back-home extra. The update event with an
        // empty payload is posted on every back.
        if (getIntent().getBooleanExtra(EXTRA_BACK_HOME, false)) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        EventBus.getDefault().post("", "collection_confirm_update");
        finish();
    }

    /**
     * The row is inflated against mTableBox for its layout params but not attached, then added at
     * the end. Column 7 shows getResTwNum, which the totals row replaces with a dash.
     */
    private void inflateTableRow(WaitingCollectedCompleteDetails.PsOrdersBean ps) {
        View psRow = getLayoutInflater().inflate(R.layout.tr_reckoning_del, mTableBox, false);
        ((TextView) psRow.findViewById(R.id.column_1)).setText(ps.getCreateDate());
        if (showTS){
            ((TextView) psRow.findViewById(R.id.column_2)).setText(ps.getActualCountNum()+"("+ps.getActualCountNumTaoshu()+")");
        }else {
            ((TextView) psRow.findViewById(R.id.column_2)).setText(ps.getActualCountNum()+"");
        }
        ((TextView) psRow.findViewById(R.id.column_3)).setText(String.valueOf(ps.getPresentNum()));
        ((TextView) psRow.findViewById(R.id.column_4)).setText(String.valueOf(ps.getTwRecoveryNum()));
        ((TextView) psRow.findViewById(R.id.column_5)).setText(ps.getBackZCountNum() + "/" + ps.getBackZTCountNum());
        ((TextView) psRow.findViewById(R.id.column_6)).setText(ps.getBackCountNum() + "/" + ps.getBackTCountNum());
        ((TextView) psRow.findViewById(R.id.column_7)).setText(String.valueOf(ps.getResTwNum()));
        mTableBox.addView(psRow);
    }

    private int dpToPx(int dp) {
        // Converts using the stored metrics and truncates by the int cast. For example, 16 dp at
        // density 2.0 gives 32 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mDisplayMetrics);
    }

    private Bitmap save() {
        if (mPicBitmap != null) {
            return mPicBitmap;
        }
        // The three parts are stacked top to bottom: detail box, type list, then footer. For
        // example, heights 800, 200 and 100 give an 1100-pixel bitmap with slices at 0–800,
        // 800–1000 and 1000–1100. Measured sizes are used, so the views must already be laid out.
        // A zero width or total height makes createBitmap throw.
        int dw = mDetailBox.getMeasuredHeight();
        int df = mFooter.getMeasuredHeight();
        int tbnuLl = llTbnum.getMeasuredHeight();
        int width = mDetailBox.getMeasuredWidth();

        mPicBitmap = Bitmap.createBitmap(width, dw + tbnuLl + df, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(mPicBitmap);
        Bitmap b1 = saveViewToBitmap(mDetailBox);
        Bitmap b2 = saveViewToBitmap(llTbnum);

        Bitmap b3 = saveViewToBitmap(mFooter);

        Paint paint = new Paint();
        // Each part is drawn into a rectangle as wide as the detail box, so a part with a
        // different width is scaled to fit.
        canvas.drawBitmap(b1, null, new Rect(0, 0, width, dw), paint);
        canvas.drawBitmap(b2, null, new Rect(0, dw, width, dw + tbnuLl), paint);
        canvas.drawBitmap(b3, null, new Rect(0, dw + tbnuLl, width, dw + tbnuLl + df), paint);
        return mPicBitmap;
    }

    private Bitmap saveViewToBitmap(View view) {
        // The bitmap is sized from the view's measured size. The background drawable is painted
        // first, then the view itself.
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
        // The title comes from the current epoch milliseconds, and no description is given to the
        // media store.
        String title = String.format("IMG_%s.jpg", System.currentTimeMillis());
        String description = null;
        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, title, description);
        CJHToast.makeToast(this, "保存成功", Toast.LENGTH_LONG).show();
    }

    private void shareBitmapToWx(Bitmap bitmap) {
        // The image serves as its own thumbnail. All four callbacks are empty, so the share
        // outcome is not reported.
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

    private void drawPicForDebug() {
    }

    /**
     * The remaining contract callbacks have empty bodies, because this screen only uses
     * getShowAuth and the details result.
     */
    @Override
    public void checkOnLinePay(boolean success, ResBindEntity resBindEntity) {

    }

    @Override
    public void getWaitingCollectedSettleinfo(boolean success, CollectionSettleInfoEntity settleInfoEntity) {

    }

    @Override
    public void subWaitingCollectedSettleinfo(boolean success, CollectionSkIdEntity skIdEntity) {

    }

    @Override
    public void subWaitingCollectedSign(boolean success, String skId) {

    }

    @Override
    public void getWaitingReceiptPrintEntity(boolean success, ReceiptPrintEntity printEntity) {

    }

    @Override
    public void uploadSingleFile(boolean success, UpLoadResponseEntity uploadResponseEntity) {

    }

    @Override
    public void getSignSetting(boolean success, SignSettingEntity signSettingEntity) {

    }
}
