package com.cynelio.waterer.operator.ui.widget.rv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.cynelio.waterer.operator.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 去掉分割线 最后两个 布局加载更多项和尾部 FooterAdapterItem
 */
public class MiddleDividerItemDecoration extends DividerItemDecoration {
    /**
     * Drawn instead of the base class's divider, from the app's layer-list or the given resource.
     */
    private Drawable mDivider;

    /**
     * When false, header views of a BaseQuickAdapter get no divider.
     */
    private boolean isShowHeaderDivider = false;

    public MiddleDividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
        mDivider = ContextCompat.getDrawable(context, R.drawable.layerlist_rv_divider);
    }

    public MiddleDividerItemDecoration(@NonNull Context context, int orientation, boolean isShowHeaderDivider) {
        super(context, orientation);
        mDivider = ContextCompat.getDrawable(context, R.drawable.layerlist_rv_divider);
        this.isShowHeaderDivider = isShowHeaderDivider;
    }

    public MiddleDividerItemDecoration(Context context, int orientation, int drawableRes) {
        super(context, orientation);
        mDivider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        // Skips the last visible child by default, taken as the footer.
        int bottomNum = 1;
        int headerNum = 0;
        // getLoadMoreModule can throw IllegalStateException when no load-more module exists; the
        // defaults are then kept.
        try {
            if (parent.getAdapter() instanceof BaseQuickAdapter) {
                if (!isShowHeaderDivider) {
                    headerNum = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();

                }
                if (((BaseQuickAdapter) parent.getAdapter()).getLoadMoreModule().isAutoLoadMore()) {//自动加载更多时还要除去加载更多项
                    // Auto load-more adds a load-more row after the footer, so two trailing
                    // children are skipped.
                    bottomNum = 2;
                }
            }
        } catch (IllegalStateException e) {

        }
        //除去尾布局（及加载更多布局）
        for (int i = headerNum; i < childCount - bottomNum; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // The divider starts under the child's bottom margin and is as tall as the drawable.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }


}
