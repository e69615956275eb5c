/*
 * Binds MallOrderDetailActivity's list, bottom text and loading view to its layout, and sends taps
 * on the bottom text to the activity's onClick through a debouncing listener. The constructor
 * fills the fields, and unbind clears them and removes the listener, after which a second unbind
 * throws.
 */
package com.renvolix.delivery.mvp.my.mall.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class MallOrderDetailActivity_ViewBinding implements Unbinder {
  private MallOrderDetailActivity target;

  /**
   * Kept so unbind can remove the click listener even after the activity's own field has been
   * cleared.
   */
  private View mBottomView;

  public MallOrderDetailActivity_ViewBinding(MallOrderDetailActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MallOrderDetailActivity_ViewBinding(final MallOrderDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    // A single lookup serves as both the field value and the target of the click listener.
    view = Utils.findRequiredView(source, R.id.id_tv_bottom, "field 'mTvBottom' and method 'onClick'");
    target.mTvBottom = Utils.castView(view, R.id.id_tv_bottom, "field 'mTvBottom'", TextView.class);
    mBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
  }

  @Override
  public void unbind() {
    MallOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mTvBottom = null;
    target.mLoadingView = null;

    // The listener is removed after the fields are cleared, using the view saved in this binding.
    mBottomView.setOnClickListener(null);
    mBottomView = null;
  }
}
