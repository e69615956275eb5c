/*
 * Lets the user pick goods items from a server list, filtered by a search box, and returns the
 * picked items to the caller. initData injects the presenter, then initView builds the adapter,
 * hooks up the search box and requests the first list. getAddOrderTb receives each list from the
 * presenter. The two buttons collect the selected items and finish with a result whose type field
 * tells them apart.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.outorder.adapter.OutEditNumberAdapter;
import com.renvolix.delivery.mvp.outorder.contract.OutStartContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerOutStartComponent;
import com.renvolix.delivery.mvp.outorder.di.module.OutStartModule;
import com.renvolix.delivery.mvp.outorder.entity.AddOrdeTbListEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeAuthEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutOrderTypeEntity;
import com.renvolix.delivery.mvp.outorder.entity.SubmitOutOrderResultEntity;
import com.renvolix.delivery.mvp.outorder.presenter.OutStartPresenter;
import com.renvolix.delivery.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectOutOrderTypeActivity extends BaseActivity<OutStartPresenter> implements OutStartContract.View {

    @BindView(R.id.recyclerView)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_replace)
    TextView tvReplace;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_search)
    EditText etSearch;

    private OutEditNumberAdapter mAdapter;
    /**
     * The list the adapter shows. Each successful fetch replaces it entirely, and getSelectList
     * reads it.
     */
    List<OutOrderTypeEntity> mList = new ArrayList<>();

    /**
     * Passed unchanged to every list request; it is null when the "ids" extra is absent.
     */
    private String ids;
    private String key;


    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_outorder_selecttype);
    }

    @Override
    protected void initData() {
        // Injection runs first because initView calls mPresenter straight away.
        DaggerOutStartComponent.builder().appComponent(appComponent)
                .outStartModule(new OutStartModule(this)).build().inject(this);

        setImgHeaterTitle("选择货品");
        initView();
    }

    private void initView() {
        ids = getIntent().getStringExtra("ids");


        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OutEditNumberAdapter(this,
                mList,
                new OutEditNumberAdapter.OnItemClickListener() {
                    @Override
                    public void OnSelectListener(int pos, OutOrderTypeEntity typeEntity) {
                        // A tap flips the selection flag on the entity itself, and the full redraw
                        // shows the new state.
                        if (typeEntity.isSelect())
                            typeEntity.setSelect(false);
                        else typeEntity.setSelect(true);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void OnAddNumberListener(int pos) {

                    }

                    @Override
                    public void OnDeleteNumberListener(int pos) {

                    }

                    @Override
                    public void OnUpdateNumberListener(int pos, int num) {

                    }
                });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, requests a fresh list filtered by the
                // whole current text. Earlier selections live on the old entities and are not
                // carried into the new list.
                mPresenter.getAddOrderTb(ids, s.toString());

            }
        });
        mAdapter.setDataList(mList);
        mAdapter.setShowSelect(true);
        mRecycleView.setAdapter(mAdapter);
        // The first request uses whatever text the search box holds at this point.
        mPresenter.getAddOrderTb(ids, etSearch.getText().toString());
    }


    @Override
    public void getTbList(boolean isSuccess, OutOrderTypeAuthEntity orderTypeAuthEntity) {

    }

    @Override
    public void submitTbNum(boolean isSuccess, SubmitOutOrderResultEntity resultEntity) {

    }

    @Override
    public void getAddOrderTb(boolean isSuccess, AddOrdeTbListEntity addOrdeTbListEntity) {
        if (isSuccess) {
            // On failure the previous list stays. On success the new list replaces it both here
            // and in the adapter, so getSelectList sees only the new items.
            mList = addOrdeTbListEntity.getTypes();
            mAdapter.setDataList(mList);
            // A value of 1 turns on the adapter's tableware order mode; any other value turns it
            // off.
            mAdapter.setOpenTbOrder(addOrdeTbListEntity.getShowTablewareOrderInfo() == 1);
            mAdapter.notifyDataSetChanged();
        }

    }

    @OnClick({R.id.tv_confirm, R.id.tv_replace})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                ArrayList<OutOrderTypeEntity> selectList = getSelectList();

                if (selectList.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("selectList", selectList);
                    // Confirm returns type 2 and replace returns type 1. Both return the same
                    // selected list, so the caller tells them apart only by this value.
                    intent.putExtra("type", 2);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else
                    ToastUtils.toastMessage("请选择货品");
                break;
            case R.id.tv_replace:
                selectList = getSelectList();
                if (selectList.size() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("selectList", selectList);
                    intent.putExtra("type", 1);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else
                    ToastUtils.toastMessage("请选择货品");
                break;
        }


    }

    /**
     * Returns, in list order, the entities of the current list whose select flag is set, or an
     * empty list when none are.
     */
    private ArrayList<OutOrderTypeEntity> getSelectList() {
        ArrayList<OutOrderTypeEntity> selectList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isSelect()) {
                selectList.add(mList.get(i));
            }
        }
        return selectList;
    }
}
