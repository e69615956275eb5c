/*
 * Shows the stores of a route area as a sorted, checkable list. The user can check stores one by
 * one or all at once, and the checked ones go back to the caller. initData reads the "ids" and
 * "bean" extras, injects the presenter and asks it for the list; the presenter answers through
 * getRouteUnRestList or onError. The raw RouteRestInfo list and the User rows built from it are
 * kept side by side and matched by id when the result is assembled. A search screen opened with
 * request code 14 returns a store id that scrolls the list to that row.
 */
package com.renvolix.delivery.mvp.my.route.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.indexlistview.User;
import com.renvolix.delivery.mvp.my.route.adapter.SelectRestAdapter;
import com.renvolix.delivery.mvp.my.route.contract.RouteSelectRestContract;
import com.renvolix.delivery.mvp.my.route.di.component.DaggerRouteSelectRestComponent;
import com.renvolix.delivery.mvp.my.route.di.module.RouteSelectRestModule;
import com.renvolix.delivery.mvp.my.route.entity.RouteInfo;
import com.renvolix.delivery.mvp.my.route.entity.RouteRestInfo;
import com.renvolix.delivery.mvp.my.route.presenter.RouteSelectRestPresenter;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class RouteSelectRestActivity extends BaseActivity<RouteSelectRestPresenter> implements RouteSelectRestContract.View {

    @BindView(R.id.id_listview)
    ListView mListView;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.id_check_left)
    TextView mCheckLeft;
    @BindView(R.id.id_check_right)
    TextView mCheckRight;

    @BindView(R.id.id_check_num)
    TextView mNum;
    @BindView(R.id.id_tv_complete)
    TextView mRightTv;

    private QMUITipDialog tipDialog;
    /**
     * Raw "ids" extra, passed unchanged to the presenter's list request.
     */
    private String ids;
    /**传过来的待选择路线*/
    private RouteInfo mRouteInfo;
    /**
     * 该区域所有未选择过的店铺List<RouteRestInfo>
     */
    private List<RouteRestInfo> restDetailList = new ArrayList<>();

    private SelectRestAdapter myAdapter;

    /**
     * True while every row is checked; it decides whether the select-all control checks or clears
     * everything.
     */
    private boolean allSeleted;
    /**
     * Display rows built from restDetailList and sorted by User's natural order; only these rows
     * carry the check state.
     */
    private List<User> restList = new ArrayList<>();
    /**
     * Count of checked rows, kept in step by the row callback and by the select-all branch of
     * onClick.
     */
    private int selecedNum = 0;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_my_route_select_rest_list);
    }

    @Override
    protected void initData() {
        ids = getIntent().getStringExtra("ids");
        mRouteInfo = (RouteInfo) getIntent().getSerializableExtra("bean");
        // The header starts at a count of 0 until the list arrives.
        setHeaterTitle(getString(R.string.select_rest) + " (" + "0" + ")");

        // Whether a route was passed decides both this label and, in onClick, which result method
        // runs.
        if (mRouteInfo != null){
            mRightTv.setText(getString(R.string.next_edit_rest));
        } else {
            mRightTv.setText(getString(R.string.select_confire));
        }

        // Injection and the first load run only while no presenter is set, so a repeated initData
        // call does not request the list again.
        if (mPresenter == null) {
            DaggerRouteSelectRestComponent //如找不到该类,请编译一下项目
                    .builder()
                    .appComponent(appComponent)
                    .routeSelectRestModule(new RouteSelectRestModule(this))
                    .build()
                    .inject(this);

            beginRefreshing();
        }


    }

    private void beginRefreshing() {
        mPresenter.getRouteRestList(ids);
        // The loading state is posted once the request is made; getRouteUnRestList or onError
        // later replaces it with GONE, LOADING_EMPTY or LOADING_FALIED.
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
    }

    @Override
    public void getRouteUnRestList(List<RouteRestInfo> restInfoList) {
        restDetailList = restInfoList;
        // A null or empty answer shows the empty tip and builds no adapter, so myAdapter stays
        // null and select-all taps are ignored.
        if(restDetailList == null || restDetailList.size() == 0 ){
            mLoadingView.setEmptyTip(getString(R.string.select_rest_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            setImgHeaterTitle(getString(R.string.select_rest) + " (" + restDetailList.size() + ")");
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);

            // Each store becomes one User row holding its id, short name and image; rows are
            // appended to restList.
            for (RouteRestInfo bean : restDetailList){
                User user = new User(bean.getId(), bean.getSimpleName(),bean.getHeadImg());
                restList.add(user);
            }

            // Sorting changes the row order, so list positions no longer match restDetailList
            // indexes; later lookups therefore match by id.
            Collections.sort(restList);
            myAdapter = new SelectRestAdapter(mContext, restList, new SelectRestAdapter.OnItemClickListener() {
                @Override
                public void OnItemClickListener(int position, boolean isChecked) {
                    // Each toggle moves the count by one. For example, with 3 rows, checking the
                    // third makes selecedNum 3, equal to restList.size(), which switches the
                    // control to its all-selected look.
                    if (isChecked) {
                        selecedNum ++;
                    } else {
                        selecedNum --;
                    }
                    mNum.setText(""+ selecedNum);

                    if (selecedNum == restList.size()) {
                        mCheckLeft.setBackgroundResource(R.mipmap.duoxuan);
                        mCheckRight.setText("\u53d6\u6d88");
                        allSeleted = true;
                    } else {
                        mCheckLeft.setBackgroundResource(R.mipmap.duoxuankuang);
                        mCheckRight.setText("\u5168\u9009");
                        allSeleted = false;
                    }
                }
            });
            mListView.setAdapter(myAdapter);
        }
    }

    @Override
    public void onError() {
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
    }

    @OnClick({R.id.id_tv_complete, R.id.id_tv_right1, R.id.id_tv_delete, R.id.id_layout_check})
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.id_tv_right1:
                Intent intent1 =new Intent();
                intent1.setClass(mContext, RouteRestSearchActivity.class);
                // Sends the full store list to the search screen; its reply comes back in
                // onActivityResult under code 14.
                intent1.putExtra("list", (Serializable) restDetailList);
                startActivityForResult(intent1, 14);
                break;
            case R.id.id_tv_delete:
                // Result code 0 is the value of Activity.RESULT_CANCELED.
                setResult(0);
                finish();
                break;
            case R.id.id_layout_check:
                if (myAdapter == null) {
                    break;
                }
                if (!allSeleted) {
                    mCheckLeft.setBackgroundResource(R.mipmap.duoxuan);
                    mCheckRight.setText("\u53d6\u6d88");
                    allSeleted = true;

                    myAdapter.setAllCheck();

                    // The count is set from restDetailList.size(), which matches restList.size()
                    // when the rows were built from a single answer.
                    selecedNum = restDetailList.size();
                    mNum.setText(""+ selecedNum);
                } else {
                    mCheckLeft.setBackgroundResource(R.mipmap.duoxuankuang);
                    mCheckRight.setText("\u5168\u9009");
                    allSeleted = false;

                    myAdapter.cancelAllCheck();

                    selecedNum = 0;
                    mNum.setText("0");
                }
                break;
            case R.id.id_tv_complete:
                // Which builder runs depends only on whether a route came in through the "bean"
                // extra.
                if (mRouteInfo != null){
                     addCheck();
                } else {
                    editCheck();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            // The -1 default together with the > 0 test skips a missing or non-positive id.
            int restId = data.getIntExtra("resId", -1);
            if (restId > 0 && restList != null) {
                // Every row is scanned; if several rows shared the id, the last match would decide
                // the scroll position.
                for (int i = 0; i < restList.size(); i++) {
                    User bean = restList.get(i);
                    if (Objects.equals(restId, bean.getId())) {
                        mListView.setSelection(i);
                    }
                }
            }
        }
    }

    //添加
    private void addCheck(){
        // Collects the checked stores in row order by matching each checked User's id against
        // restDetailList; the first store with that id is taken.
        List<RouteRestInfo> outList = new ArrayList<>();

        if (restList != null && restList.size() > 0) {
            for (int i = 0; i < restList.size(); i++) {
                User user = restList.get(i);
                if (user.getCheckBoxState()) {
                    for (RouteRestInfo bean : restDetailList){
                        if(Objects.equals(bean.getId(), user.getId())){
                            outList.add(bean);
                            break;
                        }
                    }
                }
            }
        }

    }

    /**
     * Uses the same id matching as addCheck, but first copies each chosen store's id into its
     * resId. It then returns the list under "list" with RESULT_OK and finishes. With nothing
     * checked, an empty list is returned.
     */
    private void editCheck(){
        List<RouteRestInfo> outList = new ArrayList<>();

        if (restList != null && restList.size() > 0) {
            for (int i = 0; i < restList.size(); i++) {
                User user = restList.get(i);
                if (user.getCheckBoxState()) {
                    for (RouteRestInfo bean : restDetailList){
                        if(Objects.equals(bean.getId(), user.getId())){
                            bean.setResId(bean.getId());
                            outList.add(bean);
                            break;
                        }
                    }
                }
            }
        }

        Intent intent = new Intent();
        intent.putExtra("list", (Serializable)outList);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

}
