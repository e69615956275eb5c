/*
 * Fetches remaining-detail rows either by date, building the request from a ConditionUpdateEntity,
 * or by type, from a parameter the caller has already filled. Both subscribe to a model Observable
 * and report to the view with a success flag plus the rows, or false with null on error. Each path
 * uses its own view callback, so date and type results stay apart.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainDetailContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.GetTbReportRemainParam;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportRemainEntity;

import java.util.List;

import javax.inject.Inject;

public class TbReportRemainDetailPresenter extends BasePresenter<TbReportRemainDetailContract.Model, TbReportRemainDetailContract.View> {


    @Inject
    public TbReportRemainDetailPresenter(TbReportRemainDetailContract.Model model, TbReportRemainDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 按日期和门店查询明细，最多取 1000 条
     *
     * @param tbReportEntity 查询条件
     */
    public void getReportByDate(ConditionUpdateEntity tbReportEntity) {
        // Only the start date, end date and resId are copied from the condition; its other filters
        // do not reach this query.
        GetTbReportRemainParam param = new GetTbReportRemainParam();
        param.startDate(tbReportEntity.getStartDate())
                .endDate(tbReportEntity.getEndDate())
                .resId(tbReportEntity.getResId());
        // A page size of 1000 is set and no page index, so the parameter's default index applies.
        param.pageCount(1000);

        model.getTbReportRemainDate(param).subscribe(new BaseObserver<List<TbReportRemainEntity>>() {
            @Override
            protected void onHandleSuccess(List<TbReportRemainEntity> tbReportEntities) {
                view.postTbReportRemainDate(true, tbReportEntities);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.postTbReportRemainDate(false, null);
            }
        });

    }


    /**
     * 按类型查询明细
     */
    public void getReportByType(GetTbReportRemainParam param) {
        // The parameter is forwarded unchanged, so the caller must set every field the type query
        // needs.
        model.getTbReportRemainType(param).subscribe(new BaseObserver<List<TbReportRemainEntity>>() {
            @Override
            protected void onHandleSuccess(List<TbReportRemainEntity> tbReportEntities) {
                view.postTbReportRemainType(true, tbReportEntities);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.postTbReportRemainType(false, null);
            }
        });

    }

}
