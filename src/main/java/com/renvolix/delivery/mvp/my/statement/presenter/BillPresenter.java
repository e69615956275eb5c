/*
 * Presenter for the bill list, bill detail and out-order bill list. Each public method asks the
 * model for data, subscribes with a BaseObserver, and passes the unwrapped result or an error on
 * to the view. getBillList also flattens the nested response (billing periods, each holding
 * settlement entries) into one list of display rows. Type 0 marks a period header and type 1 a
 * settlement entry, so one adapter can render both. Only the out-order list callbacks check the
 * view for null; the other callbacks assume the view still exists when the response arrives.
 */
package com.renvolix.delivery.mvp.my.statement.presenter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.renvolix.common.http.entity.PagedParam;
import com.renvolix.delivery.base.BaseObserver;
import com.renvolix.delivery.base.BasePresenter;
import com.renvolix.delivery.mvp.my.statement.contract.BillContract;
import com.renvolix.delivery.mvp.my.statement.entity.BillDetailEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillListEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillListSettlement;
import com.renvolix.delivery.mvp.my.statement.entity.BillListShowEntity;
import com.renvolix.delivery.mvp.my.statement.entity.BillOfOutOrderEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class BillPresenter extends BasePresenter<BillContract.Model, BillContract.View> {

    @Inject
    public BillPresenter(BillContract.Model model, BillContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getBillList(int page,int pageSize,String dateTime,Integer nodeType,String queryTime, String resName) {
        // On success the data goes through getBillForShowList first. The view therefore never gets
        // null: a null or empty response becomes an empty list.
        model.getBillList(page,pageSize,dateTime, nodeType,queryTime,resName)
                .subscribe(new BaseObserver<List<BillListEntity>>(){

                    @Override
                    protected void onHandleSuccess(List<BillListEntity> data) {
                        view.getBillList(getBillForShowList(data));
                    }

                    @Override
                    protected void onHandleError(String errorMsg) {
                        // The base error handling runs first, and then view.onError lets the
                        // screen react to the failure.
                        super.onHandleError(errorMsg);
                        view.onError();
                    }
                });
    }

    public void getOutOrderBillList(PagedParam param){
        model.getOutOrderBillList(param)
                .subscribe(new BaseObserver<List<BillOfOutOrderEntity>>(){
                    @Override
                    protected void onHandleSuccess(List<BillOfOutOrderEntity> data) {
                        // The view may be gone by the time the response arrives, so both callbacks
                        // skip it when it is null.
                        if(view!=null) {
                            view.postOutOrderBillList(data);
                        }
                    }

                    @Override
                    protected void onHandleError(String errorMsg) {
                        super.onHandleError(errorMsg);
                        if(view!=null) {
                            view.onError();
                        }
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void getBillDetail(int id) {
        model.getBillDetail(id)
                .subscribe(new BaseObserver<BillDetailEntity>(){

                    @Override
                    protected void onHandleSuccess(BillDetailEntity data) {
                        view.getBillDetail(data);
                    }

                    @Override
                    protected void onHandleError(String errorMsg) {
                        super.onHandleError(errorMsg);
                        view.onError();
                    }
                });
    }

    /**
     * For each BillListEntity, emits one type-0 row with the period's start and end time and its
     * online and offline totals. That row is followed by one type-1 row per BillListSettlement in
     * resList. Example: periods with 3 and 0 settlements give 1+3+1 = 5 rows, ordered header,
     * three entries, header.
     */
    private List<BillListShowEntity> getBillForShowList(List<BillListEntity> list){
        List<BillListShowEntity> showList = new ArrayList<>();
        if(list == null || list.size()==0){
            return showList;
        }else {
            for(BillListEntity li:list){
                //日期
                BillListShowEntity nodeType0 = new BillListShowEntity();
                nodeType0.setType(0);
                nodeType0.setStartTime(li.getStartTime());
                nodeType0.setEndTime(li.getEndTime());
                nodeType0.setOnlineMoney(li.getOnlineMoney());
                nodeType0.setOfflineMoney(li.getOfflineMoney());
                showList.add(nodeType0);
                // A period whose resList is null or empty still keeps its header row.
                if(li.getResList() != null && li.getResList().size() > 0) {
                    //门店
                    for (BillListSettlement billListSettlement : li.getResList()) {
                        BillListShowEntity nodeType = new BillListShowEntity();
                        nodeType.setId(billListSettlement.getId());
                        nodeType.setType(1);
                        nodeType.setResHeadImg(billListSettlement.getResHeadImg());
                        nodeType.setResName(billListSettlement.getResName());
                        nodeType.setResId(billListSettlement.getResId());
                        nodeType.setId(billListSettlement.getId());
                        nodeType.setSsAllPrice(billListSettlement.getSsAllPrice());
                        nodeType.setCreateTime(billListSettlement.getCreateTime());
                        nodeType.setJsOrSk(billListSettlement.getJsOrSk());
                        nodeType.setSkType(billListSettlement.getSkType());
                        nodeType.setTypes(billListSettlement.getTypes());
                        // Objects.equals compares the boxed value with 10. Only an exact 10
                        // selects the first unit label; null or any other value selects the
                        // second.
                        if (billListSettlement.getResInCostType() != null && Objects.equals(billListSettlement.getResInCostType(), 10) ) {
                            nodeType.setUnitName("套");
                        } else {
                            nodeType.setUnitName("箱");
                        }
                        showList.add(nodeType);
                    }
                }
            }
        }
        return showList;
    }
}
