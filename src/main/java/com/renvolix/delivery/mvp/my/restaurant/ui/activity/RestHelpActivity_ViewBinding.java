/*
 * Butter Knife binding for RestHelpActivity. The constructor finds each required view by id and
 * assigns it to the activity's fields, and it sends clicks on the share button, the expand row and
 * the back view to the activity's single onClick through debouncing listeners. Butter Knife's
 * required-view lookups throw when an id is absent or has the wrong type. unbind nulls every field
 * and detaches all three listeners, and may run only once.
 */
package com.renvolix.delivery.mvp.my.restaurant.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.ListViewNesting;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RestHelpActivity_ViewBinding implements Unbinder {
  private RestHelpActivity target;

  /**
   * Share button, kept so unbind can detach its listener.
   */
  private View view2131297641;

  /**
   * Expand and collapse row, kept for the same reason.
   */
  private View view2131297963;

  /**
   * Back view, kept only for listener removal because the activity has no field for it.
   */
  private View view2131297497;

  public RestHelpActivity_ViewBinding(RestHelpActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RestHelpActivity_ViewBinding(final RestHelpActivity target, View source) {
    this.target = target;

    View view;
    target.mImgRest = Utils.findRequiredViewAsType(source, R.id.id_img_rest, "field 'mImgRest'", QMUIRadiusImageView.class);
    target.mRestName = Utils.findRequiredViewAsType(source, R.id.id_rest_name, "field 'mRestName'", TextView.class);
    target.mImgCode = Utils.findRequiredViewAsType(source, R.id.id_img_code, "field 'mImgCode'", ImageView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_user_list, "field 'mListView'", ListViewNesting.class);
    // The share view is both a field and a click target, so it is found once, cast into the field
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.id_tv_share, "field 'mButtonShare' and method 'onClick'");
    target.mButtonShare = Utils.castView(view, R.id.id_tv_share, "field 'mButtonShare'", TextView.class);
    view2131297641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mLayoutShare = Utils.findRequiredViewAsType(source, R.id.id_layout_share, "field 'mLayoutShare'", LinearLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_refresh_layout, "field 'mRefreshLayout'", BGARefreshLayout.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    // The expand row is handled the same way: it is stored in ll_more and also wired to onClick.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'll_more' and method 'onClick'");
    target.ll_more = Utils.castView(view, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    view2131297963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_bd_num = Utils.findRequiredViewAsType(source, R.id.tv_bd_num, "field 'tv_bd_num'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    // The back view is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.id_tv_left, "method 'onClick'");
    view2131297497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RestHelpActivity target = this.target;
    // Calling unbind twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgRest = null;
    target.mRestName = null;
    target.mImgCode = null;
    target.mListView = null;
    target.mButtonShare = null;
    target.mLayoutShare = null;
    target.mRefreshLayout = null;
    target.mLoadingView = null;
    target.ll_more = null;
    target.tv_bd_num = null;
    target.iv_more = null;

    // Detaching the listeners ensures the views no longer call into the unbound activity.
    view2131297641.setOnClickListener(null);
    view2131297641 = null;
    view2131297963.setOnClickListener(null);
    view2131297963 = null;
    view2131297497.setOnClickListener(null);
    view2131297497 = null;
  }
}
