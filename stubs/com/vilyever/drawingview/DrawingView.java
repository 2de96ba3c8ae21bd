// Stand-in for vilyever's DrawingView: finger strokes drawn with a PenBrush into a transparent layer.
package com.vilyever.drawingview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.vilyever.drawingview.brush.drawing.PenBrush;

public class DrawingView extends View {
    private PenBrush brush = PenBrush.defaultBrush();
    private Bitmap layer;
    private Canvas layerCanvas;
    // the stroke in progress and the paint it was started with
    private Path path;
    private Paint paint;

    public DrawingView(Context context) {
        super(context);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library's setBrush takes any Brush, such as its line or shape brushes, while this stub
     * accepts only a PenBrush.
     */
    public void setBrush(PenBrush brush) {
        this.brush = brush;
    }

    public void clear() {
        path = null;
        if (layer != null) layer.eraseColor(Color.TRANSPARENT);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) return;
        Bitmap old = layer;
        layer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        if (old != null) layerCanvas.drawBitmap(old, 0, 0, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layer == null) return false;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeWidth(brush.getSize());
                paint.setColor(brush.getColor());
                if (brush.isEraser()) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                path = new Path();
                path.moveTo(x, y);
                // a tap alone leaves a dot
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (path == null) return false;
                path.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (path == null) return false;
                path.lineTo(x, y);
                layerCanvas.drawPath(path, paint);
                path = null;
                invalidate();
                return true;
            default:
                return false;
        }
        // The eraser works on the layer at once; a pen stroke is drawn over it until it ends.
        if (paint.getXfermode() != null) layerCanvas.drawPath(path, paint);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layer != null) canvas.drawBitmap(layer, 0, 0, null);
        if (path != null && paint.getXfermode() == null) canvas.drawPath(path, paint);
    }
}
