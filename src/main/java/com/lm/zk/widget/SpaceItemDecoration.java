/*
 * Derives each cell's left and right insets from its column alone, so all cells lose the same
 * width and every gap between neighbours equals space; every row also gets space below it.
 */
package com.lm.zk.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal spacing between the cells of a grid of spanCount columns. includeEdge also spaces the
 * outer left and right edges, includeTop the top of the first row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace;
    private final int mSpanCount;
    private final boolean mIncludeEdge;
    private final boolean mIncludeTop;

    public SpaceItemDecoration(int space, int spanCount, boolean includeEdge, boolean includeTop) {
        mSpace = space;
        mSpanCount = spanCount;
        mIncludeEdge = includeEdge;
        mIncludeTop = includeTop;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The column comes from the adapter position, which assumes every item spans exactly one
        // column.
        int column = position % mSpanCount;
        if (mIncludeEdge) {
            // For space 30 and spanCount 3, the columns get left/right insets of 30/10, 20/20 and
            // 10/30, so each inner gap is 10+20 = 30 and each outer edge is 30.
            outRect.left = mSpace - column * mSpace / mSpanCount;
            outRect.right = (column + 1) * mSpace / mSpanCount;
        } else {
            // The same case gives 0/20, 10/10 and 20/0: inner gaps stay 30 and the outer edges are
            // 0. Integer division rounds when space is not a multiple of spanCount.
            outRect.left = column * mSpace / mSpanCount;
            outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        }
        // Only positions below spanCount, the first row, can get top space.
        outRect.top = position < mSpanCount && mIncludeTop ? mSpace : 0;
        outRect.bottom = mSpace;
    }
}
