/*
 * Shows one list of device sessions, passed in through its arguments, in a RecyclerView, or shows
 * a placeholder when there is nothing to list. newInstance stores the list and the title in a
 * Bundle, and onViewCreated reads them back after onCreateView has bound the views. The adapter
 * receives this fragment, so a row can call removeSession, which forwards the request to whichever
 * ManageLoginFragment is stored as the static instance.
 */
package com.veltabex.thestarmobile.ui.profile.managelogin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.managelogin.DeviceInfo;
import com.veltabex.thestarmobile.ui.adapter.ManageLoginDetailAdapter;

import gooogle.migration.AppStore;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class ManageLoginDetailsFragment extends Fragment {

	private static final String KEY_DEVICE_DETAILS = "DEVICE_DETAILS";
	private static final String KEY_TITLE = "TITLE";

	@BindView(R.id.rvTransactionDetails)
	RecyclerView rvTransactionDetails;
	@BindView(R.id.tvplaceholder)
	TextView tvplaceholder;

	private Unbinder unbinder;

	/**
	 * The ArrayList goes into the Bundle through putSerializable, and its elements are saved with
	 * it; the title is passed unchanged to the adapter.
	 */
	public static ManageLoginDetailsFragment newInstance(ArrayList<DeviceInfo> deviceInfo, String title) {
		ManageLoginDetailsFragment newInstance = new ManageLoginDetailsFragment();
		Bundle args = new Bundle();
		args.putSerializable(KEY_DEVICE_DETAILS, deviceInfo);
		args.putString(KEY_TITLE, title);
		newInstance.setArguments(args);
		return newInstance;
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState) {
		// The night-mode setting picks the layout, so both layouts must contain
		// rvTransactionDetails and tvplaceholder, or binding throws.
		View v = inflater.inflate(AppStore.ThemePrefs.isNightMode(getContext()) ? R.layout.fragment_transaction_details_nightmode : R.layout.fragment_transaction_details, container, false);
		unbinder = ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound fields; a second unbind on the same binder throws
		// IllegalStateException.
		unbinder.unbind();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Unchecked cast; the result is null once the key has been removed by an earlier view
		// creation.
		ArrayList<DeviceInfo> deviceInfos = (ArrayList<DeviceInfo>) getArguments().getSerializable(KEY_DEVICE_DETAILS);
		String title = getArguments().getString(KEY_TITLE);
		// The device list is consumed once; a recreated view shows the placeholder instead.
		getArguments().remove(KEY_DEVICE_DETAILS);

		// The placeholder keeps its layout text here, because only the empty-list branch sets the
		// text.
		if (deviceInfos == null)
		{

			tvplaceholder.setVisibility(View.VISIBLE);
			return;
		}
		// An empty list, for example a response with zero sessions of this kind, shows the
		// no_active_session text instead of an empty RecyclerView.
		if (!deviceInfos.isEmpty())
		{
			tvplaceholder.setVisibility(View.GONE);
			ManageLoginDetailAdapter manageLoginDetailAdapter = new ManageLoginDetailAdapter(getContext(), this, deviceInfos, title);
			rvTransactionDetails.setLayoutManager(new LinearLayoutManager(getContext()));
			rvTransactionDetails.setAdapter(manageLoginDetailAdapter);
		}
		else
		{
			tvplaceholder.setVisibility(View.VISIBLE);
			tvplaceholder.setText(getString(R.string.no_active_session));
		}
	}

	/**
	 * Relies on ManageLoginFragment.getInstance being non-null, which holds only after that
	 * fragment's onViewCreated has run.
	 */
	public void removeSession(String loginSession)
	{
		ManageLoginFragment.getInstance().removeSession(loginSession);
	}
}
