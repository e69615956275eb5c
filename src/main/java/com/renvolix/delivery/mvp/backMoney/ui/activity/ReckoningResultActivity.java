/*
 * Shows one collection record. initData injects the presenter, reads the record id and asks for
 * the result. The presenter answers through postReckoningResult, which fills the text fields,
 * rebuilds the delivery table with a totals row and starts loading the QR code with Glide. The
 * QR-loaded flag gates both buttons. Each button stacks three measured views into one cached
 * bitmap, then either inserts it into the gallery or shares it through Utils.shareBitmapToWx.
 * Back, whether from the header button or the system key, may open the home screen, always posts
 * the refresh event, and then finishes.
 */
package com.renvolix.delivery.mvp.backMoney.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.MediaStore;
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
import com.renvolix.delivery.http.entity.delivery.DeliveryOrderDetailEntity;
import com.renvolix.delivery.http.entity.reckoning.ReckoningResultEntity;
import com.renvolix.delivery.mvp.backMoney.adapter.TbNumAdapter;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.backMoney.di.component.DaggerReckoningResultComponent;
import com.renvolix.delivery.mvp.backMoney.di.module.ReckoningResultModule;
import com.renvolix.delivery.mvp.backMoney.presenter.ReckoningResultPresenter;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.util.Utils;

import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * <p>
 * 收款结果界面: the collection record of settlement orders ("SkOrderId", a long), with the amount
 * summary, one table row per delivery plus a totals row, and a QR code. Once the QR code has
 * loaded the page can be saved or shared as one image.
 * </p>
 */
