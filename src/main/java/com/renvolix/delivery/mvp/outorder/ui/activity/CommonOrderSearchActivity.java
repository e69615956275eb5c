/*
 * Search screen for a delivery order number that pre-fills the query from the "key" intent extra,
 * restyles the platform SearchView's inner views and opens the soft keyboard. Submit, back and the
 * cancel button all go through setResult(boolean). That method closes the keyboard, returns
 * RESULT_OK with a "key" extra and finishes. Cancel returns an empty key, while submit and back
 * return the current query text.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.util.Utils;

public class CommonOrderSearchActivity extends BaseActivity{

    @BindView(R.id.id_search_view)
    SearchView mSearchView;

    private String key;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_common_search);
    }

    @Override
    protected void initData() {
        // getStringExtra gives null when the caller sent no "key" extra.
        key = getIntent().getStringExtra("key");
        mSearchView.setQueryHint("输入配送单号");
        mSearchView.setQuery(key,false);
        init();
        //使得虚拟键盘 弹出
        Utils.showKeyboard(mContext);
        mSearchView.requestFocus();
    }

    private void init() {
        changeSearchViewStyle();
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // false means "not cancelled", so the typed query becomes the returned key.
                setResult(false);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
    }

    /**
     * Finds the SearchView's internal text field, magnifier icon and input plate by name at
     * runtime through getIdentifier, then recolours and resizes them.
     */
    private void changeSearchViewStyle(){
        if(mSearchView == null){
            return ;
        }
        //设置输入框中字体的样式
        int id_search_src_text = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text",null,null);
        TextView editText = mSearchView.findViewById(id_search_src_text);
        editText.setTextColor(getResources().getColor(R.color.text_black0));
        // A single-argument setTextSize is in sp, so the text scales with the user's font setting.
        editText.setTextSize(15);
        editText.setHintTextColor(getResources().getColor(R.color.text_blackb));

        //搜索图标
        int id_search_mag_icon = mSearchView.getContext().getResources().getIdentifier("android:id/search_mag_icon",null,null);
        ImageView imageView = mSearchView.findViewById(id_search_mag_icon);
        imageView.setImageResource(R.mipmap.png_search);
        //输入模块
        int search_plate = mSearchView.getContext().getResources().getIdentifier("android:id/search_plate",null,null);
        View idSearchPlate = mSearchView.findViewById(search_plate);
        if(null != idSearchPlate) {
            idSearchPlate.setBackgroundColor(getResources().getColor(R.color.color_gray_f1));
        }
    }

    /**
     * super is not called, so back returns the current query like a submit instead of just
     * closing.
     */
    @Override
    public void onBackPressed() {
        setResult(false);
    }

    @OnClick(R.id.id_tv_cancel)
    public void onClick(View view) {
        if(view.getId() == R.id.id_tv_cancel){
            // true makes setResult return an empty key.
            setResult(true);
        }
    }

    /**
     * result true means cancelled. For example, with query "A12", cancel returns key "" and submit
     * or back return "A12". The result code is always RESULT_OK, so the caller sees a cancel only
     * as an empty key.
     */
    private void setResult(boolean result){
        Utils.closeKeyboard(this);
        // This local shadows the field and reads the live query, not the value the screen opened
        // with.
        String key  = mSearchView.getQuery().toString();
        Intent intent = new Intent();
        intent.putExtra("key",result?"":key);
        setResult(RESULT_OK,intent);
        finish();
    }
}
