/*
 * Computes per-item spacing for a RecyclerView grid, so that the outer edges get the full space
 * and the gaps between columns are made of two halves. getItemOffsets asks isLastRow and
 * isLastColum for each child's layout position, and both read the column count from the
 * GridLayoutManager through getSpanCount. Every item gets a top inset, and only items in the last
 * row get a bottom inset. The column count is also cached in spanCount on the first call and is
 * not read again after that.
 */
package com.cynelio.waterer.operator.ui.widget.rv;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSameDividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Full gap in pixels; inner column gaps come from half of it on each neighbour, so an odd
     * value loses one pixel to integer division.
     */
    int space;
    /**
     * Null until the first getItemOffsets call, then reused for the first-column test.
     */
    private Integer spanCount;

    public GridSameDividerItemDecoration(int space) {
        this.space = space;
    }

    /**
     * 是否是最后一行
     *
     * @param itemPosition
     * @param parent
     * @return
     */
    private boolean isLastRow(int itemPosition, RecyclerView parent) {
        int spanCount = getSpanCount(parent);//某一行的item个数
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            // Example: 7 items in 3 columns give ceil(7/3)=3 rows; position 6 falls in row
            // ceil(7/3)=3, so it is in the last row and returns true.
            double rowNum = Math.ceil(parent.getAdapter().getItemCount() / (double) spanCount);//item可以排成几行
            double currentItemRowNum = Math.ceil((itemPosition + 1) / (double) spanCount);//当前postion的item在第几行
            if (currentItemRowNum < rowNum) {
                return false;
            }
        }
        return true;
    }

    private boolean isLastColum(int itemPosition, RecyclerView parent) {
        int spanCount = getSpanCount(parent);//某一行的item个数
        // A position is in the last column when its 1-based index is a multiple of spanCount, for
        // example position 5 with 3 columns, since 6 % 3 == 0.
        if (parent.getLayoutManager() instanceof GridLayoutManager && (itemPosition + 1) % spanCount == 0) {
            return true;
        }
        return false;
    }

    /**
     * 一行多少个item 一般行列数相等
     *
     * @param parent
     * @return
     */
    private int getSpanCount(RecyclerView parent) {
        // -1 is returned when the layout manager is not a GridLayoutManager.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // This local shadows the field and becomes the bottom inset: zero for every row except the
        // last.
        int space = 0;
        if (isLastRow(parent.getChildLayoutPosition(view), parent)) {//是最后一行
            space = this.space;
        }

        //每一行的第一个 左  右 下
        if (spanCount == null) {
            spanCount = getSpanCount(parent);
        }
        // Example with space 20 and 3 columns: position 4 is neither first (4 % 3 = 1) nor last
        // column, so it gets left 10, top 20, right 10 and bottom 0.
        if (parent.getChildLayoutPosition(view) % spanCount == 0) {
            outRect.set(this.space, this.space, this.space / 2, space);
        } else { //每一行的第二个 左  右 下
            if (isLastColum(parent.getChildLayoutPosition(view), parent)) {//最后一列
                outRect.set(this.space / 2, this.space, this.space, space);
            } else {//不是最后一列
                outRect.set(this.space / 2, this.space, this.space / 2, space);
            }

        }
    }
}
