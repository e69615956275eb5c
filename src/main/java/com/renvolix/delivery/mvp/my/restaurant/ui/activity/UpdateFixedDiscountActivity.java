/*
 * Lets the user edit a restaurant's four fixed-discount values and returns the edited restaurant
 * to the caller. initData fills the four boxes from the incoming entity. The save tap in onClick
 * checks all four values, writes them onto the same entity and finishes with RESULT_OK. This
 * screen sends nothing to a server.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.util.Utils;

/**
 * 设置固定优惠：优惠金额及其适用的订单金额范围和比例。The restaurant comes in under "bean" and goes
 * back under "bean" with the four discount fields changed; the caller saves them.
 */
public class UpdateFixedDiscountActivity extends BaseActivity {

    @BindView(R.id.input_gdyh)
    EditText mInputGdyh;
    @BindView(R.id.input_rule_gt)
    EditText mInputRuleGt;
    @BindView(R.id.input_rule_lt)
    EditText mInputRuleLt;
    @BindView(R.id.input_gdyh_pre)
    EditText mInputPre;

    private RestaurantEntity restaurantEntity;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_update_fixed_discount);
    }

    @Override
    protected void initData() {
        restaurantEntity = (RestaurantEntity) getIntent().getSerializableExtra("bean");
        // Without a "bean" extra a blank entity is used, so the result carries only the four
        // discount fields.
        if (restaurantEntity == null) {
            restaurantEntity = new RestaurantEntity();
        }
        setHeaterTitle(getString(R.string.fixed_discount), getString(R.string.save));
        // append leaves the cursor after the loaded text.
        mInputGdyh.append(textOf(restaurantEntity.getGdyh()));
        mInputRuleGt.append(textOf(restaurantEntity.getGdyhRuleGt()));
        mInputRuleLt.append(textOf(restaurantEntity.getGdyhRuleLt()));
        mInputPre.append(textOf(restaurantEntity.getGdyhPre()));
    }

    /**
     * Turns a null field into an empty string, so a missing value shows as an empty box.
     */
    private static String textOf(String value) {
        return value == null ? "" : value;
    }

    @OnClick(R.id.id_tv_right)
    public void onClick(View view) {
        if (view.getId() != R.id.id_tv_right) {
            return;
        }
        // Values are stored trimmed; for example, " 5 " is saved as "5".
        String gdyh = mInputGdyh.getText().toString().trim();
        String ruleGt = mInputRuleGt.getText().toString().trim();
        String ruleLt = mInputRuleLt.getText().toString().trim();
        String pre = mInputPre.getText().toString().trim();
        // Every filled field must be a number; an empty field clears it.
        for (String value : new String[]{gdyh, ruleGt, ruleLt, pre}) {
            if (!TextUtils.isEmpty(value) && !Utils.isNumber(value)) {
                ToastUtils.toastMessage(mContext, getString(R.string.fixed_discount_number_notice));
                return;
            }
        }
        // All four values are checked before any setter runs, so one bad value leaves the entity
        // unchanged and the screen open. An emptied box is saved as "" rather than null.
        restaurantEntity.setGdyh(gdyh);
        restaurantEntity.setGdyhRuleGt(ruleGt);
        restaurantEntity.setGdyhRuleLt(ruleLt);
        restaurantEntity.setGdyhPre(pre);
        Intent intent = new Intent();
        intent.putExtra("bean", restaurantEntity);
        // RESULT_OK is set only here; leaving with back returns no data.
        setResult(RESULT_OK, intent);
        finish();
    }
}
