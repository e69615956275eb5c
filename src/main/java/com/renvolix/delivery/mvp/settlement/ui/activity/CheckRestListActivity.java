/*
 * Loads the settlement restaurant list through the injected presenter and turns the grouped reply
 * into one row list for the adapter and the side bar. initData injects, wires the side bar and
 * reload callbacks, then sends the first request. The presenter answers in showSettlementResList,
 * which rebuilds mUsers, the side bar letters and the loading state on each reply. mAdapter is
 * created on the first successful reply and reused after that, so later replies only swap its
 * data.
 */
package com.renvolix.delivery.mvp.settlement.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.indexlistview.User;
import com.renvolix.delivery.mvp.my.restaurant.status.SettlementStatusHelper;
import com.renvolix.delivery.mvp.outorder.entity.CheckRestListEntity;
import com.renvolix.delivery.mvp.outorder.entity.OutRestEntity;
import com.renvolix.delivery.mvp.settlement.adapter.SelRestAdapter;
import com.renvolix.delivery.mvp.settlement.contract.SettlementReleaseContract;
import com.renvolix.delivery.mvp.settlement.di.component.DaggerSettlementReleaseComponent;
import com.renvolix.delivery.mvp.settlement.di.module.SettlementReleaseModule;
import com.renvolix.delivery.mvp.settlement.presenter.SettlementReleasePresenter;
import com.renvolix.delivery.view.UniversalLoadingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks the restaurant to start a settlement for: every restaurant of the settlement list, sorted
 * by the pinyin of its name under first-letter headers, with a letter side bar. Tapping a row opens
 * delivery-order selection for it (SelRestAdapter); the search box opens SelRestSearchActivity.
 */
public class CheckRestListActivity extends BaseActivity<SettlementReleasePresenter> implements SettlementReleaseContract.View {
    /**
     * Filled by CheckRestListActivity_ViewBinding from the layout and set back to null by its
     * unbind.
     */
    @BindView(R.id.id_listview)
    ListView mListView;
    @BindView(R.id.side_bar)
    SideBar mSideBar;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;

    /**
     * Stays null until the first successful reply; the side bar callback checks it, so a letter
     * tap before then does nothing.
     */
    private SelRestAdapter mAdapter;
    private List<User> mUsers = new ArrayList<>();

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_rest_list);
    }

    @Override
    protected void initData() {
        // Injection runs first so that mPresenter is set before beginRefreshing uses it below.
        DaggerSettlementReleaseComponent.builder()
                .appComponent(appComponent)
                .settlementReleaseModule(new SettlementReleaseModule(this))
                .build()
                .inject(this);
        setHeaterTitle(getString(R.string.select_settlement_rest));
        mLoadingView.setOnReloadListener(this::beginRefreshing);
        // Maps a tapped letter to the adapter's first row for that section; -1 means no row
        // carries the letter, and the list stays where it is.
        mSideBar.setOnStrSelectCallBack((index, letter) -> {
            if (mAdapter == null) {
                return;
            }
            int position = mAdapter.getPositionForSection(letter);
            if (position != -1) {
                mListView.setSelection(position);
            }
        });
        beginRefreshing();
    }

    /**
     * Shows the loading state, then requests the list; the reply arrives in showSettlementResList.
     * The loading view's reload listener also runs this method.
     */
    private void beginRefreshing() {
        mLoadingView.postLoadState(UniversalLoadingView.State.LOADING);
        mPresenter.getSettlementResList("", "");
    }

    @OnClick({R.id.id_layout_search})
    public void onClick(View view) {
        if (view.getId() == R.id.id_layout_search) {
            startActivity(new Intent(mContext, SelRestSearchActivity.class));
        }
    }

    @Override
    public void showSettlementResList(boolean isSuccess, CheckRestListEntity restList) {
        // On failure only the loading view changes; mUsers, the side bar and the adapter keep the
        // previous data.
        if (!isSuccess) {
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_FALIED);
            return;
        }
        // Every group is flattened into one list of rows; the groups' own order is replaced by
        // User's pinyin order, "#" last.
        mUsers = new ArrayList<>();
        // A null list on success counts as no restaurants and ends in the empty state.
        if (restList != null) {
            // getInitialsRestaurants() must hold at least getInitialsCount() groups; a group whose
            // restaurant list is null is skipped.
            for (int i = 0; i < restList.getInitialsCount(); i++) {
                List<OutRestEntity> restaurants = restList.getInitialsRestaurants().get(i).getRestaurants();
                if (restaurants == null) {
                    continue;
                }
                for (OutRestEntity rest : restaurants) {
                    User user = new User(rest.getId(), rest.getSimpleName(), rest.getHeadImg());
                    // Without a settlement type, the row gets no icon image.
                    if (rest.getSettType() != null) {
                        user.setIconImg(SettlementStatusHelper.getSettlementType(rest.getSettType()));
                    }
                    mUsers.add(user);
                }
            }
        }
        Collections.sort(mUsers);
        // Collects each first letter once, in the order of the sorted rows; rows starting A, A, B,
        // # give the side bar A, B, #.
        List<String> letters = new ArrayList<>();
        for (User user : mUsers) {
            if (!letters.contains(user.getFirstLetter())) {
                letters.add(user.getFirstLetter());
            }
        }
        // The side bar is given the new letters even when there are none.
        mSideBar.setDataResource(letters);
        if (mUsers.isEmpty()) {
            mLoadingView.setEmptyTip(getString(R.string.rest_empty));
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        } else {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        }
        // The first successful reply creates the adapter and attaches it; later replies hand it
        // the new list and notify it, so the list view keeps the same adapter.
        if (mAdapter == null) {
            mAdapter = new SelRestAdapter(mContext, mUsers);
            mListView.setAdapter(mAdapter);
        } else {
            mAdapter.setDataList(mUsers);
            mAdapter.notifyDataSetChanged();
        }
    }
}
