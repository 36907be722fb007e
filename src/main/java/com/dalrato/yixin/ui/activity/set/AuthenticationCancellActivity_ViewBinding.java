/*
 * Binds AuthenticationCancellActivity's views from a root view, casting each one to its field
 * type. It wires the btn_pay view to onViewClicked through a DebouncingOnClickListener. unbind
 * clears every assigned field and the click listener and can run only once.
 */
package com.dalrato.yixin.ui.activity.set;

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

public class AuthenticationCancellActivity_ViewBinding implements Unbinder {
    private AuthenticationCancellActivity target;

    /**
     * The pay button is kept so unbind can remove its click listener.
     */
    private View payView;

    @UiThread
    public AuthenticationCancellActivity_ViewBinding(AuthenticationCancellActivity target) {
        // Uses the window's decor view as the root that all ids are looked up in.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthenticationCancellActivity_ViewBinding(final AuthenticationCancellActivity target,
            View source) {
        this.target = target;

        target.mUinv = Utils.findRequiredViewAsType(source, R.id.uinv, "field 'mUinv'", UINavigationView.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", MyUIClearEditText.class);
        target.mEtIdNumber = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'mEtIdNumber'", MyUIClearEditText.class);
        View view;
        // The pay button is looked up once and used both for the mBtn field and for the click
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtn' and method 'onViewClicked'");
        target.mBtn = Utils.castView(view, R.id.btn_pay, "field 'mBtn'", Button.class);
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.llNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'llNumber'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthenticationCancellActivity target = this.target;
        // target is nulled right after this check, so a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUinv = null;
        target.mEtName = null;
        target.mEtIdNumber = null;
        target.mBtn = null;
        target.llName = null;
        target.llNumber = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        payView.setOnClickListener(null);
        payView = null;
    }
}
