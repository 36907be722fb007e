/*
 * Butter Knife binding for BindBankCodeActivity's single bound field, ll_phone. The constructor
 * looks up that view in the source view (the decor view by default), and the lookup fails if the
 * view is missing or of the wrong type. unbind() nulls the field and the target, and a second call
 * throws.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrato.yixin.R;

public class BindBankCodeActivity_ViewBinding implements Unbinder {
    private BindBankCodeActivity target;

    @UiThread
    public BindBankCodeActivity_ViewBinding(BindBankCodeActivity target) {
        // The decor view is only usable as the source after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindBankCodeActivity_ViewBinding(BindBankCodeActivity target, View source) {
        this.target = target;

        target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindBankCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_phone = null;
    }
}
