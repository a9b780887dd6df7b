/*
 * Routes each touch stream among its children: on ACTION_DOWN it asks children in index order
 * whether they claim the touch, and until some child is chosen every event goes to all children.
 * Once the finger moves past the touch slop, vertically first, the first child that accepts that
 * axis becomes the target; from then on only the target gets events, and every other child that
 * already had events receives one ACTION_CANCEL. Children take part through IGestureLayout; the
 * target is kept until the next ACTION_DOWN.
 */
package com.pellatra.frame_ui.base.recyclerview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class GestureFrameLayout extends RelativeLayout {
    private static final String TAG = GestureFrameLayout.class.getSimpleName();
    /**
     * Children that received events before a target was chosen; a LinkedHashSet keeps each view
     * once, in dispatch order.
     */
    private Set<View> mDispatchedViews = new LinkedHashSet<>();
    private int mTouchSlop;
    private float firstDownX, firstDownY;
    private View targetView;

    public GestureFrameLayout(Context context) {
        this(context, null);
    }

    public GestureFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 判断是否滚动水平的手势
     *
     * @param event
     * @return
     */
    private boolean isHorizontalGesture(MotionEvent event) {
        return Math.abs(event.getX() - firstDownX) > mTouchSlop;
    }

    private boolean isVerticalGesture(MotionEvent event) {
        return (Math.abs(event.getY() - firstDownY) > mTouchSlop);
    }

    private void firstInitDownXY(MotionEvent event) {
        firstDownX = event.getX();
        firstDownY = event.getY();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            targetView = null;
            firstInitDownXY(event);
            targetView = handleTouchDown(event);
        }
        // Runs on every event without a target, so a drag that stays within the slop never picks
        // one; a move past the slop on both axes picks vertical.
        if (targetView == null) {
            if (isVerticalGesture(event)) {
                targetView = findVerticalTargetView(event);
            } else if (isHorizontalGesture(event)) {
                targetView = findHorizontalTargetView(event);
            }
        }
        if (targetView != null) {
            dispatchToChild(targetView, event);
            mDispatchedViews.remove(targetView);
            // Example: two children get the down and a few moves, then a vertical drag selects the
            // second; the first gets one ACTION_CANCEL and the set is emptied, so it is never
            // cancelled twice.
            if (!mDispatchedViews.isEmpty()) {
                // 取消之前已分发过事件的其它子View
                Iterator<View> iterator = mDispatchedViews.iterator();
                long now = SystemClock.uptimeMillis();
                MotionEvent e = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, 0, 0);
                while (iterator.hasNext()) {
                    View view = iterator.next();
                    // The same cancel event is reused for every view and recycled after the loop.
                    view.dispatchTouchEvent(e);
                }
                e.recycle();
                mDispatchedViews.clear();
            }
        } else {
            dispatchToChildren(event);
        }
        // Always true, so this layout keeps receiving the whole gesture even when no child handled
        // it.
        return true;
    }

    private View findHorizontalTargetView(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if ((view instanceof IGestureLayout) && ((IGestureLayout) view).handleHorizontalScroll()) {
                return view;
            }
        }
        return null;
    }

    private View findVerticalTargetView(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if ((view instanceof IGestureLayout) && ((IGestureLayout) view).handleVerticalScroll()) {
                return view;
            }
        }
        return null;
    }

    private void dispatchToChildren(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            dispatchToChild(v, event);
            mDispatchedViews.add(getChildAt(i));
        }
    }

    /**
     * Moves the event into the child's coordinates for sign 1 and back out of them for sign -1.
     */
    private void offsetIntoChild(MotionEvent event, View child, int sign) {
        // Example: a child at left 100 with scrollX 0 turns x 150 into 50; applying sign -1
        // restores 150 so the same event can go to the next child.
        event.offsetLocation(sign * (getScrollX() - child.getLeft()), sign * (getScrollY() - child.getTop()));
    }

    private void dispatchToChild(View child, MotionEvent event) {
        offsetIntoChild(event, child, 1);
        child.dispatchTouchEvent(event);
        offsetIntoChild(event, child, -1);
    }

    private View handleTouchDown(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            offsetIntoChild(event, view, 1);
            // Only IGestureLayout children can claim; they see the event in their own coordinates,
            // and the first claim in index order wins.
            boolean claimed = (view instanceof IGestureLayout) && ((IGestureLayout) view).handleTouchDown(event);
            offsetIntoChild(event, view, -1);
            if (claimed) {
                return view;
            }
        }
        return null;
    }

    public interface IGestureLayout {
        boolean handleTouchDown(MotionEvent event);

        boolean handleHorizontalScroll();

        boolean handleVerticalScroll();
    }
}
