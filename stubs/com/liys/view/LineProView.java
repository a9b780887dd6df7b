// Stand-in for LineProView (com.liys.view, not served by any registry): a horizontal progress line;
// the app only binds it, so it shows its track with no progress.
package com.liys.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class LineProView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineProView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#E0E0E0"));
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float y = getPaddingTop() + height / 2;
        paint.setStrokeWidth(height);
        canvas.drawLine(getPaddingLeft() + height / 2, y, getWidth() - getPaddingRight() - height / 2, y, paint);
    }
}
