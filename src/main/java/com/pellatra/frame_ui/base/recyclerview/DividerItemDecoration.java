/*
 * Draws a one-pixel line in a fixed color after each visible child, below it for a vertical list
 * and to its right for a horizontal one, and reserves that pixel through getItemOffsets so the
 * line falls in the gap between items. The constructors take the color from a ColorDrawable and
 * validate the orientation through setOrientation.
 */
package com.pellatra.frame_ui.base.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * RecyclerView的方向从上到下为VERTICAL_LIST,
     * RecyclerView的方向从左到右为HORIZONTAL_LIST
     */
    public static final int VERTICAL_LIST = 1;
    public static final int HORIZONTAL_LIST = 0;
    /**
     * 提供了自带风格的Android底边界线系统属性值
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Drawable mDivider;
    private int mOrientation;
    /**
     * Read only by drawVertical, which then skips the last visible child; the one-pixel offset is
     * still reserved for it.
     */
    private boolean mHideLastLine = false;

    /**
     * 构造器中初始化颜色divider drawable和方向属性
     *
     * @param context
     * @param orientation RecyclerView的方向从上到下为VERTICAL_LIST,从左到右为HORIZONTAL_LIST
     */
    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = new ColorDrawable(Color.parseColor("#f3f3f3"));
        a.recycle();
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation, boolean hideLastLine) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = new ColorDrawable(Color.parseColor("#f3f3f3"));
        a.recycle();
        mHideLastLine = hideLastLine;
        setOrientation(orientation);
    }


    public void setOrientation(int orientation) {
        // Any value other than the two constants throws, so onDraw and getItemOffsets only see 0
        // or 1.
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        mOrientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }

    }
    //绘制Divider，并将Divider偏移出来的Bounds坐标设置好

    public void drawVertical(Canvas c, RecyclerView parent) {
        // The line spans the list's width between its left and right padding.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // Example: with six visible children and the flag on, lines are drawn under the first five
        // only; this is the last visible child, not necessarily the last item in the adapter.
        final int childCount = mHideLastLine ? parent.getChildCount() - 1 : parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView rl = new RecyclerView(parent.getContext());
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just past the child's bottom margin and is one pixel tall, inside
            // the band getItemOffsets reserves.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + 1;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Lines span the list's height between top and bottom padding and are drawn for every
        // visible child.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + 1;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * getItemOffsets中设置偏移值，此方法本身在每个View的layout过程中都会调用到,所以无需手动调用。
     * 通过outRect.set()方法将四个边的偏移值传给RecyclerView
     *
     * @param outRect 代表item本身的rect，代表view本身，包含DecorViews的情况
     * @param itemPosition 标记的当前的itemposition
     * @param parent 该 RecyclerView
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (mOrientation == VERTICAL_LIST) {
            // Every item, including the last, gets one pixel below it when vertical or to its
            // right when horizontal.
            outRect.set(0, 0, 0, 1);
        } else {
            outRect.set(0, 0, 1, 0);
        }
    }
}
