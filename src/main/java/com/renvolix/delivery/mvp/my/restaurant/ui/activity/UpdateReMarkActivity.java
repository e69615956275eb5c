/*
 * Edits a restaurant's remark in one text box limited to MAX_LENGTH characters, with a live
 * "count/100" counter. It returns the trimmed text as "remark". initData loads any existing remark
 * and opens the keyboard; the save tap finishes with RESULT_OK.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.util.Utils;

/**
 * 编辑门店备注。The restaurant comes in under "bean"; the edited text goes back to the caller
 * as "remark", and the caller saves it.
 */
public class UpdateReMarkActivity extends BaseActivity {

    /**
     * Both the length filter and the counter text use this value, so changing it changes both.
     */
    private static final int MAX_LENGTH = 100;

    @BindView(R.id.id_edit)
    EditText mEditText;
    @BindView(R.id.id_notice)
    TextView mNotice;
    @BindView(R.id.id_format)
    TextView mFormat;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_my_rest_long_edit);
    }

    @Override
    protected void initData() {
        RestaurantEntity restaurantEntity = (RestaurantEntity) getIntent().getSerializableExtra("bean");
        setHeaterTitle(getString(R.string.rest_remark), getString(R.string.save));
        // Blanks the notice line.
        mNotice.setText("");
        mFormat.setText("0/" + MAX_LENGTH);
        // The filter also cuts pasted text down to 100 characters.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        // The watcher is attached before the saved remark is set, so the counter shows its length
        // at once. For example, a 37-character remark shows "37/100" instead of "0/100".
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mFormat.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        // A null entity or an empty remark leaves the box empty and the counter at "0/100".
        if (restaurantEntity != null && !TextUtils.isEmpty(restaurantEntity.getRemark())) {
            mEditText.setText(restaurantEntity.getRemark());
            // Puts the cursor after the loaded text.
            mEditText.setSelection(mEditText.getText().length());
        }
        Utils.showSoftInputFromWindow(this, mEditText);
    }

    @OnClick(R.id.id_tv_right)
    public void onClick(View view) {
        if (view.getId() == R.id.id_tv_right) {
            Intent intent = new Intent();
            // The text is trimmed, so an entry of only spaces returns "". An empty remark is still
            // returned and not rejected.
            intent.putExtra("remark", mEditText.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
