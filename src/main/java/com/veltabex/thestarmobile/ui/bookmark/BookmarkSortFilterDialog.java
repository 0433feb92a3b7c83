/*
 * Shows a dialog listing either filter labels or sort options, one SortFilterItemView per entry,
 * with the current choice checked. The arguments set by the matching newInstance decide which list
 * is shown: a filterList key means filter mode, otherwise the sort list is read. Tapping an item
 * reaches itemListener, which rechecks the items, forwards the choice to the listener from
 * setListener if one is set, and dismisses. A filter choice is also saved with SortFilterPrefs.
 * Theme colours are reapplied on each resume, including on items already added.
 */
package com.veltabex.thestarmobile.ui.bookmark;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.Sort;

import gooogle.analytics.SortFilterPrefs;
import gooogle.dialog.BaseDialogFragment;
import gooogle.migration.AppStore;

import java.util.ArrayList;

public class BookmarkSortFilterDialog extends BaseDialogFragment {

    /**
     * Not stored in the arguments, so a recreated dialog has none; itemListener tolerates null.
     */
    private SortFilterItemView.SortFilterListener listener;

    @BindView(R.id.nsvContent)
    NestedScrollView nsvContent;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.llSortFilter)
    LinearLayout llSortFilter;

    public static BookmarkSortFilterDialog newInstance(String selectedOption, ArrayList<String> filterList) {
        BookmarkSortFilterDialog dialog = new BookmarkSortFilterDialog();

        Bundle args = new Bundle();
        // Both factories use the key selectionOption, once for a String and once for a Sort;
        // setupItems tells them apart by checking for filterList.
        args.putString("selectionOption", selectedOption);
        args.putStringArrayList("filterList", filterList);
        dialog.setArguments(args);

        return dialog;
    }

    public static BookmarkSortFilterDialog newInstance(Sort selectedOption, ArrayList<Sort> sortingList) {
        BookmarkSortFilterDialog dialog = new BookmarkSortFilterDialog();

        Bundle args = new Bundle();
        // Sort travels as a Parcelable, paired with sortingList.
        args.putParcelable("selectionOption", selectedOption);
        args.putParcelableArrayList("sortingList", sortingList);
        dialog.setArguments(args);

        return dialog;
    }

    public void setListener(SortFilterItemView.SortFilterListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bookmark_sort_filter, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        applyTheme();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupItems();
    }

    private void setupItems() {
        // Without arguments, neither the items nor the close listener are set up.
        if (getArguments() == null) {
            return;
        }

        ivClose.setOnClickListener(view -> onCloseClicked(view));

        // Filter mode: a label is checked when it equals selectionOption; TextUtils.equals handles
        // null, so a null selection checks no non-null label.
        if (getArguments().containsKey("filterList")) {
            String selectionOption = getArguments().getString("selectionOption");
            ArrayList<String> filterList = getArguments().getStringArrayList("filterList");

            tvTitle.setText(R.string.filter_by);

            for (int i = 0; i < filterList.size(); i++) {
                String label = filterList.get(i);
                // Filter items carry a label and a null Sort.
                SortFilterItemView itemView = new SortFilterItemView(getContext(), null, label);
                itemView.setChecked(TextUtils.equals(selectionOption, label));
                itemView.setListener(itemListener);
                llSortFilter.addView(itemView);
            }
        } else {
            Sort selectionOption = getArguments().getParcelable("selectionOption");
            ArrayList<Sort> filterList = getArguments().getParcelableArrayList("sortingList");

            tvTitle.setText(R.string.sort_by);

            for (int i = 0; i < filterList.size(); i++) {
                Sort sort = filterList.get(i);
                // Sort items carry a Sort and a null label.
                SortFilterItemView itemView = new SortFilterItemView(getContext(), sort, null);
                // equals is called on selectionOption, so sort mode needs a non-null selection in
                // the arguments.
                itemView.setChecked(selectionOption.equals(sort));
                itemView.setListener(itemListener);
                llSortFilter.addView(itemView);
            }
        }
    }

    /**
     * Shared by all items the loops in setupItems add.
     */
    private final SortFilterItemView.SortFilterListener itemListener = new SortFilterItemView.SortFilterListener() {
        @Override
        public void onFilterItemSelected(String filter) {
            int childCount = llSortFilter.getChildCount();

            // The filter is saved before the listener is called, so the preference changes even
            // when no listener is set.
            SortFilterPrefs.setFilterPref(getContext(), filter);

            for (int i = 0; i < childCount; i++) {
                View view = llSortFilter.getChildAt(i);

                if (view instanceof SortFilterItemView) {
                    SortFilterItemView itemView = (SortFilterItemView) view;
                    // Items whose label matches end up checked and the rest unchecked.
                    itemView.setChecked(TextUtils.equals(itemView.getFilter(), filter));
                }
            }

            if (listener != null) {
                listener.onFilterItemSelected(filter);
            }
            // Dismissed after the callback, so the listener runs while the dialog is still
            // attached.
            dismiss();
        }

        @Override
        public void onSortItemSelected(Sort sort) {
            int childCount = llSortFilter.getChildCount();

            for (int i = 0; i < childCount; i++) {
                View view = llSortFilter.getChildAt(i);

                if (view instanceof SortFilterItemView) {
                    SortFilterItemView itemView = (SortFilterItemView) view;
                    // getSort() is dereferenced, so this path expects every child to hold a Sort,
                    // as in sort mode.
                    itemView.setChecked(itemView.getSort().equals(sort));
                }
            }

            if (listener != null) {
                listener.onSortItemSelected(sort);
            }
            dismiss();
        }
    };

    private void applyTheme() {
        boolean isNightMode = AppStore.ThemePrefs.isNightMode(getContext());

        if (isNightMode) {
            nsvContent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_curved_top_night_mode));
            ivClose.setColorFilter(ContextCompat.getColor(getContext(), R.color.colorTextNightmode));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        } else {
            nsvContent.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_curved_top_day_mode));
            ivClose.setColorFilter(ContextCompat.getColor(getContext(), R.color.text_grey));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.brownishGrey));
        }

        // Items are added in onViewCreated, which runs before onResume, so on the first resume
        // they already exist and get themed too.
        int childCount = llSortFilter.getChildCount();
        if (childCount <= 0) {
            return;
        }

        for (int i = 0; i < childCount; i++) {
            View view = llSortFilter.getChildAt(i);
            if (view instanceof SortFilterItemView) {
                SortFilterItemView itemView = (SortFilterItemView) view;
                itemView.updateLightDarkMode(isNightMode);
            }
        }
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}
