/*
 * Fetches delivery info, module authorization, share content and red-dot badge data from the model
 * and hands each result to the view. Each method subscribes a BaseObserver whose success callback
 * forwards the payload. The share and badge calls also override the error callback: they call the
 * base handler first, then tell the view the load failed. Three methods run on the lifecycle
 * ON_CREATE event, while getRedIcon runs only when called.
 */
package com.renvolix.delivery.mvp.my.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.AppShareContentEntity;
import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.RedIconEntity;
import com.renvolix.delivery.mvp.my.contract.MyContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.CommonAuth;
import com.renvolix.delivery.mvp.my.setting.entity.DeliveryEntity;

import javax.inject.Inject;

public class MyPresenter extends BasePresenter<MyContract.Model, MyContract.View> {


    @Inject
    public MyPresenter(MyContract.Model model, MyContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Without an error override, the view hears only about success.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getDeliveryInfo() {
        model.getDeliveryInfo().subscribe(new BaseObserver<DeliveryEntity>() {
            @Override
            protected void onHandleSuccess(DeliveryEntity deliveryEntity) {
                view.getDeliveryInfo(deliveryEntity);
            }
        });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void moduleAuth() {
        model.moduleAuth().subscribe(new BaseObserver<CommonAuth>() {
            @Override
            protected void onHandleSuccess(CommonAuth commonAuth) {
                view.moduleAuth(commonAuth);
            }
        });
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getShareInfo() {
        // The values 0, 30 and 10 go to the model as fixed arguments. On error the view gets false
        // and null, so it must check the flag before reading the entity.
        model.getShareInfo(0, 30, 10).subscribe(new BaseObserver<AppShareContentEntity>() {
            @Override
            protected void onHandleSuccess(AppShareContentEntity appShareContentEntity) {
                view.getShareInfo(true, appShareContentEntity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getShareInfo(false, null);
            }
        });
    }

    //获取我的界面的圆点信息
    public void getRedIcon() {
        // Both keys travel as one comma-joined string, and the null checks drop the result when no
        // view is set.
        model.getRedIcon("store_warn,res_message").subscribe(new BaseObserver<RedIconEntity>() {
            @Override
            protected void onHandleSuccess(RedIconEntity redIconEntity) {
                if (view != null)
                    view.postRedIcon(redIconEntity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                if (view != null)
                    view.postRedIcon(null);
            }
        });
    }

}
