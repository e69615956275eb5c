/*
 * MVP contract for confirming a collection. Every View callback except getShowAuth carries an
 * isOnlineExpress flag so one View can tell which mode a result belongs to. The Model returns
 * RxJava Observables of BaseEntity for these steps: checking online pay for a restaurant,
 * submitting and fetching settle info as request bodies, loading complete details and receipt
 * print data by id, uploading a single multipart file, posting a signature URL for a skSettleId,
 * recording print times, and reading sign settings and show permission by type.
 */
package com.renvolix.delivery.mvp.settlement.contract;

import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.UpLoadResponseEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSettleInfoEntity;
import com.renvolix.delivery.http.entity.collection.CollectionSkIdEntity;
import com.renvolix.delivery.http.entity.collection.WaitingCollectedCompleteDetails;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface ConfirmCollectionContract {
    interface View extends IView {
        void checkOnLinePay(boolean isOnlineExpress, ResBindEntity d);

        void subWaitingCollectedSettleinfo(boolean isOnlineExpress, CollectionSkIdEntity data);

        void getWaitingCollectedSettleinfo(boolean isOnlineExpress, CollectionSettleInfoEntity data);

        void getWaitingCollectedCompleteDetails(boolean isOnlineExpress, WaitingCollectedCompleteDetails data);

        void getWaitingReceiptPrintEntity(boolean isOnlineExpress, ReceiptPrintEntity data);

        //上传签名回调
        void subWaitingCollectedSign(boolean isOnlineExpress, String url);

        void getSignSetting(boolean isOnlineExpress, SignSettingEntity data);

        void uploadSingleFile(boolean isOnlineExpress, UpLoadResponseEntity data);

        void getShowAuth(PrintPreviewAuthEntity data);

    }

    interface Model extends IModel {
        Observable<BaseEntity<ResBindEntity>> checkOnLinePay(Integer resId);

        Observable<BaseEntity<CollectionSkIdEntity>> subWaitingCollectedSettleinfo(RequestBody body);

        Observable<BaseEntity<CollectionSettleInfoEntity>> getWaitingCollectedSettleinfo(RequestBody body);

        Observable<BaseEntity<WaitingCollectedCompleteDetails>> getWaitingCollectedCompleteDetails(Integer id);

        Observable<BaseEntity<ReceiptPrintEntity>> getWaitingReceiptPrintEntity(Integer skSettleId);

        //上传签名回调
        Observable<BaseEntity<String>> subWaitingCollectedSign(String url, Integer skSettleId);

        //打印次数
        Observable<BaseEntity<String>> printTimes(Integer skSettleId);

        Observable<BaseEntity<SignSettingEntity>> getSignSetting();

        /**
         * The file travels as one MultipartBody.Part, and its result comes back through
         * View.uploadSingleFile.
         */
        Observable<BaseEntity<UpLoadResponseEntity>> uploadSingleFile(MultipartBody.Part filePart);

        Observable<BaseEntity<PrintPreviewAuthEntity>> getShowAuth(int type);

    }
}
