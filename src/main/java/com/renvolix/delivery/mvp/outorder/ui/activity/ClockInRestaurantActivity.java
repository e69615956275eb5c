/*
 * Drives a clock-in screen for one order at one site. It reads the order and site ids and optional
 * coordinates from the launching intent, then gets the user's position either from those
 * coordinates or from a one-shot AMap fix. It then asks the presenter how far the user is from the
 * site. The distance answer sets the clock-in type: inside the allowed radius the user clocks in
 * directly (type 1), otherwise photos become mandatory (type 2). Tapping the clock-in row builds a
 * ClockResEntity; if photos were picked, each local file is uploaded first, and the request is
 * sent only after as many URLs as photos have come back. A successful clock-in swaps the panels,
 * stops locating and posts a RefreshEvent.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.DPoint;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvolix.common.widget.CJHModal;
import com.renvolix.common.widget.CJHToast;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.mvp.dateView.TimeUtil;
import com.renvolix.delivery.mvp.outorder.adapter.MultiSelectionImgAdapter;
import com.renvolix.delivery.mvp.outorder.contract.ClockInRestaurantContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerClockInRestaurantComponent;
import com.renvolix.delivery.mvp.outorder.di.module.ClockInRestaurantModule;
import com.renvolix.delivery.mvp.outorder.entity.ClockDistanceEntity;
import com.renvolix.delivery.mvp.outorder.entity.ClockResEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderSubmitEntity;
import com.renvolix.delivery.mvp.outorder.entity.RefreshEvent;
import com.renvolix.delivery.mvp.outorder.presenter.ClockInRestaurantPresenter;
import com.renvolix.delivery.util.PictureSelector.PicSelector;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;
import com.renvolix.delivery.view.ConfirmPopupWindow;
import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class ClockInRestaurantActivity extends BaseActivity<ClockInRestaurantPresenter> implements ClockInRestaurantContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_res)
    ImageView ivRes;
    @BindView(R.id.tv_refresh_location)
    TextView tvRefreshLocation;
    @BindView(R.id.view_mask)
    View viewMask;
    @BindView(R.id.tv_enable_clock)
    TextView tvEnableClock;
    @BindView(R.id.tv_unenable_clock)
    TextView tvUnenableClock;
    @BindView(R.id.ll_to_clock)
    LinearLayout llToClock;
    @BindView(R.id.ll_clock_suc)
    LinearLayout llClockSuc;
    @BindView(R.id.ll_remark)
    LinearLayout llRemark;
    @BindView(R.id.tv_to_clock)
    TextView tv_to_clock;
    @BindView(R.id.page_container)
    LinearLayout pageContainer;
    @BindView(R.id.tv_clocksuc_time)
    TextView tvClocksucTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private OutOrderSubmitEntity submitEntity;
    private DPoint resPoint = new DPoint();
    private MultiSelectionImgAdapter adapter;
    CJHModal mPreviewModal;
    List<LocalMedia> tImageList = new ArrayList<>();
    /**
     * 1 means direct clock-in inside the allowed radius and 2 means photo clock-in; only
     * setCanClock assigns it, it is copied into every request, and type 2 refuses to submit
     * without at least one photo.
     */
    private int clockType = 1;
    private AMapLocationClient mLocationClient;
    /**
     * Request codes for the two settings screens; onActivityResult handles both the same way by
     * re-running refreshLocation.
     */
    private static final int REQUEST_CODE_ENABLE_GPS = 1;
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 2;
    private ConfirmPopupWindow openGpsPopupWindow;
    private ConfirmPopupWindow openPermissionPopupWindow;
    /**
     * Position as strings, taken either from the intent or from the location listener, and sent as
     * the user's position in the clock-in request. The listener clears them before reading each
     * result, so a failed fix leaves them null rather than stale.
     */
    private String mLocatedLongitude;
    private String mLocatedLatitude;
    private String mLocatedAddress;
    private int resId;
    private int outOrderId;
    private boolean have_clock;
    /**
     * Remote URLs gathered from upload callbacks for the current submission; subImageList resets
     * it on every run, so a retry after a failed upload counts from zero.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    /**
     * Built on each clock-in tap and kept as a field because, when photos exist, uploadSingleFile
     * sends it later once every URL has arrived.
     */
    private ClockResEntity clockResEntity = new ClockResEntity();

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_clockin_restaurant);
    }

    @Override
    protected void initData() {
        // Injection sets mPresenter, so it must run before initView, which calls the presenter.
        DaggerClockInRestaurantComponent
                .builder()
                .appComponent(appComponent)
                .clockInRestaurantModule(new ClockInRestaurantModule(this))
                .build()
                .inject(this);
        initView();
    }

    private void initView() {
        // The launching intent is expected to carry an OutOrderSubmitEntity under the key "bean";
        // the site coordinates are parsed only when both strings are non-empty.
        submitEntity = (OutOrderSubmitEntity) getIntent().getSerializableExtra("bean");
        if (submitEntity != null) {
            resId = submitEntity.getResId();
            String resName = submitEntity.getTitle();
            outOrderId = submitEntity.getOutOrderId();
            tvName.setText(resName);
            if (!TextUtils.isEmpty(submitEntity.getReslon()) && !TextUtils.isEmpty(submitEntity.getReslat())) {
                this.resPoint.setLongitude(Double.parseDouble(submitEntity.getReslon()));
                this.resPoint.setLatitude(Double.parseDouble(submitEntity.getReslat()));
            }
        }
        setImgHeaterTitle(getString(R.string.clock));
        // The screen starts in photo mode with the busy mask shown until a distance answer or a
        // location result arrives.
        setCanClock(false);
        tvRefreshLocation.setText("正在定位");
        viewMask.setVisibility(View.VISIBLE);
        mLocatedLongitude = submitEntity.getLon();
        mLocatedLatitude = submitEntity.getLat();
        // Coordinates supplied by the caller skip the device fix entirely; only when either one is
        // empty does a one-shot AMap location start.
        if (!TextUtils.isEmpty(mLocatedLongitude) && !TextUtils.isEmpty(mLocatedLatitude)) {
            mPresenter.getClockDistance(resId, mLocatedLongitude, mLocatedLatitude);
        } else {
            try {
                initLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        initImage();
    }
    private void initImage(){
        adapter = new MultiSelectionImgAdapter(this, new MultiSelectionImgAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens the camera picker with a limit of 4 and the current selection. The result
                // replaces tImageList as a whole, so the adapter is pointed at the new list.
                PicSelector.init().openCamera(ClockInRestaurantActivity.this, 4, tImageList, new PicSelector.OnResultListener() {
                    @Override
                    public void onResult(List<LocalMedia> result, String clickedPICODE) {
                        tImageList = result;
                        adapter.setList(tImageList);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        adapter.setSelect(true);
        adapter.setSelectMax(4);
        adapter.setList(tImageList);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemDeleteClickListener(new MultiSelectionImgAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // notifyItemRangeChanged after the removal rebinds the items that follow so their
                // stored positions shift down. For example, deleting index 1 of 4 leaves 3 items
                // and rebinds 3 items starting at position 1.
                tImageList.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, tImageList.size());
            }
        });
        adapter.setOnItemClickListener(new MultiSelectionImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position, View view) {
                ClockInRestaurantActivity activity = ClockInRestaurantActivity.this;
                // A fresh preview is built on each tap. Tapping the image or a failed load closes
                // it, and onCancel clears the reference so hidePreviewModal does not dismiss it
                // again.
                mPreviewModal = CJHModal.newBuilder(ClockInRestaurantActivity.this)
                        .setContentView(R.layout.e_message_content_image)
                        .withDarkBackground()
                        .cancelable(true)
                        .onBindView(contentView -> {
                            final PhotoView imageView = contentView.findViewById(R.id.content);
                            imageView.setOnClickListener(v -> activity.hidePreviewModal());
                            Glide.with(activity)
                                    .asDrawable()
                                    .load(TextUtils.isEmpty(tImageList.get(position).getAndroidQToPath()) ? tImageList.get(position).getPath() : tImageList.get(position).getAndroidQToPath())
                                    .addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            CJHToast.makeToast(mContext, "图片加载失败", 1).show();
                                            activity.hidePreviewModal();
                                            // Returning true marks the failure as handled, so
                                            // Glide does not pass the error on to the target.
                                            return true;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            // Returning false lets Glide put the drawable into the
                                            // PhotoView as usual.
                                            return false;
                                        }
                                    })
                                    .into(imageView);
                        })
                        .onCancel(() -> mPreviewModal = null)
                        .build();
                mPreviewModal.show(view);
            }
        });

    }

    /**
     * Dismisses the preview if one is open and clears the field; does nothing when none is shown.
     */
    final void hidePreviewModal() {
        if (mPreviewModal != null) {
            mPreviewModal.dismiss();
            mPreviewModal = null;
        }
    }

    @Override
    public void getClockDistance(boolean isSuc, ClockDistanceEntity entity) {
        tvRefreshLocation.setText("刷新定位");
        viewMask.setVisibility(View.GONE);
        if (isSuc && entity != null) {
            // A distance at or inside the radius enables direct clock-in. For example, distance 80
            // against clockDistance 100 gives type 1 and a hint naming 100 metres, while 120
            // against 100 falls to photo mode. A failed call or a null entity also falls to photo
            // mode.
            if (entity.getDistance() <= entity.getClockDistance()) {
                tvEnableClock.setText("您已经进入有效打卡区域(" + entity.getClockDistance() + "米)");
                setCanClock(true);
            } else {
                setCanClock(false);
            }
        } else {
            setCanClock(false);
        }
    }

    @OnClick({R.id.ll_refresh_location, R.id.tv_continue_delivery, R.id.ll_to_clock})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_refresh_location:
                // If a client already exists, refreshLocation restarts it after checking location
                // services; otherwise the first tap creates the client.
                if (mLocationClient != null) {
                    refreshLocation();
                } else {
                    try {
                        initLocation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_continue_delivery:
                ClockInRestaurantActivity.this.finish();
                break;
            case R.id.ll_to_clock:
                // A new request is built on each tap from the ids, position, remark and clockType.
                // The photo check comes after, so a refused type-2 tap still replaces the field.
                clockResEntity = new ClockResEntity();
                clockResEntity.setOutOrderId(outOrderId);
                clockResEntity.setResId(resId);
                clockResEntity.setUserLon(mLocatedLongitude);
                clockResEntity.setUserLat(mLocatedLatitude);
                clockResEntity.setRemark(etRemark.getText().toString());
                clockResEntity.setClockType(clockType);
                // Photo mode needs at least one image; direct mode submits with or without photos.
                if (clockType == 2 && (tImageList == null || tImageList.size() == 0)) {
                    ToastUtils.toastMessage("请上传照片");
                    return;
                }
                // With photos, sending is left to uploadSingleFile; without them, the request goes
                // out at once.
                if (tImageList != null && tImageList.size() != 0) {
                    subImageList();
                } else {
                    showLoading();
                    mPresenter.clockRes(clockResEntity);
                }
                break;
        }
    }

    /**
     * Starts one presenter upload per picked image; the request itself is sent from
     * uploadSingleFile.
     */
    private void subImageList() {
        showLoading("上传图片···");
        urlList = new ArrayList<>();
        for (int i = 0; i < tImageList.size(); i++) {
            LocalMedia medias = tImageList.get(i);
            // Entries whose path is empty or has no http prefix are treated as local files and
            // uploaded; the branches below pick which processed file to send.
            if (TextUtils.isEmpty(medias.getPath()) || !PictureMimeType.isHasHttp(medias.getPath())) {
                String path;
                if (medias.isCut() && !medias.isCompressed()) {
                    // 裁剪过
                    path = medias.getCutPath();
                } else if (medias.isCompressed() || (medias.isCut() && medias.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = medias.getCompressPath();
                } else {
                    // 原图
                    path = !TextUtils.isEmpty(medias.getAndroidQToPath()) ? medias.getAndroidQToPath() : medias.getPath();
                }
                mPresenter.uploadSingleFile(path);
            }
        }
    }

    @Override
    public void uploadSingleFile(boolean isSuc, UpLoadResponseEntity urlEntity) {
        if (isSuc && urlEntity != null) {
            urlList.add(urlEntity.getUrl());
            // The request is sent only when the URL count reaches the photo count: with 3 photos,
            // the third successful callback attaches the URLs and calls clockRes. A failed upload
            // shows a toast and hides the loading dialog; the URLs already collected stay until
            // the next tap resets urlList.
            if (urlList.size() == tImageList.size()) {
                clockResEntity.setImgs(urlList);
                mPresenter.clockRes(clockResEntity);
            }
        } else {
            ToastUtils.toastMessage("上传图片失败");
            hideLoading();
        }
    }

    @Override
    public void clockResStatus(boolean isSuc, String errMsg) {
        // Ends the dialog opened by showLoading or subImageList. On failure nothing else changes,
        // so the user can tap again.
        hideLoading();
        if (isSuc) {
            tvClocksucTime.setText(TimeUtil.getTimes(System.currentTimeMillis(), "HH:mm:ss"));
            have_clock = true;
            // Stopping the client means no further fixes start new distance checks after a
            // successful clock-in.
            if (mLocationClient != null) mLocationClient.stopLocation();
            llRemark.setVisibility(View.GONE);
            llToClock.setVisibility(View.GONE);
            llClockSuc.setVisibility(View.VISIBLE);
            // Posts a RefreshEvent on the org.simple EventBus so subscribers elsewhere can reload.
            EventBus.getDefault().post(new RefreshEvent());
        }
    }

    /**
     * Creates the AMap client for one high-accuracy fix with an address, no cache and no Wi-Fi
     * scan; refreshLocation later restarts this same client for another fix. Exceptions from
     * creating the client propagate to the callers, which catch and print them.
     */
    private void initLocation() throws Exception {
        mLocationClient = new AMapLocationClient(this);
        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        locationOption.setOnceLocation(true);
        locationOption.setLocationCacheEnable(false);
        locationOption.setWifiScan(false);
        locationOption.setNeedAddress(true);
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        mLocationClient.setLocationOption(locationOption);
        mLocationClient.startLocation();
        mLocationClient.setLocationListener(aMapLocation -> {
            if (aMapLocation != null) {
                tvRefreshLocation.setText("刷新定位");
                viewMask.setVisibility(View.GONE);
                // Clearing first means any non-zero error code leaves the position null, so a
                // later clock-in tap sends no coordinates instead of an earlier fix.
                mLocatedLatitude = null;
                mLocatedLongitude = null;
                mLocatedAddress = null;
                switch (aMapLocation.getErrorCode()) {
                    case 0:
                        mLocatedLongitude = String.valueOf(aMapLocation.getLongitude());
                        mLocatedLatitude = String.valueOf(aMapLocation.getLatitude());
                        mLocatedAddress = aMapLocation.getAddress();
                        mPresenter.getClockDistance(resId, mLocatedLongitude, mLocatedLatitude);
                        break;
                    // For error codes 12 and 13, the dialog shown depends on location services:
                    // when they are on, the app-settings dialog opens; when they are off, the
                    // location-settings dialog opens.
                    case 12:
                    case 13:
                        if (Utils.isLocServiceEnable(this)) {
                            openPermissionTips();
                        } else {
                            openGpsTips();
                        }
                        setCanClock(false);
                        break;
                    default:
                        setCanClock(false);
                }
            } else {
                // A null result only shows a toast; the mask and label stay in their locating
                // state.
                CJHToast.makeToast(ClockInRestaurantActivity.this, "定位失败", 1).show();
            }
        });
    }

    /**
     * Switches between direct (type 1) and photo (type 2) clock-in. Both modes leave the row
     * selected and clickable and differ only in clockType, the button text and which hint line is
     * visible.
     */
    private void setCanClock(boolean isCanClock) {
        clockType = isCanClock ? 1 : 2;
        if (isCanClock) {
            tv_to_clock.setText("到店打卡");
            ivRes.setSelected(true);
            llToClock.setSelected(true);
            llToClock.setClickable(true);
            tvEnableClock.setVisibility(View.VISIBLE);
            tvUnenableClock.setVisibility(View.GONE);
        } else {
            tv_to_clock.setText("拍照打卡");
            ivRes.setSelected(true);
            llToClock.setSelected(true);
            llToClock.setClickable(true);
            tvEnableClock.setVisibility(View.GONE);
            tvUnenableClock.setVisibility(View.VISIBLE);
        }
    }

    private void refreshLocation() {
        // Location services must be on; otherwise it only shows the GPS dialog and does not
        // restart the client.
        boolean isLocationEnable = Utils.isLocServiceEnable(this);
        if (isLocationEnable) {
            tvRefreshLocation.setText("正在定位");
            viewMask.setVisibility(View.VISIBLE);
            if (mLocationClient != null)
                mLocationClient.startLocation();
        } else {
            openGpsTips();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from either settings screen retries location whatever resultCode or data
        // holds.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_ENABLE_GPS:
            case REQUEST_CODE_LOCATION_PERMISSION:
                refreshLocation();
                break;
        }
    }

    private void openGpsTips() {
        // Keeps one popup per kind: an open one is left alone, a hidden one is shown again, and
        // only the first call builds it. Confirm opens the system location settings with
        // REQUEST_CODE_ENABLE_GPS.
        if (openGpsPopupWindow != null && openGpsPopupWindow.isShowing()) return;
        if (openGpsPopupWindow != null && !openGpsPopupWindow.isShowing()) {
            openGpsPopupWindow.showPopupWindow(pageContainer);
        }else {
            openGpsPopupWindow = new ConfirmPopupWindow(mContext, new ConfirmPopupWindow.onItemClick() {
                @Override
                public void onSureClick() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    ClockInRestaurantActivity.this.startActivityForResult(intent, REQUEST_CODE_ENABLE_GPS);
                }
            });
            openGpsPopupWindow.setContent(getString(R.string.location_notice_title), getString(R.string.location_notice_content));
            openGpsPopupWindow.setRightButton(getString(R.string.location_notice_sure), R.drawable.dialog_bg_right_main);
            openGpsPopupWindow.showPopupWindow(pageContainer);
        }
    }

    /**
     * Same reuse pattern as openGpsTips; Confirm opens this app's details page in system settings
     * with REQUEST_CODE_LOCATION_PERMISSION.
     */
    private void openPermissionTips() {
        if (openPermissionPopupWindow != null && openPermissionPopupWindow.isShowing())
            return;
        if (openPermissionPopupWindow != null && !openPermissionPopupWindow.isShowing()) {
            openPermissionPopupWindow.showPopupWindow(pageContainer);
        } else {
            openPermissionPopupWindow = new ConfirmPopupWindow(mContext,new ConfirmPopupWindow.onItemClick() {
                @Override
                public void onSureClick() {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    startActivityForResult(intent, REQUEST_CODE_LOCATION_PERMISSION);
                }
            });
            openPermissionPopupWindow.setContent(getString(R.string.location_notice_title), getString(R.string.gps_notice_content));
            openPermissionPopupWindow.setRightButton(getString(R.string.location_notice_sure), R.drawable.dialog_bg_right_main);
            openPermissionPopupWindow.showPopupWindow(pageContainer);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the AMap client, which exists only if a device fix was ever requested.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }
}
