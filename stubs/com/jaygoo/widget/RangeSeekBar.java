// Stand-in for com.jaygoo.widget.RangeSeekBar: a single-thumb seek bar over 0..100.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float minProgress = 0;
    private float maxProgress = 100;
    private float progress;
    private OnRangeChangedListener listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    /**
     * Attributes reach only View here, and min and max stay 0 and 100 with no setter, unlike the
     * real RangeSeekBar, which reads its rsb_ attributes and offers setRange.
     */
    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        thumbPaint.setColor(Color.parseColor("#FFC107"));
    }

    public float getMinProgress() {
        return minProgress;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setProgress(float value) {
        progress = Math.max(minProgress, Math.min(maxProgress, value));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, progress, progress, false);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // wrap_content height: a 30dp bar
        int height = resolveSize((int) (30 * getResources().getDisplayMetrics().density), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every touch reports the left thumb here, since only one thumb exists; the real
                // widget also has a two-thumb range mode.
                if (listener != null) listener.onStartTrackingTouch(this, true);
                // fall through: the press moves the thumb too
            case MotionEvent.ACTION_MOVE:
                float r = radius();
                float fraction = (event.getX() - r) / Math.max(1f, getWidth() - 2 * r);
                fraction = Math.max(0f, Math.min(1f, fraction));
                progress = minProgress + fraction * (maxProgress - minProgress);
                invalidate();
                if (listener != null) listener.onRangeChanged(this, progress, progress, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this, true);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = radius();
        float cy = getHeight() / 2f;
        canvas.drawLine(r, cy, getWidth() - r, cy, trackPaint);
        float fraction = (progress - minProgress) / (maxProgress - minProgress);
        canvas.drawCircle(r + fraction * (getWidth() - 2 * r), cy, r, thumbPaint);
    }
}
