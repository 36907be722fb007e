/*
 * Keeps the caret pinned to the end of the text and swallows a touch-down that follows the
 * previous one within 500 ms.
 */
package com.cyrenix.project_base.witget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        CharSequence text = getText();
        // Any selection change, whether from a tap or key navigation, is overridden by moving the
        // caret to the end, so editing always happens at the tail.
        setSelection(text.length());
    }

    private long lastTime = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long curTime = System.currentTimeMillis();
            // lastTime is updated on both branches, so each gap is measured from the last press.
            // Presses at 0, 300 and 900 ms pass, are swallowed, then pass (900 − 300 = 600).
            if (curTime - lastTime < 500) {
                lastTime = curTime;
                return true;
            } else {
                lastTime = curTime;
            }
        }
        return super.onTouchEvent(event);
    }
}
