/*
 * A linear layout manager with the standard constructors that turns off predictive item
 * animations.
 */
package com.veltabex.thestarmobile.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class SmartFeedLinearLayoutManager extends LinearLayoutManager {
    public SmartFeedLinearLayoutManager(Context context) {
        super(context);
    }

    public SmartFeedLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public SmartFeedLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}
