// Stand-in for leochuan's ScaleLayoutManager (ViewPagerLayoutManager, not served here): lays its items
// out in a row or column, one interval (item size plus itemSpace) apart, centred, each scaled down
// towards minScale by its distance from the centre; scrolls (moveSpeed per pixel), optionally without
// end, showing at most maxVisibleItemCount items when that is set.
package com.leochuan;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Places items along one axis by a scroll offset: onLayoutChildren takes the size of position 0
 * for every item, centres that slot, runs setUp, clamps the offset and calls layoutItems, which
 * scrollBy also calls after moving the offset by delta times moveSpeed. layoutItems walks slots
 * outward from the one nearest the offset, maps each to a position (modulo the count when
 * infinite) and drops any out of range, repeated, off screen except the centre, or beyond
 * maxVisibleItemCount. Each view scales by 1 - (1 - minScale) * min(1, distance / interval): with
 * minScale 0.8, half an interval off centre gives 0.9.
 */
public class ScaleLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final int itemSpace;
    private int orientation = HORIZONTAL;
    private float minScale = 0.8f;
    private float moveSpeed = 1f;
    private int maxVisibleItemCount = -1;
    private boolean infinite;
    private boolean enableBringCenterToFront;
    /** Scroll offset along the main axis; item i sits at i * interval - offset from the centre slot. */
    private float offset;
    /** Size of an item along the main and the other axis. */
    protected int mDecoratedMeasurement;
    protected int mDecoratedMeasurementInOther;
    /** Start of the centre slot along the main and the other axis; setUp may move it. */
    protected int mSpaceMain;
    protected int mSpaceInOther;

    public ScaleLayoutManager(Context context, int itemSpace) {
        this.itemSpace = itemSpace;
    }

    /** Called once the item size and centre slot are known, before the items are placed. */
    protected void setUp() {
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        requestLayout();
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
        requestLayout();
    }

    public boolean isEnableBringCenterToFront() {
        return enableBringCenterToFront;
    }

    public void setEnableBringCenterToFront(boolean enable) {
        this.enableBringCenterToFront = enable;
        requestLayout();
    }

    public void setMaxVisibleItemCount(int count) {
        this.maxVisibleItemCount = count;
        requestLayout();
    }

    public void setMoveSpeed(float moveSpeed) {
        this.moveSpeed = moveSpeed;
    }

    public void setInfinite(boolean infinite) {
        this.infinite = infinite;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation == VERTICAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offset = 0;
            return;
        }
        detachAndScrapAttachedViews(recycler);
        View first = recycler.getViewForPosition(0);
        addView(first);
        measureChildWithMargins(first, 0, 0);
        boolean vertical = orientation == VERTICAL;
        mDecoratedMeasurement = vertical ? getDecoratedMeasuredHeight(first) : getDecoratedMeasuredWidth(first);
        mDecoratedMeasurementInOther = vertical ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
        removeAndRecycleView(first, recycler);
        mSpaceMain = (mainSpace() - mDecoratedMeasurement) / 2;
        mSpaceInOther = ((vertical ? getWidth() - getPaddingLeft() - getPaddingRight()
                : getHeight() - getPaddingTop() - getPaddingBottom()) - mDecoratedMeasurementInOther) / 2;
        setUp();
        offset = clamp(offset);
        layoutItems(recycler, state.getItemCount());
    }

    private int mainSpace() {
        return orientation == VERTICAL ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private float interval() {
        return mDecoratedMeasurement + itemSpace;
    }

    private float clamp(float value) {
        return infinite ? value : Math.max(0, Math.min(value, (getItemCount() - 1) * interval()));
    }

    private void layoutItems(RecyclerView.Recycler recycler, int count) {
        detachAndScrapAttachedViews(recycler);
        float interval = interval();
        int centre = Math.round(offset / interval);
        // Slots nearest the centre first: centre, +1, -1, +2, -2, ...
        List<Integer> slots = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        int reach = (int) (Math.max(mainSpace(), mDecoratedMeasurement) / interval) + 2;
        for (int k = 0; k <= 2 * reach; k++) {
            int slot = centre + (k % 2 == 0 ? k / 2 : -(k + 1) / 2);
            int position = infinite ? Math.floorMod(slot, count) : slot;
            float start = mSpaceMain + slot * interval - offset;
            boolean inSight = start + mDecoratedMeasurement > 0 && start < mainSpace();
            if (position < 0 || position >= count || positions.contains(position) || (k > 0 && !inSight)
                    || (maxVisibleItemCount > 0 && slots.size() >= maxVisibleItemCount)) {
                continue;
            }
            slots.add(slot);
            positions.add(position);
        }
        // The centre item is added last when it is to be drawn on top of the others.
        for (int i = slots.size() - 1; i >= 0; i--) {
            int k = enableBringCenterToFront ? i : slots.size() - 1 - i;
            View view = recycler.getViewForPosition(positions.get(k));
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int start = (int) (mSpaceMain + slots.get(k) * interval - offset);
            if (orientation == VERTICAL) {
                int left = getPaddingLeft() + mSpaceInOther;
                layoutDecoratedWithMargins(view, left, getPaddingTop() + start,
                        left + mDecoratedMeasurementInOther, getPaddingTop() + start + mDecoratedMeasurement);
            } else {
                int top = getPaddingTop() + mSpaceInOther;
                layoutDecoratedWithMargins(view, getPaddingLeft() + start, top,
                        getPaddingLeft() + start + mDecoratedMeasurement, top + mDecoratedMeasurementInOther);
            }
            float distance = Math.min(1f, Math.abs(slots.get(k) * interval - offset) / interval);
            float scale = 1f - (1f - minScale) * distance;
            view.setScaleX(scale);
            view.setScaleY(scale);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
    }

    private int scrollBy(int delta, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || delta == 0) {
            return 0;
        }
        float target = clamp(offset + delta * moveSpeed);
        int consumed = Math.round((target - offset) / moveSpeed);
        offset = target;
        layoutItems(recycler, state.getItemCount());
        return consumed;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    @Override
    public void scrollToPosition(int position) {
        offset = position * interval();
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Without end, the nearest slot showing that position is the target.
        float interval = interval();
        int count = getItemCount();
        int slot = position;
        if (infinite && count > 0) {
            int centre = Math.round(offset / interval);
            slot = centre + Math.floorMod(position - centre, count);
            if (slot - centre > count / 2) {
                slot -= count;
            }
        }
        int distance = Math.round((slot * interval - offset) / moveSpeed);
        if (orientation == VERTICAL) {
            recyclerView.smoothScrollBy(0, distance);
        } else {
            recyclerView.smoothScrollBy(distance, 0);
        }
    }
}
