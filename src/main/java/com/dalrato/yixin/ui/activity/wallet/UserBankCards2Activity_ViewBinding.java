/*
 * Binds the three annotated views of UserBankCards2Activity by id and releases them again. The
 * one-argument constructor searches the window's decor view. Each lookup is required, so a missing
 * or wrongly typed view fails the binding. unbind nulls the fields and throws if it is called a
 * second time.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.batman.ui.widget.UINavigationView;
import com.dalrato.yixin.R;

public class UserBankCards2Activity_ViewBinding implements Unbinder {
  private UserBankCards2Activity target;

  @UiThread
  public UserBankCards2Activity_ViewBinding(UserBankCards2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserBankCards2Activity_ViewBinding(UserBankCards2Activity target, View source) {
    this.target = target;

    target.mUinv = Utils.findRequiredViewAsType(source, R.id.uinv, "field 'mUinv'", UINavigationView.class);
    target.rv_bankCrad = Utils.findRequiredViewAsType(source, R.id.rv_bankCard, "field 'rv_bankCrad'", RecyclerView.class);
    target.txt_see_banks = Utils.findRequiredViewAsType(source, R.id.txt_see_banks, "field 'txt_see_banks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserBankCards2Activity target = this.target;
    // target doubles as the bound flag. It is nulled just below, so a repeated unbind hits this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUinv = null;
    target.rv_bankCrad = null;
    target.txt_see_banks = null;
  }
}
