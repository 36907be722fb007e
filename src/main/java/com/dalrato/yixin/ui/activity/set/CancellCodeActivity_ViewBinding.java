/*
 * Binds CancellCodeActivity's ll_phone field from a root view, by default the window's decor view,
 * and clears it again in unbind. The binding holds its target until unbind nulls it, so a second
 * unbind throws IllegalStateException.
 */
package com.dalrato.yixin.ui.activity.set;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrato.yixin.R;

public class CancellCodeActivity_ViewBinding implements Unbinder {
    private CancellCodeActivity target;

    @UiThread
    public CancellCodeActivity_ViewBinding(CancellCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CancellCodeActivity_ViewBinding(CancellCodeActivity target, View source) {
        this.target = target;

        target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CancellCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_phone = null;
    }
}
