/*
 * Presenter for the settlement result screen, covering four independent model requests: print
 * preview permission, a stored settlement result, a preview of a result built from parameters, and
 * a setting record. Each request subscribes once and passes its entity to one view method. Three
 * of them signal failure by passing null, while getDisSetting also passes a success flag.
 */
package com.renvolix.delivery.mvp.backMoney.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.base.ResponseObserver;
import com.renvolix.delivery.http.entity.DisSettingEntity;
import com.renvolix.delivery.http.entity.collection.GetSettleInfoParam;
import com.renvolix.delivery.http.entity.reckoning.ReckoningResultEntity;
import com.renvolix.delivery.mvp.backMoney.contract.ReckoningOrderContract;
import com.renvolix.delivery.mvp.outorder.entity.PrintPreviewAuthEntity;

import javax.inject.Inject;

public class ReckoningResultPresenter extends BasePresenter<ReckoningOrderContract.Model, ReckoningOrderContract.VReckoningResult> {

    @Inject
    public ReckoningResultPresenter(ReckoningOrderContract.Model model, ReckoningOrderContract.VReckoningResult vReckoningResult) {
        super(model, vReckoningResult);
    }

    /**
     * 获取打印预览权限
     */
    public void getShowAuth(int type) {
        // The type value is forwarded unchanged. The permission data goes to the view's
        // getShowAuth, or null after the superclass error handling.
        model.getShowAuth(type).subscribe(new BaseObserver<PrintPreviewAuthEntity>() {
            @Override
            protected void onHandleSuccess(PrintPreviewAuthEntity printPreviewAuthEntity) {
                view.getShowAuth(printPreviewAuthEntity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.getShowAuth(null);
            }
        });
    }


    public void getReckoningResult(long id, int type) {
        // Argument order flips here: the model takes type first and id second. For example,
        // getReckoningResult(42, 1) calls model.getReckoningResult(1, 42).
        model.getReckoningResult(type, id).subscribe(new ResponseObserver<ReckoningResultEntity>() {
            @Override
            protected void onHandleSuccess(ReckoningResultEntity reckoningResultEntity) {
                view.postReckoningResult(reckoningResultEntity);
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.postReckoningResult(null);
            }
        });
    }



    public void previewReckoningResult(GetSettleInfoParam param) {
        // No result is built here. The model computes the preview from the parameter object, and
        // the view gets that preview or null.
        model.previewReckoningResult(param).subscribe(new ResponseObserver<ReckoningResultEntity>() {
            @Override
            protected void onHandleSuccess(ReckoningResultEntity resultEntity) {
                view.previewReckoningResult(resultEntity);
            }


            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                view.previewReckoningResult(null);
            }
        });
    }


    public void getDisSetting() {
        model.getDisSetting().subscribe(new BaseObserver<DisSettingEntity>() {
            @Override
            protected void onHandleSuccess(DisSettingEntity disSettingEntity) {
                // The view is checked for null in both callbacks, so nothing is delivered when it
                // is null.
                if(view!=null) {
                    view.getDisSetting(true, disSettingEntity);
                }
            }

            @Override
            protected void onHandleError(String errorMsg) {
                super.onHandleError(errorMsg);
                if(view!=null) {
                    view.getDisSetting(false, null);
                }
            }
        });
    }
}
