/*
 * Presenter for the home screen: each public method starts one request through the injected model,
 * subscribes with a BaseObserver, and forwards the outcome to the injected view. Success passes
 * the payload, or just true where the payload is ignored. Failure passes a fallback of null, false
 * or -1. The exceptions are getVersionInfo, which has no error override, and getLocationSetting,
 * which does nothing when model is null. The class declares no fields of its own, so calls are
 * independent and nothing orders their replies.
 */
package com.renvolix.delivery.mvp.home.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.http.entity.RedIconEntity;
import com.renvolix.delivery.http.entity.outorder.HiddenPriceEntity;
import com.renvolix.delivery.mvp.bd.entity.GetBdEntity;
import com.renvolix.delivery.mvp.home.contract.HomeContract;
import com.renvolix.delivery.mvp.home.entity.DeliveryOutOrderEntity;
import com.renvolix.delivery.mvp.home.entity.FastOutEntity;
import com.renvolix.delivery.mvp.home.entity.HomeIdEntity;
import com.renvolix.delivery.mvp.home.entity.HomeNoticeEntity;
import com.renvolix.delivery.mvp.login.entity.LocationSettingEntity;
import com.renvolix.delivery.mvp.my.setting.entity.VersionEntity;
import com.renvolix.delivery.mvp.recovery.entity.BackRecoveryResultEntity;
import com.renvolix.delivery.util.Utils;

import javax.inject.Inject;

/**
 * model and view used below are inherited from BasePresenter, which receives both through the
 * constructor.
 */
public class HomePresenter extends BasePresenter<HomeContract.Model, HomeContract.View> {

    /**
     * Dagger builds this through HomePresenter_Factory, which supplies the model and view from its
     * providers.
     */
    @Inject
    public HomePresenter(HomeContract.Model m, HomeContract.View v) {
        super(m, v);
    }

