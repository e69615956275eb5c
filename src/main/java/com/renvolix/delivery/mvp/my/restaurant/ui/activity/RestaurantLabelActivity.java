/*
 * Lets the user manage a restaurant's labels in two wrapping lists: every label to pick from, and
 * the selected ones with add and delete actions. Each change (link an existing label, add a new
 * one, delete) shows loading and goes through the presenter. The presenter answers with
 * updateLabels, which carries the full label set that both adapters are refilled from. Every
 * request needs the id of the entity from the "restaurant" intent extra. On leaving, the selected
 * count is returned as "labelNum" only when it differs from the count seen at the first load.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.restaurant.adapter.RestaurantLabelAdapter;
import com.renvolix.delivery.mvp.my.restaurant.contract.RestaurantLabelContract;
import com.renvolix.delivery.mvp.my.restaurant.di.component.DaggerRestaurantLabelComponent;
import com.renvolix.delivery.mvp.my.restaurant.di.module.RestaurantLabelModule;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantEntity;
import com.renvolix.delivery.mvp.my.restaurant.entity.RestaurantLabelEntity;
import com.renvolix.delivery.mvp.my.restaurant.presenter.RestaurantLabelPresenter;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.NoticePopupWindow;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class RestaurantLabelActivity extends BaseActivity<RestaurantLabelPresenter> implements RestaurantLabelContract.View {

    @BindView(R.id.page_container)
    View mRootView;
    @BindView(R.id.id_sub_title)
    TextView mSubTitle;
    @BindView(R.id.selected_label_box)
    RecyclerView mSelectedLabelBox;
    @BindView(R.id.all_label_box)
    RecyclerView mAllLabelBox;

    private RestaurantLabelAdapter mSelectedLabelAdapter;

    private RestaurantLabelAdapter mAllLabelAdapter;

    /**
     * Latest label set from updateLabels. It is null until the first response, and checkLabelCount
     * dereferences it, so the add and select handlers need a load to have arrived.
     */
    private RestaurantLabelEntity restaurantLabelEntity;

    /**
     * Trimmed text of the add-label popup, kept current by its TextWatcher and read when the user
     * confirms.
     */
    String mInputLabel;

    NoticePopupWindow mAddLabelPopupWindow;

    /**
     * Selected-label count at the first load. -1 means no load has arrived yet, so updateLabels
     * records it once and later loads leave it alone.
     */
    private int mInitLabelNum = -1;

    RestaurantEntity restaurantEntity;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_restaurant_label);
        // Builds the Dagger component with a module bound to this view and injects mPresenter.
        DaggerRestaurantLabelComponent.builder()
                .appComponent(appComponent)
                .restaurantLabelModule(new RestaurantLabelModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initData() {
        setHeaterTitle(getString(R.string.my_restaurant_label));

        // Every presenter call below uses this entity's id.
        restaurantEntity = (RestaurantEntity) getIntent().getSerializableExtra("restaurant");
        onRefreshLabel();

        initAllLabelBox();

        initSelectedLabelBox();
    }

    @Override
    public void click_back(View v) {
        // restaurantLabelEntity stays null until the first updateLabels, so going back before that
        // load finishes sends no result.
        int labelNum = restaurantLabelEntity == null ? mInitLabelNum : restaurantLabelEntity.getSelected().size();
        // Example: 1 label at the first load and 2 after adding one returns labelNum 2. Adding one
        // and then deleting one compares 1 with 1 and sends no result.
        if (mInitLabelNum != labelNum) {
            Intent intent = new Intent();
            intent.putExtra("labelNum", labelNum);
            setResult(RESULT_OK, intent);
        }
        super.click_back(v);
    }

    @Override
    public void onBackPressed() {
        // Same result logic as click_back, for the system back key.
        int labelNum = restaurantLabelEntity == null ? mInitLabelNum : restaurantLabelEntity.getSelected().size();
        if (mInitLabelNum != labelNum) {
            Intent intent = new Intent();
            intent.putExtra("labelNum", labelNum);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }

    /**
     * 显示键盘
     */
    public void showKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * 隐藏键盘
     */
    public void closeKeyboard() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
    }

    private void initSelectedLabelBox() {
        mSelectedLabelAdapter = new RestaurantLabelAdapter(true);

        // Refuses when the limit is reached; otherwise opens a popup over the root view with a
        // live character counter.
        mSelectedLabelAdapter.setOnAddLabelListener(() -> {
            if (!checkLabelCount()) {
                return;
            }

            // Cleared so that confirming without typing counts as empty instead of reusing the
            // previous popup's text.
            mInputLabel = null;
            View popView = LayoutInflater.from(getApplication()).inflate(R.layout.layout_add_restaurant_label_popup, null);
            final TextView limitText = popView.findViewById(R.id.label_string_length);
            limitText.setText(getString(R.string.my_restaurant_label_num, 0));
            final EditText etLabel = popView.findViewById(R.id.label_input);
            etLabel.requestFocus();
            showKeyboard();
            etLabel.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // mInputLabel is an activity field; it is cleared each time the popup opens.
                    mInputLabel = s.toString().trim();
                    limitText.setText(getString(R.string.my_restaurant_label_num, mInputLabel.length()));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            mAddLabelPopupWindow = new NoticePopupWindow(mContext, popView, new NoticePopupWindow.OnItemClick() {
                @Override
                public void sureClick() {
                    closeKeyboard();
                    // Empty or whitespace-only input (trimmed to empty) leaves the popup open and
                    // sends nothing.
                    if (TextUtils.isEmpty(mInputLabel)) {
                        return;
                    }
                    mAddLabelPopupWindow.dismiss();
                    // Paired with the delayed hideLoading in updateLabels.
                    showLoading();
                    mPresenter.addLabel(restaurantEntity.getId(), mInputLabel);
                }

                @Override
                public void cancelClick() {
                    closeKeyboard();
                    mAddLabelPopupWindow.dismiss();
                }
            });
            // Focusable so the EditText inside the popup can take keyboard input.
            mAddLabelPopupWindow.setFocusable(true);
            mAddLabelPopupWindow.showPopupWindow(mRootView);

        });

        mSelectedLabelAdapter.setOnDeleteLabelListener(data -> {
            showLoading();
            // Deletion sends the item's link id, whereas connectLabel sends a label id.
            mPresenter.deleteLabel(data.getLinkId());
        });

        // Row direction with wrapping lays labels out as chips that flow onto new lines.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.STRETCH);
        mSelectedLabelBox.setLayoutManager(manager);
        mSelectedLabelBox.setAdapter(mSelectedLabelAdapter);
    }

    private void initAllLabelBox() {
        mAllLabelAdapter = new RestaurantLabelAdapter(false);
        mAllLabelAdapter.setOnSelectLabelListener(data -> {
            // Tapping a label that is already selected does nothing here; removal happens only
            // from the selected box.
            if (data.isSelected()) {
                return;
            }

            if (!checkLabelCount()) {
                return;
            }

            showLoading();
            mPresenter.connectLabel(restaurantEntity.getId(), data.getLabelId());
        });

        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setAlignItems(AlignItems.STRETCH);
        mAllLabelBox.setLayoutManager(manager);
        mAllLabelBox.setAdapter(mAllLabelAdapter);
    }

    /**
     * 检查标签是否超过最大值
     */
    private boolean checkLabelCount() {
        // canAddLabel decides the limit; the toast text is fixed and does not read getMaxNum.
        if (!restaurantLabelEntity.canAddLabel()) {
            ToastUtils.alertMessage(this, "最多添加3个标签");
            return false;
        }
        return true;
    }

    @Override
    public void updateLabels(final RestaurantLabelEntity entity) {
        // Loading is hidden 100 ms later through the root view's message queue, not at once.
        mRootView.postDelayed(() -> hideLoading(), 100);

        if (mInitLabelNum == -1) {
            mInitLabelNum = entity.getSelected().size();
        }

        this.restaurantLabelEntity = entity;

        // The limit subtitle is set only for a positive maximum; 0 or less leaves the layout's own
        // text.
        if (entity.getMaxNum().intValue() > 0) {
            mSubTitle.setText(getString(R.string.my_restaurant_label_num_limit, entity.getMaxNum()));
        }

        // Both adapters are refilled from the same entity, so the selected flags in the full list
        // match the selected box after each change.
        mAllLabelAdapter.setData(entity.getAll());

        mSelectedLabelAdapter.setData(entity.getSelected());
    }

    @Override
    public void onRefreshLabel() {
        showLoading();
        mPresenter.getRestaurantLabel(restaurantEntity.getId());
    }
}
