package com.dalrato.yixin.ui.activity.set;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrato.yixin.R;
import com.dalrato.yixin.YixinTestSupport;
import com.dalrato.yixin.ui.activity.MainActivity;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the settings tests share: Me → 设置, taps that open screens, dialog buttons, toasts. */
final class Steps {
    private Steps() {
    }

    /** Registers and signs in a fresh user, then opens 我的 → 设置. */
    static SettingActivity settings(String pwd) throws Exception {
        YixinTestSupport.registerAndLogin("设置用户", pwd);
        // MainActivity.instance is read only after registerAndLogin has returned.
        return settingsOf(MainActivity.instance);
    }

    static SettingActivity settingsOf(MainActivity main) throws Exception {
        // The setting row lives on the 我的 page, so that tab is opened first.
        main.findViewById(R.id.rl_self).performClick();
        return open(main, R.id.ll_setting, SettingActivity.class);
    }

    /** Taps the view and follows the screen it starts. */
    static <T extends Activity> T open(Activity from, int id, Class<T> screen) throws Exception {
        from.findViewById(id).performClick();
        return YixinTestSupport.followNext(screen, 10);
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Taps the button with this label in the dialog shown last. */
    static void confirm(String label) {
        // Idle first so a dialog posted by the last click is showing. Idle afterwards so the
        // button's handler has run.
        YixinTestSupport.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), label);
        if (button == null) {
            // A missing button fails the test with its label, rather than a null dereference.
            throw new AssertionError("no " + label + " in the dialog");
        }
        button.performClick();
        YixinTestSupport.idle();
    }

    static View find(View view, String text) {
        // getText is a CharSequence, and may be a Spanned rather than a String, so contentEquals
        // is used rather than equals.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a toast with this text. */
    static boolean toast(String text) {
        // Only the latest toast is checked, so a toast replaced by a later one is missed.
        return YixinTestSupport.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()), 10);
    }

    /** The list laid out on a phone-sized screen, so its rows exist. */
    static RecyclerView rows(Activity screen, int id) {
        RecyclerView rv = screen.findViewById(id);
        // An unlaid-out RecyclerView has no child views and getChildAt returns null. A fixed
        // 1080×1920 pass creates the rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }
}
