/*
 * Connects the activity's @BindView fields and its onClick handler to the views of its layout. The
 * one-argument constructor searches the window's decor view, and the two-argument one looks up
 * each id under source. Either throws if a required view is absent or has the wrong type. unbind
 * reverses every assignment, detaches the click listener, and works only once.
 */
package com.renvolix.delivery.mvp.recovery.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.renvolix.delivery.view.UniversalLoadingView;

public class InOrderCreateTbActivity_ViewBinding implements Unbinder {
  private InOrderCreateTbActivity target;

  /**
   * Held so unbind can remove the click listener installed on it; the bound fields need no such
   * handle.
   */
  private View startTbInView;

  public InOrderCreateTbActivity_ViewBinding(InOrderCreateTbActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InOrderCreateTbActivity_ViewBinding(final InOrderCreateTbActivity target,
      View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listview, "field 'mListView'", ListView.class);
    target.mLoadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'mLoadingView'", UniversalLoadingView.class);
    target.mTvTbNumTitle = Utils.findRequiredViewAsType(source, R.id.id_tv_all_tb_title, "field 'mTvTbNumTitle'", TextView.class);
    target.mTvTbNum = Utils.findRequiredViewAsType(source, R.id.id_tv_all_tb, "field 'mTvTbNum'", TextView.class);
    target.mLayoutTbTitle = Utils.findRequiredViewAsType(source, R.id.id_layout_tb_title, "field 'mLayoutTbTitle'", LinearLayout.class);
    target.mTvNum1 = Utils.findRequiredViewAsType(source, R.id.id_num1, "field 'mTvNum1'", TextView.class);
    target.mTvNum2 = Utils.findRequiredViewAsType(source, R.id.id_num2, "field 'mTvNum2'", TextView.class);
    target.mTvNum3 = Utils.findRequiredViewAsType(source, R.id.id_num3, "field 'mTvNum3'", TextView.class);
    target.mTvNum4 = Utils.findRequiredViewAsType(source, R.id.id_num4, "field 'mTvNum4'", TextView.class);
    target.mTvNum5 = Utils.findRequiredViewAsType(source, R.id.id_num5, "field 'mTvNum5'", TextView.class);
    target.mTvNum6 = Utils.findRequiredViewAsType(source, R.id.id_num6, "field 'mTvNum6'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.id_tv_start_tb_in, "method 'onClick'");
    startTbInView = view;
    // Quick repeated clicks pass through the debouncing listener as a single call to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    InOrderCreateTbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mLoadingView = null;
    target.mTvTbNumTitle = null;
    target.mTvTbNum = null;
    target.mLayoutTbTitle = null;
    target.mTvNum1 = null;
    target.mTvNum2 = null;
    target.mTvNum3 = null;
    target.mTvNum4 = null;
    target.mTvNum5 = null;
    target.mTvNum6 = null;

    // The listener holds target, so clearing it stops this binding from keeping the activity
    // reachable.
    startTbInView.setOnClickListener(null);
    startTbInView = null;
  }
}
