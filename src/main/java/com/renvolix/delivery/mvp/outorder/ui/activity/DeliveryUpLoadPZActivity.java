/*
 * Lets a user attach up to nine proof images and a remark to a delivery order, uploads them, posts
 * them to the server, and then moves to the next screen. initData reads the intent extras and
 * injects the presenter. initView then wires the image grid and asks for any images already saved.
 * getPZImagesSuccess adds those saved images as remote URL entries. subImageList uploads only the
 * local files; uploadSingleFile collects the returned URLs and sends the post once every image has
 * one. postPZSuccess and the back key both go through skipActivity, which picks the next activity
 * from flag and submitEntity and always finishes this one.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.renvolix.delivery.mvp.outorder.adapter.MultiSelectionImgAdapter;
import com.renvolix.delivery.mvp.outorder.contract.DeliveryUpLoadPZContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerDeliveryUpLoadPZComponent;
import com.renvolix.delivery.mvp.outorder.di.module.DeliveryUpLoadPZModule;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderSubmitEntity;
import com.renvolix.delivery.mvp.outorder.entity.PZImagesEntity;
import com.renvolix.delivery.mvp.outorder.entity.UpPZImagesEntity;
import com.renvolix.delivery.mvp.outorder.presenter.DeliveryUploadPZPresenter;
import com.renvolix.delivery.mvp.print.DeliverySignatureActivity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.util.PictureSelector.PicSelector;
import com.renvolix.delivery.util.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class DeliveryUpLoadPZActivity extends BaseActivity<DeliveryUploadPZPresenter> implements DeliveryUpLoadPZContract.View, TakePhoto.TakeResultListener, InvokeListener {
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    /**
     * The shared image list used by the adapter, preview, delete and submit. It holds gallery
     * picks and also server images whose path is an http URL. A gallery result replaces the whole
     * reference.
     */
    List<LocalMedia> tImageList = new ArrayList<>();

    private MultiSelectionImgAdapter adapter;
    /**
     * The request body for postPZ. Its id is set only when a positive orderId arrived, and the
     * remark and URLs are filled in at submit time.
     */
    private UpPZImagesEntity upPZImagesEntity = new UpPZImagesEntity();
    /**
     * flag selects the routing in skipActivity: 0 just finishes, and 1 to 3 open another screen.
     * orderId stays -1 when the extra is missing.
     */
    private int orderId, flag;
    /**
     * Read only when flag is 2. In skipActivity they choose between SelectRestActivity and
     * DrawbackActivity.
     */
    private boolean isSupplement, backMoney;
    /**
     * Collects the final image URLs in the order they become known. It is cleared at each submit,
     * and its size is compared with tImageList to tell when all uploads are done.
     */
    private ArrayList<String> urlList = new ArrayList<>();
    private PrintHelpEntity printHelpEntity;
    private OutOrderSubmitEntity submitEntity;

    public DeliveryUpLoadPZActivity() {
    }

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_delivery_uploadpz);
        // TakePhoto restores its saved state here, which pairs with onSaveInstanceState below.
        getTakePhoto().onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing extra gives flag 0, so the skip button stays as the layout defines it and
            // skipActivity only finishes.
            flag = extras.getInt("flag", 0);
            switch (flag) {
                case 0:
                    orderId = extras.getInt("orderId", -1);
                    if (orderId > 0) upPZImagesEntity.setId(orderId);
                    break;
                case 1:
                case 2:
                case 3:
                    tvSkip.setVisibility(View.VISIBLE);
                    // Only flag 2 reads isSupplement and backMoney. Flags 1 and 3 read just the
                    // order id.
                    if (flag == 2) {
                        orderId = extras.getInt("orderId", -1);
                        isSupplement = extras.getBoolean("isSupplement", false);
                        backMoney = extras.getBoolean("backMoney", false);
                        if (orderId > 0) upPZImagesEntity.setId(orderId);
                    } else {
                        orderId = extras.getInt("orderId", -1);
                        if (orderId > 0) upPZImagesEntity.setId(orderId);
                    }
                    // These are passed on to the next activity. For flags 1 to 3, skipActivity
                    // reads submitEntity without a null check.
                    printHelpEntity = (PrintHelpEntity) extras.getSerializable("PrintHelpEntity");
                    submitEntity = (OutOrderSubmitEntity) extras.getSerializable("submitEntity");

                    break;
            }
        }
        // Injection must come before initView, because initView calls mPresenter.getPZImages.
        DaggerDeliveryUpLoadPZComponent.builder().appComponent(appComponent).deliveryUpLoadPZModule(new DeliveryUpLoadPZModule(this)).build().inject(this);
        initView();
    }

    private void initView() {
        setHeaterTitle(getString(R.string.delivery_order_pz));
        tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skipActivity();
            }
        });
        tvSub.setOnClickListener(v -> {
            subImageList();
        });
        adapter = new MultiSelectionImgAdapter(this, new MultiSelectionImgAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                // Opens the gallery with a limit of 9, passing the current list. The returned list
                // replaces tImageList, so later deletes and submits act on the new list.
                PicSelector.init().openMultipleGallery(DeliveryUpLoadPZActivity.this, 9, tImageList, new PicSelector.OnResultListener() {
                    @Override
                    public void onResult(List<LocalMedia> data, String previewUrl) {
                        tImageList = data;
                        adapter.setList(tImageList);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        adapter.setSelect(true);
        adapter.setList(tImageList);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemDeleteClickListener(new MultiSelectionImgAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDeleteClick(int position) {
                // Removing an item shifts every later position. The range notify rebinds those
                // items so their delete and click positions stay current.
                tImageList.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, tImageList.size());
            }
        });

        adapter.setOnItemClickListener(new MultiSelectionImgAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                final DeliveryUpLoadPZActivity activity = DeliveryUpLoadPZActivity.this;
                // The modal is kept in a field so that tapping the photo, a failed load or
                // hidePreviewModal can dismiss it. onCancel clears the field when the user closes
                // it.
                mPreviewModal = CJHModal.newBuilder(activity)
                        .setContentView(R.layout.e_message_content_image)
                        .withDarkBackground()
                        .cancelable(true)
                        .onBindView(dialog -> {
                            PhotoView photoView = (PhotoView) dialog.findViewById(R.id.content);
                            photoView.setOnClickListener(v -> activity.hidePreviewModal());
                            // Uses the Android Q copy path when it is not empty, otherwise the
                            // path. For server images, the path is the http URL.
                            Glide.with(activity).asDrawable()
                                    .load(TextUtils.isEmpty(tImageList.get(position).getAndroidQToPath()) ? tImageList.get(position).getPath() : tImageList.get(position).getAndroidQToPath())
                                    .addListener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            CJHToast.makeToast(mContext, "图片加载失败", 1).show();
                                            activity.hidePreviewModal();
                                            // Returning true marks the failure as handled, so
                                            // Glide does not pass it on to the target. The toast
                                            // and dismiss stand in for that.
                                            return true;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            // Returning false lets Glide put the drawable into
                                            // photoView as usual.
                                            return false;
                                        }
                                    })
                                    .into(photoView);
                        })
                        .onCancel(() -> activity.mPreviewModal = null)
                        .build();
                mPreviewModal.show(view);
            }
        });

        // Runs even when orderId is -1 because the extra was missing.
        mPresenter.getPZImages(orderId);
    }

    /**
     * Opens the next step for the current flag, then finishes. Example: flag 1, qs not 1,
     * oldOrderInfo not null gives DeliveryOrderDetailActivity with both order ids. If oldOrderInfo
     * is null, the target is SelectRestActivity.
     */
    private void skipActivity() {
        Intent intent;
        switch (flag) {
            case 0:
                break;
            case 1:
                if (submitEntity.getQs() == 1) {
                    intent = new Intent(mContext, DeliverySignatureActivity.class);
                } else {
                    if (submitEntity.getOldOrderInfo() != null) {
                        intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                        intent.putExtra("deliveryOrderId", orderId);
                        intent.putExtra("outOrderId", submitEntity.getOutOrderId());
                    } else {
                        intent = new Intent(mContext, SelectRestActivity.class);
                    }
                }
                // Applied to whichever of the three intents the flag 1 branch chose.
                intent.putExtra("id", submitEntity.getOutOrderId());
                intent.putExtra("PrintHelpEntity", printHelpEntity);
                startActivity(intent);
                break;
            case 2:
                // For flag 2 the checks run in this order: qs == 1, isSupplement, isUpdate,
                // backMoney, and finally orderId together with oldOrderInfo.
                if (submitEntity.getQs() == 1) {
                    intent = new Intent(mContext, DeliverySignatureActivity.class);
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                } else if (isSupplement) {
                    intent = new Intent(mContext, SelectRestActivity.class);
                    intent.putExtra("id", submitEntity.getOutOrderId());
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                } else {
                    if (submitEntity.isUpdate()) {
                        intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                        intent.putExtra("deliveryOrderId", orderId);
                        intent.putExtra("outOrderId", submitEntity.getOutOrderId());
                        intent.putExtra("PrintHelpEntity", printHelpEntity);
                        startActivity(intent);
                    } else {
                        if (backMoney) {
                            intent = new Intent(mContext, DrawbackActivity.class);
                            intent.putExtra("PrintHelpEntity", printHelpEntity);
                            startActivity(intent);
                        } else {
                            // Example: with no orderId extra, orderId is -1, so SelectRestActivity
                            // opens with a left-slide animation whatever the oldOrderInfo.
                            if (orderId <= 0 || submitEntity.getOldOrderInfo() == null) {
                                intent = new Intent(mContext, SelectRestActivity.class);
                                intent.putExtra("id", submitEntity.getOutOrderId());
                                intent.putExtra("PrintHelpEntity", printHelpEntity);
                                startActivity(intent);
                                overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                            } else {
                                intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                                intent.putExtra("deliveryOrderId", orderId);
                                intent.putExtra("outOrderId", submitEntity.getOutOrderId());
                                intent.putExtra("PrintHelpEntity", printHelpEntity);
                                startActivity(intent);
                            }
                        }
                    }
                }
                break;
            case 3:
                if (submitEntity.getQs() == 1) {
                    intent = new Intent(mContext, DeliverySignatureActivity.class);
                } else {
                    intent = new Intent(mContext, DeliveryOrderDetailActivity.class);
                    intent.putExtra("deliveryOrderId", orderId);
                    intent.putExtra("outOrderId", submitEntity.getOutOrderId());
                }
                intent.putExtra("PrintHelpEntity", printHelpEntity);
                startActivity(intent);
                break;
        }
        // Runs for every flag, including 0 and any unmatched value, so this screen never stays on
        // the back stack after a skip or a successful post.
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back follows the same routing as the skip button.
        skipActivity();
    }

    @Override
    public void getPZImagesSuccess(boolean isSuccess, PZImagesEntity pzImagesEntity) {
        // Server images become LocalMedia entries with the URL as their path. subImageList detects
        // them with isHasHttp and does not upload them again. They are appended to whatever the
        // list already holds.
        if (isSuccess) {
            if(pzImagesEntity != null && pzImagesEntity.getImgUrls() != null && pzImagesEntity.getImgUrls().size() > 0){
                for (int i = 0; i < pzImagesEntity.getImgUrls().size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(pzImagesEntity.getImgUrls().get(i));
                    tImageList.add(media);
                }
                adapter.notifyDataSetChanged();
            }
            if(pzImagesEntity != null && !TextUtils.isEmpty(pzImagesEntity.getJietuRemark())){
                etContent.setText(pzImagesEntity.getJietuRemark());
            }
        }
    }

    private void subImageList() {
        // With no images, nothing is uploaded or posted.
        if (tImageList == null || tImageList.size() == 0) {
            ToastUtils.toastMessage("请添加图片");
            return;
        }
        urlList.clear();
        // hasHttp becomes true when any item has an empty or non-http path, meaning that at least
        // one file must be uploaded first.
        boolean hasHttp = false;
        for (int i = 0; i < tImageList.size(); i++) {
            if (!TextUtils.isEmpty(tImageList.get(i).getPath()) && PictureMimeType.isHasHttp(tImageList.get(i).getPath())) {
                // Every URL is kept here, wherever it sits; the upload pass below adds the results
                // of the local items.
                urlList.add(tImageList.get(i).getPath());
            } else {
                hasHttp = true;
            }
        }
        // Loading is hidden either in postPZSuccess or on an upload failure.
        showLoading("上传图片···");
        // The remark is set before the branch so that both the direct post and the post after
        // uploads carry it.
        upPZImagesEntity.setJietuRemark(etContent.getText().toString().trim());
        if (hasHttp) {
            for (int i = 0; i < tImageList.size(); i++) {
                LocalMedia media = tImageList.get(i);
                if (!TextUtils.isEmpty(media.getPath()) && PictureMimeType.isHasHttp(media.getPath())) {
                    // Remote items were already added to urlList above.
                    continue;
                }
                String path = "";
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图地址
                    if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                        path = media.getAndroidQToPath();
                    } else {
                        path = media.getPath();
                    }
                }
                // Each local file is uploaded separately. Each result comes back through
                // uploadSingleFile, which appends its URL.
                mPresenter.uploadSingleFile(path);
            }
        } else {
            // Every image is already remote, so the post goes straight out with the collected
            // URLs.
            upPZImagesEntity.setImgUrls(urlList);
            mPresenter.postPZ(upPZImagesEntity);
        }
    }

    @Override
    public void uploadSingleFile(boolean isSuccess, UpLoadResponseEntity uploadResponseEntity) {
        // Example: 2 server images and 3 local files. urlList starts at 2, and the third
        // successful upload brings it to 5, which matches the 5 list entries and triggers the
        // post.
        if (isSuccess && uploadResponseEntity != null) {
            urlList.add(uploadResponseEntity.getUrl());
            // The post is sent once every image has a URL.
            if (urlList.size() == tImageList.size()) {
                upPZImagesEntity.setImgUrls(urlList);
                mPresenter.postPZ(upPZImagesEntity);
            }
        } else {
            // No post is made. The partial URLs stay in urlList until the next submit clears it.
            ToastUtils.toastMessage("上传图片失败");
            hideLoading();
        }
    }

    CJHModal mPreviewModal;

    /**
     * Safe to call when no preview is open. Setting the field to null keeps a second call from
     * dismissing the modal again.
     */
    final void hidePreviewModal() {
        if (mPreviewModal != null) {
            mPreviewModal.dismiss();
            mPreviewModal = null;
        }
    }

    @Override
    public void postPZSuccess(boolean isSuccess) {
        // Hides loading whatever the result. On failure the user stays on this screen and can
        // submit again.
        hideLoading();
        if (isSuccess) {
            ToastUtils.toastMessage("提交凭证截图成功");
            skipActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto gets the result first, so it can handle its own camera and crop requests.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeSuccess(TResult result) {

    }

    //相机上传图片相关
    private TakePhoto takePhoto;

    /**
     * Creates the instance once, wrapped by TakePhotoInvocationHandler so that its calls pass
     * through invoke for permission checks. The compression config, a maximum of 400 * 1024 =
     * 409600 bytes, is applied again on every call.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        CompressConfig config = new CompressConfig.Builder().setMaxSize(400 * 1024).create();
        takePhoto.onEnableCompress(config, true);//设置压缩 压缩到400kb
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves TakePhoto state so that createView can restore it after the activity is recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 处理动态权限申请结果
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the call stored in invokeParam by invoke, according to the permission outcome.
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    InvokeParam invokeParam;

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // WAIT means a permission request is pending. The call is kept so that
        // onRequestPermissionsResult can resume it.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
