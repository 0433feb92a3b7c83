/*
 * Feeds a RecyclerView a fixed count of 16 portal rows, each inflated from the post-migration
 * portal layout. No per-position data is applied when a row is bound. Each holder binds its logo
 * view through ButterKnife in its constructor.
 */
package com.veltabex.thestarmobile.ui.adapter.sso;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltabex.thestarmobile.R;

/**
 * @Aims As an adapter to show the whole portal list on the RecyclerView
 **/
public class PortalsListAdapter extends RecyclerView.Adapter<PortalsListAdapter.PortalsListHolder> {

    private Context context;

    public PortalsListAdapter(Context context) {
        this.context = context;
    }

    class PortalsListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivPortalLogo)
        ImageView ivPortalLogo;

        PortalsListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PortalsListHolder holder, int position) {

    }

    @NonNull
    @Override
    public PortalsListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // and leaves attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_rv_sso_post_migration_portal, parent, false);
        return new PortalsListHolder(view);
    }

    @Override
    public int getItemCount() {
        // The count does not come from any data list, so the number of rows changes only when this
        // value is edited.
        return 16;
    }
}
