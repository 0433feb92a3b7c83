/*
 * A ViewPager whose paging by touch can be switched off with setSwipeEnabled; swiping is on by
 * default.
 */
package com.veltabex.thestarmobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomViewPager extends ViewPager {

    private boolean swipeEnabled = true;


    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When swiping is disabled, the pager neither takes touches from its children nor consumes
        // them itself. Taps still reach the page contents, while drags no longer turn pages;
        // setCurrentItem still changes pages.
        if (swipeEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeEnabled) {
            return super.onTouchEvent(event);
        }

        return false;
    }
}
