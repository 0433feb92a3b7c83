/*
 * Shows one list of transaction records passed in through fragment arguments. newInstance packs
 * the list and two strings into a Bundle. onCreateView inflates a day or night layout and binds
 * views through ButterKnife. onViewCreated reads the list back and either fills a vertical
 * RecyclerView or shows the placeholder text. The binder created in onCreateView is released in
 * onDestroyView, so the bound view fields are null outside that span.
 */
package com.veltabex.thestarmobile.ui.profile.transactionhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.transactionhistory.resp.response.TransactionInfo;
import com.veltabex.thestarmobile.ui.adapter.TransactionDetailsAdapter;

import gooogle.base.BaseFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.migration.AppStore;

import java.util.ArrayList;

public class TransactionDetailsFragment extends BaseFragment {

    /**
     * Bundle keys shared by newInstance and onViewCreated; changing one side without the other
     * makes the lookup return null.
     */
    private static final String KEY_TRANSACTION_DETAILS = "TRANSACTION_DETAILS";
    private static final String KEY_TITLE = "TITLE";
    private static final String KEY_TOKEN = "TOKEN";

    private Unbinder unbinder;
    @BindView(R.id.rvTransactionDetails)
    RecyclerView rvTransactionDetails;
    @BindView(R.id.tvplaceholder)
    TextView tvplaceholder;

    /**
     * Data goes through the arguments Bundle rather than constructor fields because arguments are
     * restored when the fragment is recreated.
     */
    public static TransactionDetailsFragment newInstance(ArrayList<TransactionInfo> transactionInfo, String title, String token) {
        TransactionDetailsFragment fragment = new TransactionDetailsFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_TRANSACTION_DETAILS, transactionInfo);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_TOKEN, token);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(AppStore.ThemePrefs.isNightMode(getContext()) ? R.layout.fragment_transaction_details_nightmode : R.layout.fragment_transaction_details, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<TransactionInfo> transactionInfo = (ArrayList<TransactionInfo>) getArguments().getSerializable(KEY_TRANSACTION_DETAILS);
        // A null list keeps the layout's own placeholder text, an empty list swaps in the
        // empty-history string, and any other list hides the placeholder and builds the adapter.
        if (transactionInfo == null) {
            tvplaceholder.setVisibility(View.VISIBLE);
        } else if (!transactionInfo.isEmpty()) {
            tvplaceholder.setVisibility(View.GONE);
            // The adapter gets the token stored by newInstance and this fragment's parent fragment
            // along with the list.
            TransactionDetailsAdapter transactionDetailsAdapter = new TransactionDetailsAdapter(getContext(), transactionInfo,
                    getArguments().get(KEY_TOKEN).toString(), getParentFragment());
            rvTransactionDetails.setLayoutManager(new LinearLayoutManager(getContext()));
            rvTransactionDetails.setAdapter(transactionDetailsAdapter);
        } else {
            tvplaceholder.setVisibility(View.VISIBLE);
            tvplaceholder.setText(getString(R.string.empty_transaction_history));
        }
    }
}
