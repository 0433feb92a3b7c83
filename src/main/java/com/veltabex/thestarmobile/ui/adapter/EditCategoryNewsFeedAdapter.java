/*
 * Each section becomes a plain CheckBox row built in code, and each tick change writes straight to
 * Realm through the section store, with no separate save step. The adapter reads the list the
 * owner passes by reference, so changes the owner makes to it show on the next bind.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.data.db.model.Section;

import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.List;

/**
 * The news sections in their stored order, each ticked while it is shown in the feed. Unticking
 * hides the section, ticking shows it again; sections that are not customizable stay as they are.
 * The owner reorders the list by dragging.
 */
public class EditCategoryNewsFeedAdapter extends RecyclerView.Adapter<EditCategoryNewsFeedAdapter.SectionHolder> {

    private final Context context;
    private final List<Section> sections;
    private final Realm realm;

    public EditCategoryNewsFeedAdapter(Context context, List<Section> sections, Realm realm) {
        this.context = context;
        this.sections = sections;
        this.realm = realm;
    }

    @NonNull
    @Override
    public SectionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckBox checkBox = new CheckBox(context);
        checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The text colour is fixed when the row is created from the night-mode setting, so a theme
        // change needs new rows.
        boolean isNightMode = AppStore.ThemePrefs.isNightMode(context);
        checkBox.setTextColor(ContextCompat.getColor(context, isNightMode ? android.R.color.white : android.R.color.black));
        return new SectionHolder(checkBox);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionHolder holder, int position) {
        Section section = sections.get(position);
        // The listener is cleared before setChecked because a recycled box still carries the
        // previous section's listener; without this, binding would add or remove that other
        // section in Realm.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(section.getSectionName());
        holder.checkBox.setChecked(section.isVisible());
        // setEnabled blocks only user taps; setChecked above still shows the stored visibility of
        // a section that cannot be customized.
        holder.checkBox.setEnabled(section.isCustomizable());
        // The lambda captures this bind's section, so a toggle always acts on the section shown in
        // the row at that moment.
        holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                AppStore.SectionStore.addCategory(realm, section);
            } else {
                AppStore.SectionStore.removeCategory(realm, section);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    static class SectionHolder extends RecyclerView.ViewHolder {

        final CheckBox checkBox;

        SectionHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }
}
