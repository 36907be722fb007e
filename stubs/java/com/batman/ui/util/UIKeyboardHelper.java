// Stand-in for the batman UI library's UIKeyboardHelper: written from this app's calls.
package com.batman.ui.util;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class UIKeyboardHelper {
    private static final int SHOW_DELAY_MS = 200;

    /** Focuses the field and opens the soft keyboard, after a short delay when delay is true (so the window is ready). */
    public static void showKeyboard(final EditText editText, boolean delay) {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        Runnable show = () -> {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
            }
        };
        if (delay) {
            editText.postDelayed(show, SHOW_DELAY_MS);
        } else {
            show.run();
        }
    }
}
