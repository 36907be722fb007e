/*
 * Keeps the right-hand compound drawable in step with focus and text. The focus listener and the
 * text watcher both call updateClearIcon, which shows the clear icon only while the field is
 * focused and non-empty, and leaves the other three drawables as they are. onTouchEvent treats a
 * finger-up inside the icon's width, measured from the right padding edge, as a tap on the icon.
 * That tap empties the text, and the watcher then hides the icon. init installs the view's own
 * OnFocusChangeListener, so callers should use setOnMyFocusChangeListener: a
 * setOnFocusChangeListener call would replace the internal listener.
 */
package com.dalrato.yixin.witget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear icon at the right end, shown while it has focus and text; a tap on the
 * icon empties the field. Focus changes are also passed to a MyFocusChangeListener.
 */
public class MyUIClearEditText extends AppCompatEditText {

    public interface MyFocusChangeListener {
        void onFocusChange(View view, boolean hasFocus);
    }

    private Drawable clearDrawable;
    private MyFocusChangeListener myFocusChangeListener;

    public MyUIClearEditText(Context context) {
        super(context);
        init();
    }

    public MyUIClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyUIClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Uses a built-in Android drawable. The getDrawable overload that takes a theme needs API
        // 21 or later.
        clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        // The icon is a square 1.2 times the text size: with 40px text it is 48px. Bounds must be
        // set because setCompoundDrawables draws the drawable at its own bounds.
        int size = (int) (getTextSize() * 1.2f);
        clearDrawable.setBounds(0, 0, size, size);
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateClearIcon();
                if (myFocusChangeListener != null) {
                    myFocusChangeListener.onFocusChange(v, hasFocus);
                }
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
        // Sets the starting state: a view created with preset text but no focus shows no icon.
        updateClearIcon();
    }

    public void setOnMyFocusChangeListener(MyFocusChangeListener listener) {
        this.myFocusChangeListener = listener;
    }

    private void updateClearIcon() {
        // The array is ordered left, top, right, bottom, and only the right slot (index 2) is
        // swapped.
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only acts while the icon is shown. The hit test is horizontal only: for width 600, right
        // padding 20 and a 48px icon, any up event at x ≥ 532 clears the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // Consumes the event. Setting empty text fires afterTextChanged, which removes the
            // icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
