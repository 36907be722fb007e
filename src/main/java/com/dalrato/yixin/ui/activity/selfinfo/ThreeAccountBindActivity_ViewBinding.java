/*
 * Looks up each view field of ThreeAccountBindActivity in a root view, checking that it exists and
 * has the declared type, and connects the two clickable labels to onViewClicked through debouncing
 * listeners. The view7f… fields keep those two labels so that unbind can detach their listeners
 * after clearing every bound field. unbind may run only once.
 */
package com.dalrato.yixin.ui.activity.selfinfo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.batman.ui.widget.UINavigationView;
import com.dalrato.yixin.R;

public class ThreeAccountBindActivity_ViewBinding implements Unbinder {
  private ThreeAccountBindActivity target;

  /**
   * Kept only so unbind can remove the click listener from the tv_alipay_bind view.
   */
  private View view7f0904a4;

  /**
   * Kept only so unbind can remove the click listener from the tv_un_bind view.
   */
  private View view7f090524;

  @UiThread
  public ThreeAccountBindActivity_ViewBinding(ThreeAccountBindActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThreeAccountBindActivity_ViewBinding(final ThreeAccountBindActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws, and the quoted text names the field in the
    // error.
    target.mUinv = Utils.findRequiredViewAsType(source, R.id.uinv, "field 'mUinv'", UINavigationView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Finding and casting are separate steps because the same view fills a field and also receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tv_un_bind, "field 'mTvUnBind' and method 'onViewClicked'");
    target.mTvUnBind = Utils.castView(view, R.id.tv_un_bind, "field 'mTvUnBind'", TextView.class);
    view7f090524 = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession before
    // forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.mLl = Utils.findRequiredViewAsType(source, R.id.ll, "field 'mLl'", LinearLayout.class);
    target.tvAliTiName = Utils.findRequiredViewAsType(source, R.id.tv_ali_ti_name, "field 'tvAliTiName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_alipay_bind, "field 'mTvAlipayBind' and method 'onViewClicked'");
    target.mTvAlipayBind = Utils.castView(view, R.id.tv_alipay_bind, "field 'mTvAlipayBind'", TextView.class);
    view7f0904a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlAli = Utils.findRequiredViewAsType(source, R.id.ll_ali, "field 'mLlAli'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThreeAccountBindActivity target = this.target;
    // The target is nulled right after this check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUinv = null;
    target.mTvName = null;
    target.mTvUnBind = null;
    target.tvNoData = null;
    target.mLl = null;
    target.tvAliTiName = null;
    target.mTvAlipayBind = null;
    target.mLlAli = null;

    // Removing the listeners drops their references to the activity.
    view7f090524.setOnClickListener(null);
    view7f090524 = null;
    view7f0904a4.setOnClickListener(null);
    view7f0904a4 = null;
  }
}
