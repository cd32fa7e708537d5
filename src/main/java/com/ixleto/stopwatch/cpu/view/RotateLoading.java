/*
 * Spinner view that draws a 270-degree rounded arc in my_blue once start() is called. Each onDraw
 * advances the arc by 10 degrees and then invalidates itself, which keeps the animation running
 * frame after frame. stop() ends the loop, because the next onDraw returns before invalidating.
 */
package com.ixleto.stopwatch.cpu.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixleto.stopwatch.R;

public class RotateLoading extends View {
    private static final int STROKE_WIDTH = 8;

    private Paint paint;
    private RectF arcRect = new RectF();
    private int angle = 0;
    private boolean isStart = false;

    public RotateLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.my_blue));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(STROKE_WIDTH);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void start() {
        isStart = true;
        invalidate();
    }

    public void stop() {
        isStart = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isStart) {
            return;
        }
        // Insets the arc by the stroke width on every side so the stroke, centred on the path, is
        // not clipped; a 100x100 view gets the rect 8,8 to 92,92.
        arcRect.set(STROKE_WIDTH, STROKE_WIDTH, getWidth() - STROKE_WIDTH, getHeight() - STROKE_WIDTH);
        canvas.drawArc(arcRect, angle, 270, false, paint);
        // The start angle wraps at 360: 350 becomes 0, so after 36 frames the arc is back where it
        // began.
        angle = (angle + 10) % 360;
        invalidate();
    }
}
