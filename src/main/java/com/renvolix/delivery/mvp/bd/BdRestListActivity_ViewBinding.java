/*
 * Binds BdRestListActivity's layout views onto its fields and sends clicks on three views to its
 * onClick, then undoes all of it in unbind. The constructor looks up each view by id under a root
 * view, and a missing view or a view of the wrong type makes it throw. It keeps its own references
 * to the clickable views so that unbind can detach their listeners. unbind can run only once; a
 * second call throws.
 */
package com.renvolix.delivery.mvp.bd;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.indexlistview.SideBar;
import com.renvolix.delivery.view.UniversalLoadingView;

public class BdRestListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null here marks the bindings as already cleared.
   */
  private BdRestListActivity target;

  private View viewFilterButton;

  private View viewChangeButton;

  /**
   * The cancel view has no field in the activity, so this is the only reference unbind can use to
   * remove its listener.
   */
  private View viewCancel;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public BdRestListActivity_ViewBinding(BdRestListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BdRestListActivity_ViewBinding(final BdRestListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view cannot be cast; the quoted text only names the field
    // in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recyclerView, "field 'customRecyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredView(source, R.id.title, "field 'title'");
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // Fetched as a plain View first so that the same instance receives both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.id_tv_right1, "field 'mFilterButton' and method 'onClick'");
    target.mFilterButton = Utils.castView(view, R.id.id_tv_right1, "field 'mFilterButton'", ImageView.class);
    viewFilterButton = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three views share one onClick, and the activity tells them apart by the clicked
        // view.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_tv_right, "field 'changeButton' and method 'onClick'");
    target.changeButton = Utils.castView(view, R.id.id_tv_right, "field 'changeButton'", ImageView.class);
    viewChangeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BdRestListActivity target = this.target;
    // The target is read and nulled before anything else, so any later call fails here instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.customRecyclerView = null;
    target.title = null;
    target.sideBar = null;
    target.etSearch = null;
    target.llSearch = null;
    target.mLoadingView = null;
    target.mFilterButton = null;
    target.changeButton = null;

    // Removing the listeners drops their captured reference to the activity.
    viewFilterButton.setOnClickListener(null);
    viewFilterButton = null;
    viewChangeButton.setOnClickListener(null);
    viewChangeButton = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
