/*
 * RecyclerView that takes part in GestureFrameLayout's routing: it claims a touch-down only when
 * the point lands inside the first child of a visible item, accepts vertical drags and declines
 * horizontal ones. While its parent is under 50 pixels tall it passes no touches to its items and
 * claims none.
 */
package com.pellatra.frame_ui.base.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class ChatRecyclerView extends RecyclerView implements GestureFrameLayout.IGestureLayout {
    private static final String TAG = ChatRecyclerView.class.getSimpleName();
    final Rect linearFrame = new Rect();
    final Rect childFrame = new Rect();
    public ChatRecyclerView(Context context) {
        this(context, null);
    }

    public ChatRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ViewGroup p = (ViewGroup) getParent();
        int ph = p.getHeight();
        if(ph < 50){
            return false;
        }else{
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public boolean handleTouchDown(MotionEvent ev) {
        ViewGroup p = (ViewGroup) getParent();
        int ph = p.getHeight();
        if (ph < 50)
            return false;
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        // Checks items from the last child to the first; each item must be a ViewGroup with at
        // least one child.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            ViewGroup vg = (ViewGroup) getChildAt(i);
            View child = vg.getChildAt(0);
            vg.getHitRect(linearFrame);
            child.getHitRect(childFrame);
            if (linearFrame.contains(x, y)) {
                // The inner child's hit rect is relative to its item, so the point is shifted into
                // item coordinates first; a touch on the item outside that child is not claimed.
                int relativeX = x - linearFrame.left;
                int relativeY = y - linearFrame.top;
                if (childFrame.contains(relativeX, relativeY)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean handleHorizontalScroll() {
        return false;
    }

    @Override
    public boolean handleVerticalScroll() {
        return true;
    }
}
