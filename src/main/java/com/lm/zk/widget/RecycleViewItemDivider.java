/*
 * getItemOffsets reserves mSize pixels above or below each row, and onDraw paints only where the
 * layout manager reports reserved space, so both methods agree on which rows get a line. Each
 * rectangle spans the list's width minus its padding and mInset on both sides.
 */
package com.lm.zk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws a line of one colour under the rows of a vertical list. drawFirst adds one above the
 * first row, drawLast keeps the one under the last row.
 */
public class RecycleViewItemDivider extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mInset;
    private final int mSize;
    private final boolean mDrawFirst;
    private final boolean mDrawLast;

    public RecycleViewItemDivider(Context context) {
        // Defaults are opaque light grey, no inset, no first or last line, and a size of one dp
        // rounded down but at least 1px; for example, density 1.5 gives 1px and density 3 gives
        // 3px.
        this(0xffdddddd, 0, Math.max(1, (int) context.getResources().getDisplayMetrics().density), false, false);
    }

    public RecycleViewItemDivider(int color, int inset, int size, boolean drawFirst, boolean drawLast) {
        mPaint.setColor(color);
        mInset = inset;
        mSize = size;
        mDrawFirst = drawFirst;
        mDrawLast = drawLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only adapter position 0 can get a top gap, and only when drawFirst is set.
        outRect.top = position == 0 && mDrawFirst ? mSize : 0;
        // With 5 items, positions 0 to 3 get a bottom gap; position 4 gets one only when drawLast
        // is set.
        outRect.bottom = position < state.getItemCount() - 1 || mDrawLast ? mSize : 0;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The line stops mInset pixels short of each padded side.
        int left = parent.getPaddingLeft() + mInset;
        int right = parent.getWidth() - parent.getPaddingRight() - mInset;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Reading the decoration heights back from the layout manager keeps drawing in step
            // with getItemOffsets instead of recomputing positions; the top line fills the band
            // from mSize above the child's top down to its top.
            if (manager.getTopDecorationHeight(child) > 0) {
                c.drawRect(left, child.getTop() - mSize, right, child.getTop(), mPaint);
            }
            if (manager.getBottomDecorationHeight(child) > 0) {
                c.drawRect(left, child.getBottom(), right, child.getBottom() + mSize, mPaint);
            }
        }
    }
}