public class ReckoningResultActivity extends BaseActivity<ReckoningResultPresenter> implements ReckoningOrderContract.VReckoningResult {
    /**
     * Intent key for the record id; a missing extra becomes -1 in initData.
     */
    public static final String EXTRA_ORDER_ID = "SkOrderId";
    /**
     * Intent key read only by handleBack; an absent extra counts as false.
     */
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
     * Holds -1 when the intent carried no id, and is sent to the presenter unchanged.
     */
    private long skId;
    /**
     * Cache for save(). Once built it is reused by every later save or share and keeps what the
     * views showed at that moment.
     */
    private Bitmap mPicBitmap;
    /**
     * Written only by the Glide listener: it stays false until the QR image is ready and is set
     * false on a failed load.
     */
    private boolean mQRCodeLoaded;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_reckoning_result);
    }

    @Override
    protected void initData() {
        // Injection assigns mPresenter, so it must run before the presenter call a few lines
        // below.
        DaggerReckoningResultComponent.builder()
                .appComponent(appComponent)
                .reckoningResultModule(new ReckoningResultModule(this))
                .build().inject(this);
        skId = getIntent().getLongExtra(EXTRA_ORDER_ID, -1);
        setHeaterTitle(getString(R.string.title_reckoning_result));
        // The loading state is cleared again by postReckoningResult or postNoAuth.
        showLoading();
        // -1 leaves the jsId out of the request, so the record is found by skId alone.
        mPresenter.getReckoningResult(skId, -1);
    }

    @Override
    public void postNoAuth(String msg) {
        // No message is shown; only the loading state is cleared.
        hideLoading();
    }

    @Override
    public void postReckoningResult(ReckoningResultEntity data) {
        hideLoading();
        // With null data the labels, table and QR code keep whatever they showed before.
        if (data == null) {
            return;
        }
        // The tableware types from data.getTypes() are laid out in a two-column grid.
        recyclerViewHptj.setLayoutManager(new GridLayoutManager(this, 2));
        TbNumAdapter adapter = new TbNumAdapter(this, data.getTypes());
        recyclerViewHptj.setAdapter(adapter);
        // Locale.CHINA fixes the formatting; each %s prints the getter's value as returned.
        mSummary.setText(String.format(Locale.CHINA, "应收￥%s，实收￥%s", data.getYsPrice(), data.getSsAllPrice()));
        mCompanyName.setText(data.getCompanyName());
        mRestaurantName.setText(String.format(Locale.CHINA, "门店：%s(%s)", Utils.getRestName(data.getRestaurantName()), data.getSettTypeStr()));
        mTotalMoney.setText(String.format(Locale.CHINA, "整单 %s", data.getAllPrice()));
        mDiscount.setText(String.format(Locale.CHINA, "优惠 %s", data.getDiscountPrice()));
        mFinalMoney.setText(String.format(Locale.CHINA, "实收 %s", data.getSsAllPrice()));
        mDeliveryTime.setText(String.format(Locale.CHINA, "配送时间：%s", data.getPsTime()));

        // Keeps the header row, drops rows of an earlier answer.
        mTableBox.removeViews(1, mTableBox.getChildCount() - 1);
        // Each column total is the sum over all psOrders rows; for example, two rows with actual
        // counts 3 and 5 give totalActual 8.
        long totalActual = 0;
        long totalPresent = 0;
        long totalRecovery = 0;
        long totalBack = 0;
        long totalBackT = 0;
        long totalBackZ = 0;
        long totalBackZT = 0;
        // With a null psOrders list the loop is skipped and only a totals row of zeros is added.
        if (data.getPsOrders() != null) {
            for (DeliveryOrderDetailEntity ps : data.getPsOrders()) {
                inflateTableRow(ps);
                totalActual += ps.getActualCountNum();
                totalPresent += ps.getPresentNum();
                totalRecovery += ps.getTwRecoveryNum();
                totalBack += ps.getBackCountNum();
                totalBackT += ps.getBackTCountNum();
                totalBackZ += ps.getBackZCountNum();
                totalBackZT += ps.getBackZTCountNum();
            }
        }
        // The totals row reuses the row layout so its columns line up with the data rows; it is
        // inflated unattached and then appended last.
        View psTotal = getLayoutInflater().inflate(R.layout.tr_reckoning_del, mTableBox, false);
        ((TextView) psTotal.findViewById(R.id.column_1)).setText(R.string.total);
        ((TextView) psTotal.findViewById(R.id.column_1)).setTypeface(Typeface.DEFAULT_BOLD);
        ((TextView) psTotal.findViewById(R.id.column_2)).setText(String.valueOf(totalActual));
        ((TextView) psTotal.findViewById(R.id.column_3)).setText(String.valueOf(totalPresent));
        ((TextView) psTotal.findViewById(R.id.column_4)).setText(String.valueOf(totalRecovery));
        ((TextView) psTotal.findViewById(R.id.column_5)).setText(totalBackZ + "/" + totalBackZT);
        ((TextView) psTotal.findViewById(R.id.column_6)).setText(totalBack + "/" + totalBackT);
        ((TextView) psTotal.findViewById(R.id.column_7)).setText("-");
        mTableBox.addView(psTotal);

        // Both callbacks return false, so Glide still applies its default handling and sets the
        // image into mQrCode.
        Glide.with(this)
                .load(data.getQrCode())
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
    }

    /**
     * Appends one delivery as a row after the rows already present, so rows follow the order of
     * psOrders.
     */
    private void inflateTableRow(DeliveryOrderDetailEntity ps) {
        View psRow = getLayoutInflater().inflate(R.layout.tr_reckoning_del, mTableBox, false);
        ((TextView) psRow.findViewById(R.id.column_1)).setText(ps.getCreateDate());
        ((TextView) psRow.findViewById(R.id.column_2)).setText(String.valueOf(ps.getActualCountNum()));
        ((TextView) psRow.findViewById(R.id.column_3)).setText(String.valueOf(ps.getPresentNum()));
        ((TextView) psRow.findViewById(R.id.column_4)).setText(String.valueOf(ps.getTwRecoveryNum()));
        ((TextView) psRow.findViewById(R.id.column_5)).setText(ps.getBackZCountNum() + "/" + ps.getBackZTCountNum());
        ((TextView) psRow.findViewById(R.id.column_6)).setText(ps.getBackCountNum() + "/" + ps.getBackTCountNum());
        ((TextView) psRow.findViewById(R.id.column_7)).setText(String.valueOf(ps.getResTwNum()));
        mTableBox.addView(psRow);
    }

    /**
     * This and the next two contract callbacks have empty bodies on this screen.
     */
    @Override
    public void previewReckoningResult(ReckoningResultEntity data) {

    }

    @Override
    public void getShowAuth(PrintPreviewAuthEntity bool) {

    }

    @Override
    public void getDisSetting(boolean success, DisSettingEntity data) {

    }

    /**
     * The header back button and the system back key share handleBack.
     */
    @Override
    public void click_back(View v) {
        handleBack();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @OnClick({R.id.button_save_pic, R.id.button_notify_payer})
    public void onClick(View v) {
        // Both buttons are bound to this one method and are told apart by view id.
        switch (v.getId()) {
            case R.id.button_save_pic:
                // Until the QR code has loaded, a tap does nothing and shows no message.
                if (mQRCodeLoaded) {
                    saveBitmapToGallery(save());
                }
                break;
            case R.id.button_notify_payer:
                if (mQRCodeLoaded) {
                    // Uses the same cached bitmap as the save path, so saving and then sharing
                    // builds it only once.
                    Utils.shareBitmapToWx(this, save());
                }
                break;
            default:
                break;
        }
    }

    /**
     * With NeedBackHome (set by the print screens) the home screen is started first; either way
     * the settlement lists are told to refresh.
     */
    private void handleBack() {
        if (getIntent().getBooleanExtra(EXTRA_BACK_HOME, false)) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        // The tag routes the event to subscribers of "settlement_confirm_update"; the payload is
        // an empty string.
        EventBus.getDefault().post("", "settlement_confirm_update");
        // finish runs after startActivity, so the home screen is launched before this screen
        // closes.
        finish();
    }

    /**
     * Stacks the detail box, the tableware counts and the QR footer into one image, built once.
     */
    private Bitmap save() {
        if (mPicBitmap != null) {
            return mPicBitmap;
        }
        // Measured sizes are used, so the views must already be laid out. For example, heights
        // 800, 200 and 300 give a 1300-tall bitmap with slices 0–800, 800–1000 and 1000–1300.
        int dw = mDetailBox.getMeasuredHeight();
        int tbnum = llTbnum.getMeasuredHeight();
        int df = mFooter.getMeasuredHeight();
        int width = mDetailBox.getMeasuredWidth();
        // ARGB_4444 stores two bytes per pixel, half of ARGB_8888, at the cost of colour depth.
        mPicBitmap = Bitmap.createBitmap(width, dw + tbnum + df, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(mPicBitmap);
        Paint paint = new Paint();
        // A null source rect draws the whole view bitmap into the destination rect, so a view
        // whose measured width differs from the detail box is stretched to that width.
        canvas.drawBitmap(saveViewToBitmap(mDetailBox), null, new Rect(0, 0, width, dw), paint);
        canvas.drawBitmap(saveViewToBitmap(llTbnum), null, new Rect(0, dw, width, dw + tbnum), paint);
        canvas.drawBitmap(saveViewToBitmap(mFooter), null, new Rect(0, dw + tbnum, width, dw + tbnum + df), paint);
        return mPicBitmap;
    }

    /**
     * Renders a view at its measured size, drawing the background first and the view's content on
     * top.
     */
    private Bitmap saveViewToBitmap(View view) {
        // Bitmap.createBitmap throws IllegalArgumentException when the width or height is 0, so
        // the view needs a non-empty measured size.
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
        // The title is IMG_ followed by the current millisecond count, so saves made at different
        // moments get different titles.
        String title = String.format("IMG_%s.jpg", System.currentTimeMillis());
        // insertImage writes the bitmap into the system image collection under that title, with no
        // description.
        MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, title, null);
        CJHToast.makeToast(this, "保存成功", Toast.LENGTH_LONG).show();
    }
}
