/*
 * Draws a radar face of three rings and a crosshair, and while searching a gradient sweep that
 * turns around the centre. A self-posting runnable advances the angle and invalidates each frame,
 * and setSearching starts or stops that loop. onSizeChanged builds the gradient around the view
 * centre and onDraw rotates it by the current angle.
 */
package com.smart.tonglijia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * 雷达: 同心圆和十字线, 搜索/连接时扫描线不停旋转
 */
public class RadarView extends View {
    // 每帧转过的角度
    private static final float STEP_DEGREES = 3f;
    /**
     * At 3 degrees every 16 ms a full turn takes 120 frames, about 1.9 seconds.
     */
    private static final long FRAME_DELAY = 16;
    /**
     * Same blue as SWEEP_COLOR with alpha 0x80, so the grid lines are half transparent.
     */
    private static final int LINE_COLOR = Color.parseColor("#802F7CF6");
    private static final int SWEEP_COLOR = Color.parseColor("#2F7CF6");

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private float degrees = 0;
    private boolean searching = false;

    private final Runnable sweep = new Runnable() {
        @Override
        public void run() {
            // The modulo keeps the angle below 360.
            degrees = (degrees + STEP_DEGREES) % 360;
            invalidate();
            postDelayed(this, FRAME_DELAY);
        }
    };

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2);
        linePaint.setColor(LINE_COLOR);
        sweepPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * true 开始扫描动画, false 停止并隐藏扫描线
     */
    public void setSearching(boolean searching) {
        this.searching = searching;
        // Removing first keeps a single loop running when true is set twice.
        removeCallbacks(sweep);
        if (searching) {
            post(sweep);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient is centred on the view, so it is rebuilt whenever the size changes; onDraw
        // relies on this shader existing.
        sweepPaint.setShader(new SweepGradient(w / 2f, h / 2f,
                new int[]{Color.TRANSPARENT, SWEEP_COLOR}, new float[]{0f, 1f}));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Subtracting the stroke width keeps the outer ring inside the view: 300 by 200 gives
        // radius 98 and rings at about 32.7, 65.3 and 98.
        float radius = Math.min(cx, cy) - linePaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        // 三个同心圆和十字线
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3, linePaint);
        }
        canvas.drawLine(cx - radius, cy, cx + radius, cy, linePaint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, linePaint);
        // 扫描扇面: 渐变从透明到实色, 实色一边就是扫描线
        if (searching) {
            matrix.setRotate(degrees, cx, cy);
            sweepPaint.getShader().setLocalMatrix(matrix);
            canvas.drawCircle(cx, cy, radius, sweepPaint);
        }
    }
}
