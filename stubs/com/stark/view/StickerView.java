// Stand-in for the maker's sticker view: bitmaps placed over a photo, dragged by finger, with a help outline.
package com.stark.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<RectF> rects = new ArrayList<>();
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint helpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF current;
    private RectF dragged;
    private float lastX;
    private float lastY;
    private boolean showHelpTool = true;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helpPaint.setStyle(Paint.Style.STROKE);
        helpPaint.setColor(Color.WHITE);
        helpPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    // adds a sticker in the centre, at most a third of the view's width; it becomes the current one
    public void addSticker(Bitmap bitmap) {
        float scale = Math.min(1f, getWidth() / 3f / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        float left = (getWidth() - w) / 2;
        float top = (getHeight() - h) / 2;
        current = new RectF(left, top, left + w, top + h);
        bitmaps.add(bitmap);
        rects.add(current);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelpTool = show;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                for (int i = rects.size() - 1; i >= 0; i--) {
                    if (rects.get(i).contains(x, y)) {
                        dragged = rects.get(i);
                        break;
                    }
                }
                if (dragged == null) return false;
                current = dragged;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragged == null) return false;
                dragged.offset(x - lastX, y - lastY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                return true;
            default:
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < bitmaps.size(); i++) {
            canvas.drawBitmap(bitmaps.get(i), null, rects.get(i), bitmapPaint);
        }
        if (showHelpTool && current != null) canvas.drawRect(current, helpPaint);
    }
}