    /**
     * Unlike the other methods, this one guards against a null model. Its error override does not
     * call BaseObserver's own onHandleError, and it reports failure to the view as null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getLocationSetting(){
        // With no model no request is made, so the view gets no getLocationSetting callback at
        // all.
        if (model != null){
            model.getLocationSetting().subscribe(new BaseObserver<LocationSettingEntity>() {
                @Override
                protected void onHandleSuccess(LocationSettingEntity locationSettingEntity) {
                    if (view != null){
                        view.getLocationSetting(locationSettingEntity);
                    }
                }

                @Override
                protected void onHandleError(String msg) {
                    if (view != null){
                        view.getLocationSetting(null);
                    }
                }
            });
        }
    }

    /**
     * Any error becomes -1, so the view must treat -1 as failure. BaseObserver's default error
     * handling is not invoked here, and view is used without a null check.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void checkLocation(){
        model.checkLocation().subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                view.checkLocation(integer);
            }
            @Override
            protected void onHandleError(String msg) {
                view.checkLocation(-1);
            }
        });
    }

    /**
     * The response string is ignored, so the view only learns whether the request succeeded.
     * Calling super first lets BaseObserver apply its default error handling before the view is
     * told false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getInrepoState(){
        model.getInrepoState().subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.getInrepoState(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getInrepoState(false);
            }
        });
    }

    /**
     * Same pattern as getInrepoState: the payload is ignored, and the base error handling runs
     * before the view gets false.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getSettlementState(){
        model.getSettlementState().subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                view.getSettlementState(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getSettlementState(false);
            }
        });
    }

    /**
     * outType is forwarded unchanged to the model. On success the view gets true plus the order
     * entity; on error it gets false and null, so view code must check the flag before using the
     * entity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getOutState(int outType){
        model.getOutState(outType).subscribe(new BaseObserver<DeliveryOutOrderEntity>() {
            @Override
            protected void onHandleSuccess(DeliveryOutOrderEntity deliveryOutOrderEntity) {
                view.getOutState(true, deliveryOutOrderEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getOutState(false, null);
            }
        });
    }

    /**
     * Success-flag pattern: true with the entity, or false with null after the base error
     * handling.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getBd(){
        model.getBd().subscribe(new BaseObserver<GetBdEntity>() {
            @Override
            protected void onHandleSuccess(GetBdEntity getBdEntity) {
                view.getBd(true, getBdEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getBd(false, null);
            }
        });
    }

    /**
     * Reports true with the recovery result, or false with null once BaseObserver's error handling
     * has run.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getRecoveryTbState(){
        model.getRecoveryTbState().subscribe(new BaseObserver<BackRecoveryResultEntity>() {
            @Override
            protected void onHandleSuccess(BackRecoveryResultEntity backRecoveryResultEntity) {
                view.getRecoveryTbState(true, backRecoveryResultEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getRecoveryTbState(false, null);
            }
        });
    }

    /**
     * Only success is overridden, so a failed request goes through BaseObserver's default handling
     * alone and the view gets no version callback.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getVersionInfo(){
        // The platform name "android" is passed to the model as a fixed argument.
        model.getVersionInfo("android").subscribe(new BaseObserver<VersionEntity>() {
            @Override
            protected void onHandleSuccess(VersionEntity versionEntity) {
                if (view != null){
                    view.getVersionInfo(versionEntity);
                }
            }
        });
    }

    /**
     * Passes the hidden-price entity on success and null on failure, so the view tells the two
     * cases apart only by null.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void checkHiddenOrderPrice() {
        model.checkHiddenOrderPrice().subscribe(new BaseObserver<HiddenPriceEntity>() {
            @Override
            protected void onHandleSuccess(HiddenPriceEntity hiddenPriceEntity) {
                view.checkHiddenOrderPrice(hiddenPriceEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.checkHiddenOrderPrice(null);
            }
        });
    }

    /**
     * Delivers the count from the model, or -1 after the base error handling runs.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void getPressMoney() {
        model.getPressMoney().subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer num) {
                view.getPressMoney(num);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getPressMoney(-1);
            }
        });
    }

    /**
     * The returned Integer is discarded; the view only receives whether the request succeeded.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void pressForMoney() {
        model.pressForMoney().subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                view.pressForMoney(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.pressForMoney(false);
            }
        });
    }

    /**
     * Forwards the fast-out entity, or null after the base error handling runs.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void fastOut() {
        model.fastOut().subscribe(new BaseObserver<FastOutEntity>() {
            @Override
            protected void onHandleSuccess(FastOutEntity fastOutEntity) {
                view.fastOut(fastOutEntity);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.fastOut(null);
            }
        });
    }

    /**
     * As with pressForMoney, only success or failure reaches the view, not the returned Integer.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void supplementOrder() {
        model.supplementOrder().subscribe(new BaseObserver<Integer>() {
            @Override
            protected void onHandleSuccess(Integer integer) {
                view.supplementOrder(true);
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.supplementOrder(false);
            }
        });
    }


    /**
     * 获取红色图标
     */
    public void getRedIcon(){
        // This method is not lifecycle-annotated, so the view must call it. The fixed key
        // "res_message" is passed to the model, and both outcomes are dropped if view is null.
        model.getRedIcon("res_message").subscribe(new BaseObserver<RedIconEntity>() {
            @Override
            protected void onHandleSuccess(RedIconEntity redIconEntity) {
                if (view != null){
                    view.getRedIcon(redIconEntity);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null){
                    view.getRedIcon(null);
                }
            }
        });
    }

    /**
     * Called explicitly like getRedIcon. It reports true with the notice or false with null, and
     * skips the view callback when view is null.
     */
    public void getHomeNoitce(){
        model.getHomeNoitce().subscribe(new BaseObserver<HomeNoticeEntity>() {
            @Override
            protected void onHandleSuccess(HomeNoticeEntity homeNoticeEntity) {
                if (view != null){
                    view.getHomeNoitce(true, homeNoticeEntity);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null){
                    view.getHomeNoitce(false, null);
                }
            }
        });
    }

    /**
     * notice_id is wrapped in a HomeIdEntity and turned into the request body by
     * Utils.entityToRequestBody. For example, closeNotice(7) sends the body built from
     * HomeIdEntity(7). The view only receives whether the close succeeded.
     */
    public void closeNotice(int notice_id){
        model.closeNotice(Utils.entityToRequestBody(new HomeIdEntity(notice_id))).subscribe(new BaseObserver<String>() {
            @Override
            protected void onHandleSuccess(String s) {
                if (view != null){
                    view.closeNotice(true);
                }
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                if (view != null){
                    view.closeNotice(false);
                }
            }
        });
    }
}
