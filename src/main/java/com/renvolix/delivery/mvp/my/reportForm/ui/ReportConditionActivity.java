/*
 * Works in three steps. initData injects the presenter, attaches a ConditionAdapter and asks the
 * presenter for the filter groups of the passed entity. The presenter answers through
 * getReportFilter, which replaces the shown list. A tap on sure or cancel then writes each group's
 * choice from mList into the result Intent and finishes.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.report.adapter.ConditionAdapter;
import com.renvolix.delivery.mvp.my.report.entity.ConditionEntity;
import com.renvolix.delivery.mvp.my.report.entity.ConditionItemEntity;
import com.renvolix.delivery.mvp.my.reportForm.contract.ReportConditionContract;
import com.renvolix.delivery.mvp.my.reportForm.di.component.DaggerReportConditionComponent;
import com.renvolix.delivery.mvp.my.reportForm.di.module.ReportConditionModule;
import com.renvolix.delivery.mvp.my.reportForm.entity.ConditionUpdateEntity;
import com.renvolix.delivery.mvp.my.reportForm.presenter.ReportConditionPresenter;
import com.renvolix.delivery.mvp.my.reportForm.status.ConditionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 报表筛选条件: shows the condition groups for the report's "bean" (a ConditionUpdateEntity) and
 * returns, under each group's map name, the checked ids joined by commas ("" when the "all" item
 * is checked or nothing is), or for a single-choice group the checked id. Reset clears every
 * check and returns with ConditionHelper.CONDITION_RESET set.
 */
public class ReportConditionActivity extends BaseActivity<ReportConditionPresenter> implements ReportConditionContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private ConditionAdapter mAdapter;
    /**
     * Starts empty, so a result built before getReportFilter succeeds carries only the reset flag.
     */
    private List<ConditionEntity> mList = new ArrayList<>();

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_report_form_condition);
    }

    @Override
    protected void initData() {
        // Injection must come first: it sets mPresenter, which the last line of this method uses.
        DaggerReportConditionComponent.builder()
                .appComponent(appComponent)
                .reportConditionModule(new ReportConditionModule(this))
                .build()
                .inject(this);
        setHeaterTitle(getString(R.string.report_condition_title));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ConditionAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);
        ConditionUpdateEntity updateEntity = (ConditionUpdateEntity) getIntent().getSerializableExtra("bean");
        // A missing "bean" extra is replaced by an empty entity, so the presenter never receives
        // null from here.
        mPresenter.getReportFilter(updateEntity == null ? new ConditionUpdateEntity() : updateEntity);
    }

    @Override
    public void getReportFilter(boolean isSuccess, List<ConditionEntity> data) {
        // On failure or null data, the previous list stays shown, and that list is what sure or
        // cancel will return.
        if (isSuccess && data != null) {
            mList = data;
            mAdapter.setData(mList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.id_sure, R.id.id_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_sure:
                setResult(false);
                break;
            case R.id.id_cancel:
                //重置
                for (ConditionEntity condition : mList) {
                    for (ConditionItemEntity item : condition.getItemList()) {
                        item.setCheck(false);
                    }
                    condition.setCurrentPosition(-1);
                }
                // After the loop above, every multi-choice group returns "" and every
                // single-choice group returns null.
                setResult(true);
                break;
        }
    }

    private void setResult(boolean isReset) {
        Intent intent = new Intent();
        for (ConditionEntity condition : mList) {
            // Each group's value goes under its map name; two groups that share a name leave only
            // the later group's value.
            intent.putExtra(condition.getMapName(), condition.isMultiple()
                    ? getMultiIds(condition.getItemList()) : getSingleId(condition.getItemList()));
        }
        intent.putExtra(ConditionHelper.CONDITION_RESET, isReset);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The checked ids joined by commas; "" when the "all" item (id -1) is checked.
     */
    private String getMultiIds(List<ConditionItemEntity> list) {
        StringBuilder sb = new StringBuilder();
        for (ConditionItemEntity item : list) {
            // Unchecked items and items without an id are skipped.
            if (item.isCheck() && item.getId() != null) {
                // Example: checked ids 3 and 5 give "3,5"; checked ids 3 and -1 give "" in either
                // order, since meeting -1 returns at once.
                if (item.getId() == -1) {
                    return "";
                }
                if (sb.length() != 0) {
                    sb.append(",");
                }
                sb.append(item.getId());
            }
        }
        return sb.toString();
    }

    /**
     * Returns the first checked id as text, so when several are checked only the earliest in the
     * list counts.
     */
    private String getSingleId(List<ConditionItemEntity> list) {
        for (ConditionItemEntity item : list) {
            if (item.isCheck() && item.getId() != null) {
                return String.valueOf(item.getId());
            }
        }
        // When no item is checked the result is null, which putExtra stores as a null String for
        // that group.
        return null;
    }
}
