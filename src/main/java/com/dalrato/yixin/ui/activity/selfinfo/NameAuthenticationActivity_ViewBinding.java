/*
 * Connects NameAuthenticationActivity's layout views to its @BindView fields and routes
 * submit-button clicks to onViewClicked. unbind clears these links again.
 */
package com.dalrato.yixin.ui.activity.selfinfo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.batman.ui.widget.UINavigationView;
import com.dalrato.yixin.R;
import com.dalrato.yixin.witget.MyUIClearEditText;

public class NameAuthenticationActivity_ViewBinding implements Unbinder {
  private NameAuthenticationActivity target;

  /**
   * Kept so unbind can detach the click listener after mBtn is cleared.
   */
  private View btnPayView;

  @UiThread
  public NameAuthenticationActivity_ViewBinding(NameAuthenticationActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameAuthenticationActivity_ViewBinding(final NameAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or has the wrong type; the quoted text names the field in that
    // message.
    target.mUinv = Utils.findRequiredViewAsType(source, R.id.uinv, "field 'mUinv'", UINavigationView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", MyUIClearEditText.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", MyUIClearEditText.class);
    target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", MyUIClearEditText.class);
    // The button is looked up once, then used as mBtn, as btnPayView and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtn' and method 'onViewClicked'");
    target.mBtn = Utils.castView(view, R.id.btn_pay, "field 'mBtn'", Button.class);
    btnPayView = view;
    // The debouncing listener drops clicks that come in before the first one is handled, so a
    // quick double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameAuthenticationActivity target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUinv = null;
    target.mEtName = null;
    target.mEtPhone = null;
    target.mEtIdNumber = null;
    target.mBtn = null;
    target.llName = null;
    target.llPhone = null;
    target.llNumber = null;

    // Removes the listener so the view no longer holds the target through this binding.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
  }
}
