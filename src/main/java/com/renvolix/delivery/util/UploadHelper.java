package com.renvolix.delivery.util;

import android.util.Log;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.config.MyApplication;
import com.renvolix.delivery.http.api.ApiService;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;

import io.reactivex.schedulers.Schedulers;

/**
 * Uploads a local image through the common upload API and hands back its address.
 */
public class UploadHelper {

    private static final String TAG = "UploadHelper";

    /**
     * Blocks the caller until the upload ends. The request itself runs on an io thread, so this
     * may be called from the main thread. Returns the uploaded image's URL, or null when the
     * upload failed.
     */
    public String uploadImage(String path) {
        try {
            // The service is built again on each call.
            ApiService service = MyApplication.getInstance().getAppComponent().retrofit().create(ApiService.class);
            BaseEntity<UpLoadResponseEntity> result = service.uploadSingleFile(Utils.fileToMultipartBody(path))
                    .subscribeOn(Schedulers.io())
                    .blockingFirst();
            if (result != null && result.isSuccess() && result.getData() != null) {
                return result.getData().getUrl();
            }
            // The server answered but reported failure or sent no data.
            Log.d(TAG, "upload failed: " + (result == null ? null : result.getMsg()));
        } catch (Exception e) {
            Log.d(TAG, "upload failed", e);
        }
        return null;
    }
}
