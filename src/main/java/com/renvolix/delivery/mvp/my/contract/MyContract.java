/*
 * Declares the Model requests and View callbacks for four results: red-icon data keyed by a token,
 * delivery info, share content and module authorisation. Each Model call emits a
 * BaseEntity-wrapped payload that the View method for the same result takes.
 */
package com.renvolix.delivery.mvp.my.contract;

import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseEntity;
import com.renvolix.delivery.base.IModel;
import com.renvolix.delivery.base.IView;
import com.renvolix.delivery.http.entity.RedIconEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.CommonAuth;
import com.renvolix.delivery.mvp.my.setting.entity.DeliveryEntity;

import io.reactivex.Observable;

public interface MyContract {
    interface View extends IView {
        void postRedIcon(RedIconEntity mEntity);
        void getDeliveryInfo(DeliveryEntity mEntity);
        /**
         * The boolean arrives beside the share payload, while the Model call that supplies that
         * payload takes three int keys instead.
         */
        void getShareInfo(boolean isShare, AppShareContentEntity mEntity);
        void moduleAuth(CommonAuth mEntity);
    }

    interface Model extends IModel {
        Observable<BaseEntity<RedIconEntity>> getRedIcon(String token);
        Observable<BaseEntity<DeliveryEntity>> getDeliveryInfo();
        Observable<BaseEntity<AppShareContentEntity>> getShareInfo(int deliveryId, int delTypeApply,int businessType);
        Observable<BaseEntity<CommonAuth>> moduleAuth();
    }
}
