/*
 * Lists a user's transactions from a plain List, one row per TransactionInfo, and opens the tax
 * invoice for a row when its invoice strip is tapped. onBindViewHolder copies the fields into the
 * row, formats the order date with formatDate, and shows the invoice strip only when the invoice
 * flag is "Y". ocTaxInvoice uses the user token from the constructor and the row's order id. On
 * tablets it hands them to the parent ProfileTabletFragment; on phones it navigates with them in a
 * Bundle.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.transactionhistory.resp.response.TransactionInfo;
import com.veltabex.thestarmobile.ui.profile.tablet.ProfileTabletFragment;

import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TransactionDetailsAdapter extends RecyclerView.Adapter<TransactionDetailsAdapter.TransactionDetailsHolder> {

    private Context context;
    private List<TransactionInfo> transactions;
    /**
     * Passed unchanged to the tax-invoice screen along with the order id.
     */
    private String userToken;
    /**
     * Used only on tablets: its parent fragment must be a ProfileTabletFragment, or the cast in
     * ocTaxInvoice throws.
     */
    private Fragment fragment;

    public TransactionDetailsAdapter(Context context, List<TransactionInfo> transactions, String userToken, Fragment fragment) {
        this.context=context;
        this.transactions=transactions;
        this.userToken=userToken;
        this.fragment=fragment;
    }

    @NonNull
    @Override
    public TransactionDetailsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater li=LayoutInflater.from(context);
        View view;
        // The theme is checked when each row is created, so the day or night layout follows the
        // setting at that moment.
        if(!AppStore.ThemePrefs.isNightMode(context))
            view=li.inflate(R.layout.item_rv_transaction_details,parent,false);
        else
            view=li.inflate(R.layout.item_rv_transaction_details_nightmode,parent,false);
        return new TransactionDetailsHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionDetailsHolder holder, int position) {
        TransactionInfo transactionInfo=transactions.get(position);
        // An exception at any step stops the remaining updates for this row and is ignored, so the
        // row can keep values from its previous binding.
        try {
            holder.tvAmount.setText(transactionInfo.getAmount());
            holder.tvDate.setText(formatDate(transactionInfo.getOrderDate()));
            holder.tvOrderId.setText(transactionInfo.getOrderId());
            holder.tvPackageName.setText(transactionInfo.getPackageName());
            holder.tvPaymentMethod.setText(transactionInfo.getPaymentMethod());
            holder.tvSuccess.setText(transactionInfo.getStatus());

            // Only the exact text "Successful" gets the first background. Any other status,
            // including null or a different case, gets the second.
            if("Successful".equals(transactionInfo.getStatus()))
                holder.tvSuccess.setBackgroundResource(R.drawable.bg_bottom_corners_curved_34c759);
            else
                holder.tvSuccess.setBackgroundResource(R.drawable.bg_bottom_corners_curved_ff041a);
            // The invoice strip is shown only when the invoice flag is exactly "Y", so a row
            // without it cannot start ocTaxInvoice.
            if("Y".equals(transactionInfo.getInvoiceLink()))
                holder.rlContainerBottom.setVisibility(View.VISIBLE);
            else holder.rlContainerBottom.setVisibility(View.GONE);

        }catch (Exception e){}
    }

    @Override
    public int getItemCount() {
        // The list is read as it is when asked, so callers that change it must notify the adapter.
        return transactions.size();
    }

    // Turns "yyyy.MM.dd" or "yyyy-MM-dd" into "dd MMM yyyy"; returns "" if it cannot be parsed
    private String formatDate(String dateString) {
        // Dots are turned into dashes so both separators fit the single input pattern. A null
        // input becomes an empty string, which fails to parse and yields "".
        String date = dateString == null ? "" : dateString.replace(".", "-");
        String outputPattern = "dd MMM yyyy";
        // Both formats are built on each call and use the default locale, so the month
        // abbreviation follows the device language.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String str = "";

        try {
            // SimpleDateFormat.parse reads from the start of the string, so any trailing time part
            // is ignored; text that does not start with the pattern throws and leaves str empty.
            Date parsed = inputFormat.parse(date);
            str = outputFormat.format(parsed);
        } catch (Exception e) {}
        return str;
    }

    public class TransactionDetailsHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tvSuccess)
        TextView tvSuccess;
        @BindView(R.id.tvOrderId)
        TextView tvOrderId;
        @BindView(R.id.tvPackageName)
        TextView tvPackageName;
        @BindView(R.id.tvDate)
        TextView tvDate;
        @BindView(R.id.tvPaymentMethod)
        TextView tvPaymentMethod;
        @BindView(R.id.tvAmount)
        TextView tvAmount;
        @BindView(R.id.rlContainerBottom)
        RelativeLayout rlContainerBottom;
        @BindView(R.id.tvTaxInvoice)
        TextView tvTaxInvoice;

        TransactionDetailsHolder(View itemView){
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick({R.id.tvTaxInvoice,R.id.rlContainerBottom})
        public void ocTaxInvoice(){
            // The phone path sends the token and order id in this Bundle under the keys USER_TOKEN
            // and REF_NO.
            Bundle b=new Bundle();
            b.putString("USER_TOKEN",userToken);
            b.putString("REF_NO",transactions.get(getLayoutPosition()).getOrderId());

            // On tablets the invoice is shown through the parent fragment instead of by
            // navigation.
            if (AppUtils.isTablet(context)) {
                ((ProfileTabletFragment) fragment.getParentFragment()).ocTransactionTaxInvoice(userToken,transactions.get(getLayoutPosition()).getOrderId());
            }else
                Navigation.findNavController(itemView).navigate(R.id.action_transactionHistoryFragment_to_taxInvoiceFragment2, b);
        }

    }
}
