/*
 * Connects EditBDNumActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's field where one exists, and gives seven views a click listener that
 * forwards to target.onClick. unbind undoes this by clearing the fields and those listeners, and
 * it can run only once per binding.
 */
package com.renvolix.delivery.mvp.bd;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class EditBDNumActivity_ViewBinding implements Unbinder {
  private EditBDNumActivity target;

  private View llCpkView;

  private View llCarsView;

  private View llHscView;

  private View tvConfirmView;

  private View idTvRight1View;

  private View llRqView;

  private View tvXzmdView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  public EditBDNumActivity_ViewBinding(EditBDNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A view missing from the layout makes findRequiredView throw, with the quoted field or method
   * name in the message; castView and findRequiredViewAsType also fail when the view has another
   * type.
   */
  public EditBDNumActivity_ViewBinding(final EditBDNumActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_cpk, "field 'llCpk' and method 'onClick'");
    target.llCpk = Utils.castView(view, R.id.ll_cpk, "field 'llCpk'", LinearLayout.class);
    // Clickable views are kept in fields so unbind can remove their listeners later.
    llCpkView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables it, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and cast.
    target.ll_md = Utils.findRequiredViewAsType(source, R.id.ll_md, "field 'll_md'", LinearLayout.class);
    target.tvCpk = Utils.findRequiredViewAsType(source, R.id.tv_cpk, "field 'tvCpk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cars, "field 'llCars' and method 'onClick'");
    target.llCars = Utils.castView(view, R.id.ll_cars, "field 'llCars'", LinearLayout.class);
    llCarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCars = Utils.findRequiredViewAsType(source, R.id.tv_cars, "field 'tvCars'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_hsc, "field 'llHsc' and method 'onClick'");
    target.llHsc = Utils.castView(view, R.id.ll_hsc, "field 'llHsc'", LinearLayout.class);
    llHscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHsc = Utils.findRequiredViewAsType(source, R.id.tv_hsc, "field 'tvHsc'", TextView.class);
    target.tvHpsl = Utils.findRequiredViewAsType(source, R.id.tv_hpsl, "field 'tvHpsl'", TextView.class);
    target.tvBdsl = Utils.findRequiredViewAsType(source, R.id.tv_bdsl, "field 'tvBdsl'", TextView.class);
    target.tvRq = Utils.findRequiredViewAsType(source, R.id.tv_rq, "field 'tvRq'", TextView.class);
    // These four views only get the click handler; the activity keeps no field for them.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "method 'onClick'");
    idTvRight1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rq, "method 'onClick'");
    llRqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xzmd, "method 'onClick'");
    tvXzmdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * A second call throws because target is cleared first; the activity's fields are then set to
   * null so they no longer point at views.
   */
  @Override
  public void unbind() {
    EditBDNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCpk = null;
    target.ll_md = null;
    target.tvCpk = null;
    target.llCars = null;
    target.tvCars = null;
    target.mRecycleView = null;
    target.llHsc = null;
    target.tvHsc = null;
    target.tvHpsl = null;
    target.tvBdsl = null;
    target.tvRq = null;

    // Removing the listeners releases the anonymous listeners, each of which holds a reference to
    // the activity.
    llCpkView.setOnClickListener(null);
    llCpkView = null;
    llCarsView.setOnClickListener(null);
    llCarsView = null;
    llHscView.setOnClickListener(null);
    llHscView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    idTvRight1View.setOnClickListener(null);
    idTvRight1View = null;
    llRqView.setOnClickListener(null);
    llRqView = null;
    tvXzmdView.setOnClickListener(null);
    tvXzmdView = null;
  }
}
