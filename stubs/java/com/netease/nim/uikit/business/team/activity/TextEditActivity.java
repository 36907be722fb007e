// Part of the NIM UIKit stand-in: a screen with one text field and "保存", for the team screens below.
package com.netease.nim.uikit.business.team.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.netease.nim.uikit.common.ui.UI;

abstract class TextEditActivity extends AppCompatActivity {

    protected EditText editText;

    protected abstract String title();

    protected abstract String initialText();

    protected abstract void onSave(String text);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = UI.titleBar(this, title());
        UI.addButton(bar, "保存", v -> onSave(editText.getText().toString().trim()));
        root.addView(bar);
        editText = new EditText(this);
        editText.setSingleLine();
        String text = initialText();
        if (text != null) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int m = UI.dp(this, 12);
        lp.setMargins(m, m, m, m);
        root.addView(editText, lp);
        setContentView(root);
    }
}
