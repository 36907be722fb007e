package com.dalrato.yixin.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Groups a card number into blocks of four digits split by spaces while it is typed.
 */
public class NumSpaceTextWatcher implements TextWatcher {
    private final EditText editText;
    /**
     * True only while this watcher's own replace call is running. That replace fires
     * afterTextChanged again, and the flag makes the nested call return at once instead of
     * looping.
     */
    private boolean formatting;

    public NumSpaceTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) {
            return;
        }
        // Rebuilds the whole text after every change. It keeps digits only and puts a space before
        // every fourth digit: "1234567890" becomes "1234 5678 90", and "12a3 4" becomes "1234".
        String digits = editable.toString().replaceAll("[^0-9]", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        String formatted = sb.toString();
        // Writes back only when the text differs. Already formatted input is left alone, and the
        // cursor does not move.
        if (!formatted.equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
            // The caret always goes to the end, even when the edit was made in the middle of the
            // number.
            editText.setSelection(editable.length());
        }
    }
}
