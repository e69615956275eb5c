/*
 * Loads one page of remaining-report rows and their totals for the filters in a
 * ConditionUpdateEntity. getReportList turns the condition into a GetTbReportRemainParam, then
 * sends two independent requests with that same object, one for the page and one for the sum. Each
 * request is answered through its own view callback with a success flag, so one can fail while the
 * other succeeds.
 */
package com.renvolix.delivery.mvp.my.reportForm.presenter;

import android.text.TextUtils;

import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.reportForm.contract.TbReportRemainContract;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.GetTbReportRemainParam;
import com.renvolix.delivery.mvp.my.reportForm.entity.TbReportRemainEntity;

import java.util.List;

import javax.inject.Inject;

public class TbReportRemainPresenter extends BasePresenter<TbReportRemainContract.Model, TbReportRemainContract.View> {

    @Inject
    public TbReportRemainPresenter(TbReportRemainContract.Model model, TbReportRemainContract.View rootView) {
        super(model, rootView);
    }

    public void getReportList(int pageIndex, ConditionUpdateEntity conditionUpdateEntity) {
        GetTbReportRemainParam param = new GetTbReportRemainParam();
        param.startDate(conditionUpdateEntity.getStartDate())
                .endDate(conditionUpdateEntity.getEndDate())
                .settTypeIdsStr(conditionUpdateEntity.getSettTypeIdsStr())
                .resName(conditionUpdateEntity.getResNameStr());
        if (conditionUpdateEntity.getShowType() != null) {
            param.showType(conditionUpdateEntity.getShowType());
        }
        // A non-empty delStateIdsStr overrides the showType set above with its first id: showType
        // 2 with "1,3" sends 1 and drops 3, while ",3" leaves showType as it was because the first
        // entry is empty.
        if (!TextUtils.isEmpty(conditionUpdateEntity.getDelStateIdsStr())) {
            String[] split = conditionUpdateEntity.getDelStateIdsStr().split(",");
            if (!TextUtils.isEmpty(split[0])) {
                // A non-integer first entry makes parseInt throw NumberFormatException before
                // either request is sent.
                param.showType(Integer.parseInt(split[0]));
            }
        }
        param.pageIndex(pageIndex);
        // Pages hold 20 rows; pageIndex is passed through without a range check.
        param.pageCount(20);
        model.getTbReportRemain(param).subscribe(new BaseObserver<List<TbReportRemainEntity>>() {
            @Override
            protected void onHandleSuccess(List<TbReportRemainEntity> data) {
                view.postTbReportRemain(true, data);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.postTbReportRemain(false, null);
            }
        });
        model.getTbReportRemainSum(param).subscribe(new BaseObserver<TbReportRemainEntity>() {
            @Override
            protected void onHandleSuccess(TbReportRemainEntity entity) {
                view.getTbReportRemainSum(true, entity);
            }

            @Override
            protected void onHandleError(String message) {
                super.onHandleError(message);
                view.getTbReportRemainSum(false, null);
            }
        });
    }
}
