/*
 * getItemOffsets reserves space around each cell and onDraw paints lines into that space, and both
 * use the same last-column and last-row tests on the adapter position, so lines land only where
 * space was reserved. The divider's intrinsic width sets the thickness of vertical lines and its
 * intrinsic height that of horizontal ones. Without a GridLayoutManager the span count is 1, so
 * every cell counts as the last column and only horizontal lines appear.
 */
package com.cynelio.waterer.operator.ui.widget.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.R;

/**
 * Draws grid lines between the cells of a GridLayoutManager: a line right of every cell but the
 * last column and below every cell but the last row, so the outer edges stay open.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable mDivider;

    public GridDividerItemDecoration(Context context) {
        mDivider = ContextCompat.getDrawable(context, R.drawable.shape_rv_divider);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    private boolean isLastColumn(int position, int spanCount) {
        // Assumes each item takes one span and rows fill from position 0; with 3 columns,
        // positions 2, 5 and 8 end their rows.
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // With 10 items in 4 columns the rows start at 0, 4 and 8, so positions 8 and 9 are last.
        return position >= (itemCount - 1) / spanCount * spanCount;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        int right = isLastColumn(position, spanCount) ? 0 : mDivider.getIntrinsicWidth();
        // state.getItemCount counts the whole adapter, so the last row is found across the list
        // and not only among the children on screen.
        int bottom = isLastRow(position, spanCount, state.getItemCount()) ? 0 : mDivider.getIntrinsicHeight();
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        // Only attached children are drawn; items off screen get their lines once they are laid
        // out.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isLastColumn(position, spanCount)) {
                // Vertical line from the child's right edge, as wide as the divider and as tall as
                // the child, filling the right offset.
                mDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + mDivider.getIntrinsicWidth(), child.getBottom());
                mDivider.draw(c);
            }
            if (!isLastRow(position, spanCount, state.getItemCount())) {
                // This line spans only the child's width, so the small square where a right line
                // and a bottom line meet is covered by neither.
                mDivider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + mDivider.getIntrinsicHeight());
                mDivider.draw(c);
            }
        }
    }
}
