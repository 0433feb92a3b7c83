/*
 * Shows a list of user ids as a single-choice RecyclerView and reports the chosen row through
 * getSelectedPosition. Each bind shows the ibSelected mark only on the row at selectedPosition.
 * Tapping a row moves selectedPosition there and refreshes all rows so the mark moves with it.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.ResFBUserDetails;

import androidx.annotation.NonNull;

import java.util.List;

public class MultipleUserIdAdapter extends RecyclerView.Adapter<MultipleUserIdAdapter.MultipleUserHolder> {

    /**
     * Starts at 0, so the first row appears selected before any tap. With an empty list,
     * getSelectedPosition still returns 0 though no row exists.
     */
    private int selectedPosition;
    private Context context;
    private List<ResFBUserDetails> userDetails;

    public MultipleUserIdAdapter(Context context, List<ResFBUserDetails> userDetails) {
        this.context = context;
        this.userDetails = userDetails;
        this.selectedPosition = 0;
    }

    @NonNull
    @Override
    public MultipleUserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_multiple_userid, parent, false);
        return new MultipleUserHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MultipleUserHolder holder, int position) {
        ResFBUserDetails userDetail = userDetails.get(position);
        holder.tvUserId.setText(userDetail.getUserId());

        if (position == selectedPosition)
            holder.ibSelected.setVisibility(View.VISIBLE);
        else
            holder.ibSelected.setVisibility(View.GONE);

        holder.rlUserId.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // getAdapterPosition gives the row's current position rather than the bind-time
                // one. notifyDataSetChanged then rebinds the rows, which removes the mark from the
                // previously selected row.
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return userDetails.size();
    }


    /**
     * Index into userDetails of the chosen entry, for callers that need the selected user id.
     */
    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    public class MultipleUserHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlUserId)
        RelativeLayout rlUserId;
        @BindView(R.id.tvUserId)
        TextView tvUserId;
        @BindView(R.id.ibSelected)
        ImageButton ibSelected;

        MultipleUserHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
