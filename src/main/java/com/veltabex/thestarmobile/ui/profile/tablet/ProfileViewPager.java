package com.veltabex.thestarmobile.ui.profile.tablet;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltabex.thestarmobile.widget.CustomViewPager;

/**
 * The tablet profile's page area. Pages are chosen only from the side menu, so swiping is off.
 */
public class ProfileViewPager extends CustomViewPager {

    public ProfileViewPager(@NonNull Context context) {
        super(context);
        setSwipeEnabled(false);
    }

    public ProfileViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setSwipeEnabled(false);
    }
}
