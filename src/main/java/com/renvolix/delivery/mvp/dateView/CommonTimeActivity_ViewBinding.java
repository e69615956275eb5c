/*
 * Connects the activity's time label, list view and container click to CommonTimeActivity, and
 * undoes this in unbind. Clicks on the container go through a debouncing listener that drops rapid
 * repeats before calling the activity's onClick. The container view is held in view2131296767 so
 * unbind can detach that listener.
 */
package com.renvolix.delivery.mvp.dateView;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;

public class CommonTimeActivity_ViewBinding implements Unbinder {
  private CommonTimeActivity target;

  private View view2131296767;

  public CommonTimeActivity_ViewBinding(CommonTimeActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView or the
    // required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public CommonTimeActivity_ViewBinding(final CommonTimeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.id_tv_time, "field 'mTvTime'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.id_listView, "field 'mListView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.id_container, "method 'onClick'");
    view2131296767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mListView = null;

    view2131296767.setOnClickListener(null);
    view2131296767 = null;
  }
}
