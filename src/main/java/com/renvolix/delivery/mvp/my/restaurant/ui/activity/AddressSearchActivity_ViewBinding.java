/*
 * Binds AddressSearchActivity's fields to its views and wires their events: the sure, cancel and
 * locate views all call the same onClick, item clicks on the list call onItemClick with only the
 * position, and the search view and tips layout are bound as fields with no listener. unbind
 * clears the fields and listeners and throws if run twice.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class AddressSearchActivity_ViewBinding implements Unbinder {
  private AddressSearchActivity target;

  /**
   * These four views are held only so unbind can remove the listeners set on them.
   */
  private View view7f090425;

  private View view7f0901d8;

  private View view7f09060d;

  private View view7f0906f6;

  public AddressSearchActivity_ViewBinding(AddressSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddressSearchActivity_ViewBinding(final AddressSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView splits lookup from type check, so the same view can
    // both fill a field and get a listener.
    view = Utils.findRequiredView(source, R.id.id_sure, "field 'mButtonSure' and method 'onClick'");
    target.mButtonSure = Utils.castView(view, R.id.id_sure, "field 'mButtonSure'", TextView.class);
    view7f090425 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          // Sure, cancel and locate share one onClick, so the target has to tell them apart by the
          // View it receives.
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_cancel, "field 'mButtonCancel' and method 'onClick'");
    target.mButtonCancel = Utils.castView(view, R.id.id_cancel, "field 'mButtonCancel'", TextView.class);
    view7f0901d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_listview, "field 'itemListView' and method 'onItemClick'");
    target.itemListView = Utils.castView(view, R.id.item_listview, "field 'itemListView'", ListView.class);
    view7f09060d = view;
      ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
          // Only the position p2 is passed on; the clicked View and row id are dropped.
          target.onItemClick(p2);
        }
      });
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.id_search, "field 'mSearchView'", SearchView.class);
    target.mTipsLayout = Utils.findRequiredViewAsType(source, R.id.id_layout_top_search, "field 'mTipsLayout'", RelativeLayout.class);
    // The locate view gets a listener but no field on the target, so unbind clears only its
    // listener.
    view = Utils.findRequiredView(source, R.id.locate, "method 'onClick'");
    view7f0906f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonSure = null;
    target.mButtonCancel = null;
    target.itemListView = null;
    target.mSearchView = null;
    target.mTipsLayout = null;

    view7f090425.setOnClickListener(null);
    view7f090425 = null;
    view7f0901d8.setOnClickListener(null);
    view7f0901d8 = null;
    ((AdapterView<?>) view7f09060d).setOnItemClickListener(null);
    // The item listener is cleared through an AdapterView cast because the reference is held as a
    // plain View.
    view7f09060d = null;
    view7f0906f6.setOnClickListener(null);
    view7f0906f6 = null;
  }
}
