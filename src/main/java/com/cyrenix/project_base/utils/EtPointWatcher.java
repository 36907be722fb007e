/*
 * Keeps the text of an Editable a valid decimal as it is typed. beforeDot and afterDot cap the
 * number of digits before and after the dot, and -1 removes a cap. After each change, judge
 * applies at most one edit and returns. Because every edit changes the text again, the rules are
 * applied one character at a time until none of them matches.
 */
package com.cyrenix.project_base.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * EditText的TextWatcher，限制小数点前后的位数（-1 表示不限制）
 */

public class EtPointWatcher implements TextWatcher {

    private int beforeDot;  //小数点前位数
    private int afterDot; //小数点后位数

    public EtPointWatcher(int beforeDot, int afterDot) {
        this.beforeDot = beforeDot;
        this.afterDot = afterDot;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        judge(editable);
    }

    private void judge(Editable editable) {
        String temp = editable.toString();

        // 禁止小数点开头，自动添0
        int posDot = temp.indexOf(".");
        if (posDot == 0) {
            editable.insert(0, "0");
            return;
        }

        // 禁止输入两个0，并删掉
        if (temp.equals("00")) {
            editable.delete(1, 2);
            return;
        }

        //以0开头且后面不是小数点，自动删除开头的0
        if (temp.startsWith("0") && temp.length() > 1) {
            if (posDot == -1 || posDot > 1) {
                editable.delete(0, 1);
                return;
            }

        }
        if (posDot < 0 && beforeDot == -1) {
            return;
        }

        if (posDot < 0 && beforeDot != -1) {
            // This removes the character at index beforeDot, not the last one typed. For example,
            // with beforeDot 3, "1234" becomes "123".
            if (temp.length() > beforeDot) {
                editable.delete(beforeDot, beforeDot + 1);
            }
            return;
        }

        if (beforeDot != -1 && posDot > beforeDot) {
            editable.delete(beforeDot, beforeDot + 1);
            return;
        }

        // With afterDot 2, "1.234" has posDot 1, and 5-1-1=3 is greater than 2. The character at
        // index 4 is removed, giving "1.23".
        if (temp.length() - posDot - 1 > afterDot && afterDot != -1) {
            editable.delete(posDot + afterDot + 1, posDot + afterDot + 2);
        }

    }
}
