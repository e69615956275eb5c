/*
 * ButterKnife binding for ResChatActivity: it looks up seven views under a root view, assigns them
 * to the activity's fields, and routes taps on the send button to the activity's onClick. The bind
 * must happen after the content view is set, because every lookup is required. unbind reverses the
 * work by nulling those fields and removing the click listener, and it may run only once per
 * binding.
 */
package com.renvolix.delivery.mvp.my.message.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvolix.delivery.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ResChatActivity_ViewBinding implements Unbinder {
  private ResChatActivity target;

  /**
   * Kept only so unbind can remove the click listener; the send button is not stored on the
   * activity.
   */
  private View tvSendView;

  @UiThread
  public ResChatActivity_ViewBinding(ResChatActivity target) {
    // Searches from the window's decor view, so any view in the activity's content hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResChatActivity_ViewBinding(final ResChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNocontent = Utils.findRequiredViewAsType(source, R.id.tv_nocontent, "field 'tvNocontent'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvResname = Utils.findRequiredViewAsType(source, R.id.tv_resname, "field 'tvResname'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.etChat = Utils.findRequiredViewAsType(source, R.id.et_chat, "field 'etChat'", EditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.page_container, "field 'rootView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    // A debouncing listener ignores a tap that follows another too closely, so a quick double tap
    // on send does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResChatActivity target = this.target;
    // target is nulled on the first call, so a second unbind fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvNocontent = null;
    target.refreshLayout = null;
    target.tvResname = null;
    target.tvNickname = null;
    target.etChat = null;
    target.rootView = null;

    // Removing the listener drops the anonymous listener's reference to the activity held by the
    // button.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
