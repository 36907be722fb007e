/*
 * Connects the title bar and the two text views of NameHaveAuthenticationActivity's layout to its
 * @BindView fields. unbind clears those fields again. This screen has no click handling to wire.
 */
package com.dalrato.yixin.ui.activity.selfinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.batman.ui.widget.UINavigationView;
import com.dalrato.yixin.R;

public class NameHaveAuthenticationActivity_ViewBinding implements Unbinder {
  private NameHaveAuthenticationActivity target;

  @UiThread
  public NameHaveAuthenticationActivity_ViewBinding(NameHaveAuthenticationActivity target) {
    // Uses the window's decor view as the root for the lookups, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameHaveAuthenticationActivity_ViewBinding(NameHaveAuthenticationActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or is not of the given type.
    target.mUinv = Utils.findRequiredViewAsType(source, R.id.uinv, "field 'mUinv'", UINavigationView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", TextView.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameHaveAuthenticationActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUinv = null;
    target.mEtName = null;
    target.mEtIdNumber = null;
  }
}
