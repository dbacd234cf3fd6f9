package com.cynelio.waterer.operator.ui.widget.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that turns its pages by itself, like a banner: after start() it scrolls to the next
 * item every few seconds, from the last back to the first, until pause(). A touch holds it while
 * the finger is down.
 */
public class MyAutoPlayRecyclerView extends RecyclerView {
    private static final long INTERVAL = 3000;

    private boolean running = false;
    private int position = 0;

    private final Runnable autoPlayTask = new Runnable() {
        @Override
        public void run() {
            Adapter<?> adapter = getAdapter();
            if (adapter != null && adapter.getItemCount() > 1) {
                position = (position + 1) % adapter.getItemCount();
                smoothScrollToPosition(position);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public MyAutoPlayRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyAutoPlayRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAutoPlayRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starting again while running restarts the interval rather than adding a second timer.
     */
    public void start() {
        running = true;
        removeCallbacks(autoPlayTask);
        postDelayed(autoPlayTask, INTERVAL);
    }

    public void pause() {
        running = false;
        removeCallbacks(autoPlayTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (running) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                removeCallbacks(autoPlayTask);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                start();
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
