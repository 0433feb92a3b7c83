/*
 * Shows user accounts as selectable cards. onCreateViewHolder inflates one card per row, and
 * onBindViewHolder fills in the names, the phone, a remote logo chosen by the account's source,
 * and the border that marks the selected row. Tapping a card stores its position in
 * selectedPosition and rebinds every row, so only that card is highlighted. Callers read the
 * choice through getSelectedAccountPosition.
 */
package com.veltabex.thestarmobile.ui.adapter.sso;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.sso.getuserlist.resp.GetUserListBody;

import java.util.List;

/**
 * @Aims As an adapter to show the whole account list on the RecyclerView
 **/
public class AccountListAdapter extends RecyclerView.Adapter<AccountListAdapter.AccountListHolder> {

    private Context context;
    private List<GetUserListBody> accounts;

    /**
     * Index into accounts of the highlighted card; it starts at 0, so the first account is
     * pre-selected.
     */
    private int selectedPosition;

    public AccountListAdapter(Context context, List<GetUserListBody> accounts) {
        this.context = context;
        this.accounts = accounts;
        this.selectedPosition = 0;
    }

    class AccountListHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivAccountLogo)
        ImageView ivAccountLogo;
        @BindView(R.id.tvFirstName)
        TextView tvFirstName;
        @BindView(R.id.tvLastName)
        TextView tvLastName;
        @BindView(R.id.tvMobile)
        TextView tvMobile;
        @BindView(R.id.llAccount)
        LinearLayout llAccount;

        AccountListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cvAccount)
        public void ocAccountList() {
            // If the holder has left the layout, getAdapterPosition returns NO_POSITION (-1), so
            // no row matches and none is highlighted.
            selectedPosition = getAdapterPosition();
            // A full refresh is needed because the previously selected row must also be rebound to
            // lose its border: moving from 0 to 2 redraws row 0 plain and row 2 selected.
            notifyDataSetChanged();
        }
    }

    public void setImage(AccountListHolder holder, String type) {
        // The source value becomes part of the image file name, so each source maps to its own
        // logo.
        String imageLogo = "https://cdn.example/sso/images/web/logo/account_" + type + ".png";
        // Glide loads the logo asynchronously at 120x44 and shows sso_smg while loading and when
        // the load fails.
        Glide.with(context)
                .load(imageLogo)
                .apply(new RequestOptions()
                        .override(120, 44)
                        .placeholder(R.drawable.sso_smg)
                        .error(R.drawable.sso_smg)
                )
                .into(holder.ivAccountLogo);
    }

    @Override
    public void onBindViewHolder(@NonNull AccountListHolder holder, int position) {

        // Recycled views keep their old background, so the border is set on every bind.
        int background = position == this.selectedPosition ? R.drawable.bg_account_list_border_selected : R.drawable.bg_account_list_border;
        holder.llAccount.setBackgroundResource(background);

        holder.tvFirstName.setText(accounts.get(position).getFirst());
        holder.tvLastName.setText(accounts.get(position).getName());
        holder.tvMobile.setText(accounts.get(position).getPhone());

        setImage(holder, accounts.get(position).getSource());
    }

    @NonNull
    @Override
    public AccountListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_sso_account_card, parent, false);
        return new AccountListHolder(view);
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * Returns 0 even when the list is empty, so callers should check the list size first.
     */
    public int getSelectedAccountPosition() {
        return selectedPosition;
    }
}
