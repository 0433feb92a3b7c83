package gooogle.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

/**
 * Base of the app's screens: a loading spinner over the content, a message snackbar, and the
 * name of the layout given to setContentView(int).
 */
public class BaseActivity extends AppCompatActivity {
    private static final String LOADING_TAG = "baseLoading";

    private int layoutResId;

    @Override
    public void setContentView(int layoutResID) {
        layoutResId = layoutResID;
        super.setContentView(layoutResID);
    }

    /**
     * Entry name of the layout last set with setContentView(int), such as "activity_splash".
     */
    public String getLayoutName() {
        return getResources().getResourceEntryName(layoutResId);
    }

    public void showBaseLoading(boolean show) {
        showLoading(this, show);
    }

    public void showBaseMessage(String message) {
        showMessage(this, message);
    }

    /**
     * Adds a centred spinner on top of the activity's content, or removes it. Showing twice adds
     * one spinner only.
     */
    static void showLoading(Activity activity, boolean show) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        View loading = content.findViewWithTag(LOADING_TAG);
        if (show && loading == null) {
            ProgressBar progressBar = new ProgressBar(activity);
            progressBar.setTag(LOADING_TAG);
            content.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        } else if (!show && loading != null) {
            content.removeView(loading);
        }
    }

    static void showMessage(Activity activity, String message) {
        Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }
}
