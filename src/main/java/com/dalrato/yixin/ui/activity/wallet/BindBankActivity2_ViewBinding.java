/*
 * Butter Knife view binding for BindBankActivity2. The constructor looks up each @BindView field's
 * view in a source view by id and assigns it to the activity. A missing view or a view of the
 * wrong type makes that lookup fail. unbind() clears every bound field and the stored target, and
 * calling it a second time throws.
 */
package com.dalrato.yixin.ui.activity.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.batman.ui.widget.UINavigationView;
import com.dalrato.yixin.R;
import com.dalrato.yixin.witget.MyUIClearEditText;

public class BindBankActivity2_ViewBinding implements Unbinder {
    private BindBankActivity2 target;

    @UiThread
    public BindBankActivity2_ViewBinding(BindBankActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindBankActivity2_ViewBinding(BindBankActivity2 target, View source) {
        this.target = target;

        // The quoted field names appear only in the failure message when a view cannot be found or
        // cast.
        target.mUinv = Utils.findRequiredViewAsType(source, R.id.uinv, "field 'mUinv'", UINavigationView.class);
        target.bt_login = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'bt_login'", Button.class);
        target.cet_bank = Utils.findRequiredViewAsType(source, R.id.cet_bank, "field 'cet_bank'", MyUIClearEditText.class);
        target.txt_see_banks = Utils.findRequiredViewAsType(source, R.id.txt_see_banks, "field 'txt_see_banks'", TextView.class);
        target.cet_name = Utils.findRequiredViewAsType(source, R.id.cet_name, "field 'cet_name'", TextView.class);
        target.cet_phone = Utils.findRequiredViewAsType(source, R.id.cet_phone, "field 'cet_phone'", MyUIClearEditText.class);
        target.ll_bank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'll_bank'", LinearLayout.class);
        target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindBankActivity2 target = this.target;
        // Clearing target first makes unbind a one-time operation; a repeated call reaches this
        // throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mUinv = null;
        target.bt_login = null;
        target.cet_bank = null;
        target.txt_see_banks = null;
        target.cet_name = null;
        target.cet_phone = null;
        target.ll_bank = null;
        target.ll_phone = null;
    }
}
