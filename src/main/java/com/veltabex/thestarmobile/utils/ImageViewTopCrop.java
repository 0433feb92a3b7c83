/*
 * Scales the drawable to the view's full width, pinned to the top-left corner, so any extra height
 * is cropped at the bottom. Every constructor switches to matrix scaling so that the matrix set in
 * setFrame takes effect.
 */
package com.veltabex.thestarmobile.utils;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ImageViewTopCrop extends AppCompatImageView {

    public ImageViewTopCrop(Context context) {
        super(context);
        setScaleType(ScaleType.MATRIX);
    }

    public ImageViewTopCrop(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public ImageViewTopCrop(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = false;
        try {
            changed = super.setFrame(l, t, r, b);
            if (getDrawable() != null) {
                // Scale to the view's width, anchored at the top-left corner
                Matrix matrix = getImageMatrix();
                float scale;
                int viewWidth = getWidth();

                int drawableWidth = getDrawable().getIntrinsicWidth();

                scale = (float) viewWidth / (float) drawableWidth;

                // The same factor on both axes keeps the aspect ratio. For example, a drawable 540
                // wide in a view 1080 wide gets scale 2.0, so a height of 400 becomes 800, and
                // rows past the view's height are cut off.
                matrix.setScale(scale, scale, 0, 0);
                setImageMatrix(matrix);
            }
            return changed;
        } catch (Exception e){
            FirebaseCrashlytics.getInstance().log("Crash at ImageViewTopCrop");
            FirebaseCrashlytics.getInstance().recordException(e);

            return super.setFrame(l, t, r, b) || changed;
        }
    }
}
