/*
 * Presenter that loads the report filter options and turns them into the condition groups the
 * filter view shows. getReportFilter requests the full option set from the model. On success,
 * formatData picks which groups to build from the caller's ConditionUpdateEntity, then hands the
 * resulting list to the view. On failure the view gets false with null instead of a list.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.report.entity.ConditionEntity;
import com.renvolix.delivery.mvp.my.reportForm.contract.ReportConditionContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.renvolix.delivery.mvp.my.reportForm.status.ConditionHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReportConditionPresenter extends BasePresenter<ReportConditionContract.Model, ReportConditionContract.View> {

    @Inject
    public ReportConditionPresenter(ReportConditionContract.Model model, ReportConditionContract.View view) {
        super(model, view);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getReportFilter(ConditionUpdateEntity updateEntity) {
        // The model call takes no arguments; updateEntity is read only later, inside the success
        // callback. It must therefore be non-null by then, or getType() throws.
        model.getReportFilter().subscribe(new BaseObserver<ReportConditionEntity>() {
            @Override
            protected void onHandleSuccess(ReportConditionEntity response) {
                view.getReportFilter(true, formatData(response,updateEntity));
            }

            @Override
            protected void onHandleError(String msg) {
                super.onHandleError(msg);
                view.getReportFilter(false, null);
            }
        });
    }

    /**
     * Builds an ordered list whose order is the order of the groups in the view. Each group comes
     * from one ConditionHelper call that takes all options from the response, the caller's current
     * selection and a boolean flag.
     */
    private List<ConditionEntity> formatData(ReportConditionEntity response, ConditionUpdateEntity updateEntity) {
        List<ConditionEntity> list = new ArrayList<>();
        // Types 1 and 4 yield the same two groups: settlement type, then delivery state, both with
        // the flag true. Any other type, for example 2, yields three groups: settlement type,
        // confirm state and settlement state. Only the first of these three gets the flag true.
        if(updateEntity.getType()==1) {
            list.add(ConditionHelper.getSettlementTypeList(response.getAllSettType(), updateEntity.getSettTypeIdsStr(),true));
            list.add(ConditionHelper.getDelState(response.getAllDelState(), updateEntity.getDelStateIdsStr(),true));
        }else if(updateEntity.getType()==4){
            //包含结算方式和配送状态
            list.add(ConditionHelper.getSettlementTypeList(response.getAllSettType(), updateEntity.getSettTypeIdsStr(),true));
            list.add(ConditionHelper.getDelState(response.getAllDelState(), updateEntity.getDelStateIdsStr(),true));
        }else {
            list.add(ConditionHelper.getSettlementTypeList(response.getAllSettType(), updateEntity.getSettTypeIdsStr(),true));
            // The confirm and settlement state groups take single selection values, getConfirmType
            // and getSettState, not the id strings used for the groups above.
            list.add(ConditionHelper.getConfirmStateList(response.getAllQsType(), updateEntity.getConfirmType(),false));
            list.add(ConditionHelper.getSettlementStateList(response.getAllSettState(), updateEntity.getSettState(),false));
        }
        return list;
    }
}
