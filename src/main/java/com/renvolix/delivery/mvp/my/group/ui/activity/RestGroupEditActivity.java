/*
 * Dialog-style screen that either adds a new group or renames an existing one, depending on
 * whether a GroupEntity arrived in the "bean" extra. initData injects the presenter if it is
 * absent, keeps a live character counter under the name field, and prefills the name when editing.
 * The sure button calls the presenter's update or add method with the typed name. The presenter
 * answers through the RestGroupContract.View callbacks, and only the add and update success
 * callbacks close the screen, with RESULT_OK. Cancel closes it with RESULT_CANCELED.
 */
package com.renvolix.delivery.mvp.my.group.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.group.contract.RestGroupContract;
import com.renvolix.delivery.mvp.my.group.di.component.DaggerRestGroupComponent;
import com.renvolix.delivery.mvp.my.group.di.module.RestGroupModule;
import com.renvolix.delivery.mvp.my.group.entity.GroupEntity;
import com.renvolix.delivery.mvp.my.group.presenter.RestGroupPresenter;
import com.renvolix.delivery.util.ToastUtils;

import java.util.List;

public class RestGroupEditActivity extends BaseActivity<RestGroupPresenter> implements
    RestGroupContract.View {

  @BindView(R.id.id_cancel)
  TextView mCancel;

  @BindView(R.id.id_sure)
  TextView mSure;

  @BindView(R.id.id_name_number)
  TextView mNumber;

  @BindView(R.id.id_name)
  TextView mName;

  @BindView(R.id.id_group_name)
  EditText mEditText;

  /**
   * Group being renamed; null means this screen adds a new group. It is read once in initData and
   * decides both the title text and which presenter call the sure button makes.
   */
  private GroupEntity restGroupEntity;

  @Override
  protected void createView(Bundle savedInstanceState) {
    setContentView(R.layout.layout_group_add_dialog);
  }

  @Override
  protected void initData() {
    // Makes the window draw no background of its own behind the dialog layout.
    getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    // Injection runs only when no presenter is set yet, so a presenter that is already present is
    // kept.
    if(mPresenter == null){
      DaggerRestGroupComponent.builder()
          .appComponent(appComponent)
          .restGroupModule(new RestGroupModule(this))
          .build()
          .inject(this);
    }
    mEditText.addTextChangedListener(new TextWatcher() {
      private CharSequence temp;

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        temp = editable.toString();
        if (!TextUtils.isEmpty(temp)) {
          // Shows the current length over a fixed 10. For example, typing "abc" gives "3/10", and
          // clearing the field gives "0/10".
          mNumber.setText(temp.length()+"/10");
        } else {
          mNumber.setText("0/10");
        }
      }
    });
    restGroupEntity = (GroupEntity) getIntent().getSerializableExtra("bean");
    if(restGroupEntity != null){
      mName.setText(getString(R.string.chongmingming));
      mEditText.setText(restGroupEntity.getGroupName());
      // Places the cursor after the prefilled name, so typing appends to it.
      mEditText.setSelection(restGroupEntity.getGroupName().length());
    }else{
      mName.setText(getString(R.string.rest_group_name));
    }
  }

  @OnClick({R.id.id_cancel, R.id.id_sure})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.id_cancel:
        setResult(Activity.RESULT_CANCELED);
        finish();
        break;
      case R.id.id_sure:
        String name = mEditText.getText().toString();
        // An empty name makes no presenter call and shows a toast instead; the screen stays open.
        if (!TextUtils.isEmpty(name)) {
          if(restGroupEntity != null){
            // A rename sends the existing group's id together with the new name.
            mPresenter.updateRestGroup(restGroupEntity.getId(),name);
          }else{
            mPresenter.addRestGroup(name);
          }
        }else{
          ToastUtils.toastMessage(mContext,"请输入路线名称");
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void addRestGroupSuccess() {
    // RESULT_OK is what the list screen checks under request code 1001 before reloading its
    // groups.
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void updateRestGroupSuccess() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  /**
   * Required by the contract but not used here. A failed add or update reaches onError, which does
   * nothing, so the dialog stays open.
   */
  @Override
  public void getRestGroupSuccess(List<GroupEntity> restGroupList) {

  }

  @Override
  public void deleteRestGroupSuccess() {

  }

  @Override
  public void onError() {

  }
}
