package com.veltabex.thestarmobile.ui.adapter.tablet;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal linear layout manager that shrinks items as they move away from the center of the
 * list. After each horizontal scroll, every attached child is scaled from 1.0 at the center down
 * to 0.85 at 90% of half the width or beyond. The scale is set only during a scroll, so children
 * keep their last scale until the next one.
 */
public class CenterZoomLayoutManager extends LinearLayoutManager {


    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // In a vertical orientation no horizontal scroll is performed, and 0 is reported as
        // consumed.
        if (getOrientation() == LinearLayoutManager.HORIZONTAL) {
            final int scrolled = super.scrollHorizontallyBy(dx, recycler, state);

            float mid = getWidth() / 2.0f;
            float d0 = 0.0f;
            float d1 = mid * 0.9f;
            float s0 = 1.0f;
            float s1 = 0.85f;
            // Scale each child linearly from full size at the center down to s1 at distance d1.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                float childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
                // The distance is capped at d1, so items beyond it stay at 0.85. With a width of
                // 1000, mid is 500 and d1 is 450; a child centered at 275 has d = 225 and a scale
                // of 1 - 0.15 × 225/450 = 0.925.
                float d = Math.min(d1, Math.abs(mid - childMid));
                float scale = s0 + (s1 - s0) * (d - d0) / (d1 - d0);

                child.setScaleX(scale);
                child.setScaleY(scale);
            }

            return scrolled;
        }
        return 0;
    }

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

}
