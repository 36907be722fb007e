/*
 * Builds a six-digit secret entry from a row of six bordered cells. A transparent EditText lies
 * over the row at the same 45dp height, so touches and the keyboard go to the EditText while its
 * text stays invisible. A TextWatcher copies the typed length into the cells as dots. After every
 * change it tells the registered listener whether exactly six digits are present. Callers read the
 * digits through getEditContent or getEdit.
 */
package com.cyrenix.project_base.witget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 6 位数字密码输入框：透明的 EditText 盖在 6 个格子上，每格显示一个圆点；
 * 输满 6 位回调 inputComplete，否则回调 invalidContent。
 */
public class VerifyCodeView extends RelativeLayout {
    /**
     * Used both as the cell count and as the EditText length cap, so the text can never be longer
     * than the number of cells.
     */
    private static final int MAX = 6;

    private final EditText editText;
    private final TextView[] cells = new TextView[MAX];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        this(context, null);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp, used below for the 1dp cell border and for the 45dp cell and input
        // heights.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout cellRow = new LinearLayout(context);
        cellRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < MAX; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            cell.setTextColor(Color.parseColor("#333333"));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke((int) density, Color.parseColor("#cccccc"));
            cell.setBackground(border);
            // Width 0 with weight 1 splits the row evenly, so each of the six cells takes one
            // sixth of the width.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (45 * density), 1);
            cellRow.addView(cell, lp);
            cells[i] = cell;
        }
        addView(cellRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        // Numeric keypad with the password variation.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX)});
        // A transparent background and text color, plus the hidden cursor, keep the overlay
        // invisible, so only the dots in the cells show what was typed.
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        // With long press off, the selection and paste menu does not open over the cells.
        editText.setLongClickable(false);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every cell is redrawn on each change, which also handles deletions. For example,
                // with length 3, cells 0-2 show a dot and cells 3-5 are cleared.
                for (int i = 0; i < MAX; i++) {
                    cells[i].setText(i < s.length() ? "●" : "");
                }
                if (inputCompleteListener != null) {
                    // This fires on every edit, not only once. Reaching 6 calls inputComplete, and
                    // any other length, including 0 after clearing, calls invalidContent.
                    if (s.length() == MAX) {
                        inputCompleteListener.inputComplete();
                    } else {
                        inputCompleteListener.invalidContent();
                    }
                }
            }
        });
        // Added after the cell row, so it lies on top of the cells and receives the taps.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (45 * density)));
    }

    public EditText getEdit() {
        return editText;
    }

    public String getEditContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        this.inputCompleteListener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }
}
