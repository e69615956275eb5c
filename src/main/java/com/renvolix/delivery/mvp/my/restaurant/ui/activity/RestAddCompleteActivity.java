/*
 * Shown after a store has been added. initData picks one of two icon-and-text sets from the
 * isCheck extra. The two buttons or the back key then open either the store list or the new
 * store's detail screen, finishing this screen each time.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.config.Constant;

/**
 * @description: 门店信息 -- 新增完成
 */

public class RestAddCompleteActivity extends BaseActivity {

    @BindView(R.id.id_img)
    TextView mImg;
    @BindView(R.id.id_title)
    TextView mTitle;
    @BindView(R.id.id_sub_title)
    TextView mSubTitle;

    private boolean isCheck;
    /**
     * Store id from the launching intent, passed on to the detail screen.
     */
    private int resId;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_rest_add);
    }

    @Override
    protected void initData() {
        // The default is the field's current value, 0 on a fresh activity, so a missing extra
        // sends 0 as Constant.RestaurantId.
        resId = getIntent().getIntExtra("resId", resId);
        isCheck = getIntent().getBooleanExtra("isCheck", false);
        // isCheck true selects the pending-review texts; a false or absent extra selects the
        // completion texts.
        if (isCheck){
            mImg.setBackgroundResource(R.mipmap.renzhengzhong);
            mTitle.setText("门店信息待审核");
            mSubTitle.setText("恭喜生成，待餐消公司审核。");
        } else {
            mImg.setBackgroundResource(R.mipmap.yiwancheng);
            mTitle.setText("新增完成");
            mSubTitle.setText("恭喜又多了一家门店");
        }
    }

    @OnClick({R.id.id_to_last, R.id.id_to_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_to_last:
                Intent intent = new Intent();
                intent.setClass(mContext, RestListActivity.class);
                startActivity(intent);
                // finish removes this screen, so pressing back from the list does not return here.
                finish();
                break;
            case R.id.id_to_next:
                Intent mIntent = new Intent();
                mIntent.setClass(mContext, RestDetailNewActivity.class);
                mIntent.putExtra(Constant.RestaurantId, resId);
                startActivity(mIntent);
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.setClass(mContext, RestListActivity.class);
        startActivity(intent);
        finish();
    }
}
