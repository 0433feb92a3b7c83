/*
 * A bottom sheet container that inflates its own frame layout and moves content children into the
 * nested scroll view nsvContent. Inflating with this view as the root sends the layout's own
 * children through addView, where the listed IDs stay on the ConstraintLayout. Children declared
 * inside this view in XML arrive later and go into the scroll view.
 */
package com.veltabex.thestarmobile.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomBottomSheetView extends ConstraintLayout {

    private NestedScrollView contentScrollView;

    public CustomBottomSheetView(@NonNull Context context) {
        super(context);
        initViews();
    }

    public CustomBottomSheetView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CustomBottomSheetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public CustomBottomSheetView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.layout_custom_bottom_sheet, this);
        // The view sets FrameLayout params on itself, filling the parent's width and wrapping its
        // height.
        setLayoutParams(new FrameLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));
        contentScrollView = findViewById(R.id.nsvContent);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The sheet's own layout views stay here; any other child goes into the scroll view
        int id = child.getId();
        // Only these IDs belong on the sheet itself. Any other child is forwarded with its index
        // and params. NestedScrollView accepts one direct child, so content should come wrapped in
        // one container.
        if (id == R.id.guidelineLeft ||
                id == R.id.guidelineRight ||
                id == R.id.nsvContent ||
                id == R.id.viewEmptyLeft ||
                id == R.id.viewEmptyRight ||
                id == R.id.placeSnackBar) {
            super.addView(child, index, params);
        } else if (contentScrollView != null) {
            contentScrollView.addView(child, index, params);
        }
    }
}
