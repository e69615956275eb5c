/*
 * Binds EditBDDetailActivity's recycler view and three text views to its fields, and sends clicks
 * on the confirm, header-right and date views to its onClick. unbind clears the fields and removes
 * the listeners, and it can run only once.
 */
package com.renvolix.delivery.mvp.bd;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class EditBDDetailActivity_ViewBinding implements Unbinder {
  private EditBDDetailActivity target;

  private View viewConfirm;

  private View viewRight;

  private View viewDate;

  /**
   * Searches from the decor view, so the activity's content view must already be set.
   */
  public EditBDDetailActivity_ViewBinding(EditBDDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditBDDetailActivity_ViewBinding(final EditBDDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    target.tvRq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tvRq'", TextView.class);
    target.tvHpsl = Utils.findRequiredViewAsType(source, R.id.tv_hpsl, "field 'tvHpsl'", TextView.class);
    target.tvBdsl = Utils.findRequiredViewAsType(source, R.id.tv_bdsl, "field 'tvBdsl'", TextView.class);
    // These clickable views have no activity fields; the references kept here exist so that unbind
    // can remove their listeners.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewConfirm = view;
    // The debouncing listener drops rapid repeat clicks, so one tap on confirm reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right, "method 'onClick'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rq, "method 'onClick'");
    viewDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EditBDDetailActivity target = this.target;
    // A second call throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.tvRq = null;
    target.tvHpsl = null;
    target.tvBdsl = null;

    // Removing the listeners drops their captured reference to the activity.
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewDate.setOnClickListener(null);
    viewDate = null;
  }
}
