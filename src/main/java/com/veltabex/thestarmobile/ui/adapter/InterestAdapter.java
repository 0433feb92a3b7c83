/*
 * Tick state lives in the chosen set, not in the Interest objects. The server statuses are read
 * once in the constructor, and later taps change only the set and the fragment. Each change calls
 * addInterestList or removeInterestList, so the fragment's list stays in step with the boxes.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.network.model.manageprofile.Interest;
import com.veltabex.thestarmobile.ui.profile.manageprofile.ManageProfileFragment;

import gooogle.migration.AppStore;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The profile's interests as checkboxes, ticked when the server says chosen (status "1"). The
 * fragment keeps the chosen ones: the ticked interests are handed to it at the start and every
 * tick or untick is passed on.
 */
public class InterestAdapter extends RecyclerView.Adapter<InterestAdapter.InterestHolder> {

    private final List<Interest> interests;
    private final ManageProfileFragment fragment;
    /**
     * Lookups in this HashSet use Interest's equals and hashCode, so two entries that compare
     * equal share one tick.
     */
    private final Set<Interest> chosen = new HashSet<>();

    public InterestAdapter(List<Interest> interests, ManageProfileFragment fragment) {
        this.interests = interests;
        this.fragment = fragment;
        // Runs once for each adapter, so building a second adapter for the same fragment reports
        // the preselected interests to it again.
        for (Interest interest : interests) {
            // Writing the comparison as "1".equals means a null status simply counts as not
            // chosen.
            if ("1".equals(interest.getStatus())) {
                chosen.add(interest);
                fragment.addInterestList(interest);
            }
        }
    }

    @NonNull
    @Override
    public InterestHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CheckBox checkBox = new CheckBox(parent.getContext());
        checkBox.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        boolean isNightMode = AppStore.ThemePrefs.isNightMode(parent.getContext());
        checkBox.setTextColor(ContextCompat.getColor(parent.getContext(), isNightMode ? android.R.color.white : android.R.color.black));
        return new InterestHolder(checkBox);
    }

    @Override
    public void onBindViewHolder(@NonNull InterestHolder holder, int position) {
        Interest interest = interests.get(position);
        // Clearing the listener first stops setChecked on a recycled box from firing the previous
        // interest's handler and editing the set and the fragment.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setText(interest.getInterestname());
        // State comes from the set, so a box scrolled away and back keeps the user's choice rather
        // than the server status.
        holder.checkBox.setChecked(chosen.contains(interest));
        holder.checkBox.setOnCheckedChangeListener((button, isChecked) -> {
            if (isChecked) {
                chosen.add(interest);
                fragment.addInterestList(interest);
            } else {
                chosen.remove(interest);
                fragment.removeInterestList(interest);
            }
        });
    }

    @Override
    public int getItemCount() {
        return interests.size();
    }

    static class InterestHolder extends RecyclerView.ViewHolder {

        final CheckBox checkBox;

        InterestHolder(CheckBox checkBox) {
            super(checkBox);
            this.checkBox = checkBox;
        }
    }
}
