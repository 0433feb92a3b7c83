/*
 * Builds a row in code: a weighted label fills the width and a tick image sits at the end. In sort
 * mode the label is the Sort's name resource; in filter mode it is the filter string. A click
 * forwards the matching value to the listener, and clicks before setListener are ignored. The
 * owning sheet sets the tick through setChecked and the text colour through updateLightDarkMode.
 */
package com.veltabex.thestarmobile.ui.bookmark;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.Sort;

import gooogle.analytics.AppUtils;
import gooogle.migration.AppStore;

/**
 * One row of the sort/filter sheet: the option's name and a tick when it is the chosen one. A row
 * holds either a Sort (sort mode) or a filter label (filter mode); a tap reports it to the
 * listener.
 */
public class SortFilterItemView extends LinearLayout {

    /**
     * When non-null, sort wins over filter for both the label and the click.
     */
    private final Sort sort;
    private final String filter;
    private final TextView tvLabel;
    private final ImageView ivTick;
    private SortFilterListener listener;

    public SortFilterItemView(Context context, Sort sort, String filter) {
        super(context);
        this.sort = sort;
        this.filter = filter;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = AppUtils.convertDpToPx(context, 12.0F);
        setPadding(0, padding, 0, padding);

        tvLabel = new TextView(context);
        tvLabel.setText(sort != null ? context.getString(sort.getNameRes()) : filter);
        addView(tvLabel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        ivTick = new ImageView(context);
        ivTick.setImageResource(R.drawable.ic_tick);
        addView(ivTick, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // Rows start unticked, with text colour taken from the stored night-mode setting.
        setChecked(false);
        updateLightDarkMode(AppStore.ThemePrefs.isNightMode(context));
        setOnClickListener(v -> onItemClicked());
    }

    private void onItemClicked() {
        if (listener == null) {
            return;
        }
        if (sort != null) {
            listener.onSortItemSelected(sort);
        } else {
            listener.onFilterItemSelected(filter);
        }
    }

    public void setChecked(boolean checked) {
        // INVISIBLE rather than GONE keeps the tick's space, so the label keeps the same width
        // whether ticked or not.
        ivTick.setVisibility(checked ? VISIBLE : INVISIBLE);
    }

    public void setListener(SortFilterListener listener) {
        this.listener = listener;
    }

    public Sort getSort() {
        return sort;
    }

    public String getFilter() {
        return filter;
    }

    public void updateLightDarkMode(boolean isNightMode) {
        tvLabel.setTextColor(ContextCompat.getColor(getContext(), isNightMode ? android.R.color.white : android.R.color.black));
    }

    public interface SortFilterListener {

        void onFilterItemSelected(String filter);

        void onSortItemSelected(Sort sort);
    }
}
