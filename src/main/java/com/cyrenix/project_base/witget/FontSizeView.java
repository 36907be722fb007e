/*
 * Draws six evenly spaced ticks on a line with a round thumb and moves the thumb with touches.
 * While a finger is down the thumb follows touchX. On release or cancel it snaps to the nearest
 * tick, stores that in position and reports it to the listener. Drawing and touch handling share
 * left and step, so both agree on tick positions.
 */
package com.cyrenix.project_base.witget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 字体大小滑杆：一条带刻度的横线和一个圆形滑块，松手时吸附到最近的档位并回调档位下标（0 起）。
 */
public class FontSizeView extends View {
    private static final int COUNT = 6;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int position;
    /**
     * -1 means no drag is in progress, so onDraw places the thumb at the snapped position.
     */
    private float touchX = -1;
    private OnChangeCallbackListener changeCallbackListener;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 12 * density;
        linePaint.setColor(Color.parseColor("#999999"));
        linePaint.setStrokeWidth(density);
        thumbPaint.setColor(Color.WHITE);
        thumbPaint.setShadowLayer(2 * density, 0, density, Color.parseColor("#55000000"));
        // Older platforms do not draw shadow layers on shapes under hardware acceleration, so this
        // view renders in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (radius * 4);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float left() {
        return getPaddingLeft() + radius * 2;
    }

    private float step() {
        // Spreads the track over COUNT - 1 gaps, leaving two radii at each side for the thumb;
        // e.g. width 1000, no padding and radius 36 give left 72 and step 171.2.
        return (getWidth() - getPaddingRight() - radius * 2 - left()) / (COUNT - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float tick = radius / 2;
        canvas.drawLine(left(), cy, left() + step() * (COUNT - 1), cy, linePaint);
        for (int i = 0; i < COUNT; i++) {
            float x = left() + step() * i;
            canvas.drawLine(x, cy - tick, x, cy + tick, linePaint);
        }
        float x = touchX >= 0 ? touchX : left() + step() * position;
        canvas.drawCircle(x, cy, radius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Clamps x to the track, so dragging past an end keeps the thumb on the first or last
        // tick.
        float x = Math.max(left(), Math.min(event.getX(), left() + step() * (COUNT - 1)));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                touchX = x;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchX = -1;
                // Picks the nearest tick by rounding, e.g. x 300 with left 72 and step 171.2 gives
                // 1.33 → 1. A non-positive step, which occurs when the view is too narrow, keeps
                // the current position.
                int pos = step() > 0 ? Math.round((x - left()) / step()) : position;
                setPosition(pos);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setPosition(int pos) {
        // Out-of-range values are clamped, so setDefaultPosition(9) lands on 5; the listener fires
        // for programmatic and touch changes alike.
        position = Math.max(0, Math.min(pos, COUNT - 1));
        invalidate();
        if (changeCallbackListener != null) {
            changeCallbackListener.onChangeListener(position);
        }
    }

    public void setDefaultPosition(int position) {
        setPosition(position);
    }

    public void setChangeCallbackListener(OnChangeCallbackListener listener) {
        this.changeCallbackListener = listener;
    }

    public interface OnChangeCallbackListener {
        void onChangeListener(int position);
    }
}
