/*
 * Reads "resName" and "needUpdate" from the launch Intent, fills the search box with that name and
 * shows the keyboard. A submit, the back key and the cancel text all end in setResult, which
 * chooses between a cancelled result and an OK result.
 */
package com.renvolix.delivery.mvp.my.reportForm.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.util.Utils;

/**
 * Search screen of the reports: returns the typed restaurant name under "resName". Cancel returns
 * an empty name, which clears the caller's name filter. With "needUpdate" false an unchanged name
 * comes back as cancelled, so the caller does not reload.
 */
public class ReportSearchActivity extends BaseActivity {

    @BindView(R.id.id_search_view)
    SearchView mSearchView;

    private String resName;
    private boolean needUpdate;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_common_search);
    }

    @Override
    protected void initData() {
        resName = getIntent().getStringExtra("resName");
        needUpdate = getIntent().getBooleanExtra("needUpdate", false);
        mSearchView.setQueryHint(getString(R.string.report_search_hint));
        mSearchView.setQuery(resName, false);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                setResult(false);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        //使得虚拟键盘 弹出
        Utils.showKeyboard(mContext);
        mSearchView.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back returns the typed text as a submit does, instead of just
        // closing the screen.
        setResult(false);
    }

    @OnClick(R.id.id_tv_cancel)
    public void onClick(View view) {
        if (view.getId() == R.id.id_tv_cancel) {
            setResult(true);
        }
    }

    private void setResult(boolean isCancel) {
        Utils.closeKeyboard(this);
        // Cancel sends ""; otherwise the query is trimmed, so "  noodles " becomes "noodles".
        String key = isCancel ? "" : mSearchView.getQuery().toString().trim();
        // Example: launched with no name and needUpdate false, an empty query matches "" and
        // returns RESULT_CANCELED with no data. With needUpdate true, any key, even an unchanged
        // one, returns RESULT_OK.
        if (!needUpdate && TextUtils.equals(key, resName == null ? "" : resName)) {
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putExtra("resName", key);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
