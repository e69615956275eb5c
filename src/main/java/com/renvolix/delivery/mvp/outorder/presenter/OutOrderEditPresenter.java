/*
 * Backs the screen that edits an outbound delivery order. Each method sends one request through
 * the injected model, subscribes with a BaseObserver, and hands the outcome to the matching view
 * callback. Results come back as a success flag plus a payload, with null as the payload on
 * failure, so callers check the flag before using the data. Most calls take a RequestBody the
 * caller already built; getOtherTbType alone converts an entity into a body itself via Utils. The
 * class declares no fields, so the order in which calls are made is left to the view.
 */
package com.renvolix.delivery.mvp.outorder.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.outorder.contract.OutOrderEditContract;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPriceEntity;
import com.renvolix.delivery.mvp.outorder.entity.GetOtherTbRequestEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutDeliveryResultEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestTbTypeListEntity;
import com.renvolix.delivery.mvp.outorder.entity.ResBindEntity;
import com.renvolix.delivery.util.Utils;

import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

public class OutOrderEditPresenter extends BasePresenter<OutOrderEditContract.Model, OutOrderEditContract.View> {

    @Inject
    public OutOrderEditPresenter(OutOrderEditContract.Model model, OutOrderEditContract.View view) {
        super(model, view);
    }

    /**获取餐位剩余情况*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRestaurantTbNum(Integer id){
        model.getRestaurantTbNum(id).subscribe(new BaseObserver<OutRestTbEntity>() {
            @Override
            protected void onHandleSuccess(OutRestTbEntity entity) {
                view.showRestaurantTbNum(true,entity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.showRestaurantTbNum(false,null);
            }
        });
    }

    /**校验单据里的餐位是否可以修改*/
    public void checkDelOrderRestEditable(int tbl_id){
        model.checkDelOrderRestEditable(tbl_id).subscribe(new BaseObserver<OutRestTbEntity>() {
            @Override
            protected void onHandleSuccess(OutRestTbEntity entity) {
                if (view!=null){
                    view.postDelOrderRestEditable(true);
                }
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                if (view!=null){
                    view.postDelOrderRestEditable(false);
                }
            }
        });
    }

    /**无分拣单送货单修改*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void  editUnDayDelivery(RequestBody body){
        model.editUnDayDelivery(body).subscribe(new BaseObserver<OutDeliveryResultEntity>() {
            @Override
            protected void onHandleSuccess(OutDeliveryResultEntity outDeliveryResultEntity) {
                view.editUnDayDelivery(true,outDeliveryResultEntity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.editUnDayDelivery(false,null);
            }
        });
    }

    /**完成编辑获取配送费,配送类个*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void  getEditDayDeliveryPriceInfo(RequestBody body){
        model.getEditDayDeliveryPriceInfo(body).subscribe(new BaseObserver<DeliveryPriceEntity>() {
            @Override
            protected void onHandleSuccess(DeliveryPriceEntity deliveryPriceEntity) {
                view.getEditDayDeliveryPriceInfo(true,deliveryPriceEntity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.getEditDayDeliveryPriceInfo(false,null);
            }
        });
    }


    /**其它单据餐位类个接口*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void  getOtherTbType(GetOtherTbRequestEntity requestEntity){
        // The request entity is turned into a RequestBody here before the model call, so callers
        // pass a plain entity. The list received on success is forwarded as received.
        model.getOtherTbType(Utils.entityToRequestBody(requestEntity)).subscribe(new BaseObserver<List<OutRestTbTypeListEntity>>() {
            @Override
            protected void onHandleSuccess(List<OutRestTbTypeListEntity> outRestTbTypeListEntities) {
                view.getOtherTbType(true,outRestTbTypeListEntities);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.getOtherTbType(false,null);
            }
        });
    }

    /**生成签单欠条*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void  onCredit(RequestBody body){
        model.onCredit(body).subscribe(new BaseObserver<OutDeliveryResultEntity>() {
            @Override
            protected void onHandleSuccess(OutDeliveryResultEntity outDeliveryResultEntity) {
                view.onCredit(true,outDeliveryResultEntity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.onCredit(false,null);
            }
        });
    }

    /**校验配送单餐位是否被绑定*/
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void checkResBindStatus(int id){
        model.checkResBindStatus(id).subscribe(new BaseObserver<ResBindEntity>() {
            @Override
            protected void onHandleSuccess(ResBindEntity resBindEntity) {
                view.checkResBindStatus(true,resBindEntity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.checkResBindStatus(false,null);
            }
        });
    }
}
