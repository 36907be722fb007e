// Stand-in for zxing-lite 1.x's CaptureActivity: a plain scan screen without a camera; codes found in frames handed to its CaptureHelper reach onResultCallback.
package com.king.zxing;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {
    private CaptureHelper captureHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        } else {
            TextView hint = new TextView(this);
            hint.setGravity(Gravity.CENTER);
            hint.setText("扫描二维码");
            setContentView(hint);
        }
        captureHelper = new CaptureHelper(this);
    }

    /**
     * Returns 0 here, so only a hint shows; zxing-lite returns its own capture layout.
     */
    public int getLayoutId() {
        return 0;
    }

    public CaptureHelper getCaptureHelper() {
        return captureHelper;
    }

    /** Returns true when the result is handled here; otherwise the helper returns it to the caller and finishes. */
    public boolean onResultCallback(String result) {
        return false;
    }
}
