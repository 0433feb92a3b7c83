/*
 * Shows a text-size slider, choosing a day or night layout, binding its views, and handing the
 * seekbar and a Realm instance to TextZoomHelper. Back goes either through the parent tablet
 * fragment's settings action or by popping the navigation stack. The Realm and the view bindings
 * live exactly as long as the fragment's view.
 */
package com.veltabex.thestarmobile.ui.profile.tablet.textresize;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.profile.tablet.ProfileTabletFragment;

import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import gooogle.account.TextZoomHelper;
import gooogle.migration.AppStore.ThemePrefs;

import io.realm.Realm;

public class TextResizeFragment extends Fragment {

	private View rootView;
	private Unbinder unbinder;
	/**
	 * Opened in onCreateView and closed in onDestroyView, so it is valid only while the view
	 * exists.
	 */
	private Realm realm;

	@BindView(R.id.seekbarSlider)
	SeekBar seekbarSlider;

	public static TextResizeFragment newInstance() {
		TextResizeFragment fragment = new TextResizeFragment();
		// The arguments are an empty Bundle, and nothing reads them back.
		Bundle args = new Bundle();
		fragment.setArguments(args);
		return fragment;
	}

	@OnClick(R.id.ibBack)
	public void ocBack() {
		// On a tablet the parent fragment must be a ProfileTabletFragment, because it is cast
		// without a check, and its ocSettings handles going back. Otherwise the NavController
		// found from rootView pops this destination.
		if (AppUtils.isTablet(getContext())) {
			((ProfileTabletFragment) getParentFragment()).ocSettings();
		} else {
			Navigation.findNavController(rootView).popBackStack();
		}
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		int layoutId = R.layout.fragment_tablet_text_resize;
		if (ThemePrefs.isNightMode(getContext())) {
			layoutId = R.layout.fragment_tablet_text_resize_nightmode;
		}

		rootView = inflater.inflate(layoutId,container, false);
		// Binding must come before initSeekbar, because seekbarSlider stays null until ButterKnife
		// fills it. Both layouts therefore need seekbarSlider and ibBack.
		unbinder = ButterKnife.bind(this, rootView);

		realm = Realm.getDefaultInstance();
		TextZoomHelper.initSeekbar(getContext(),seekbarSlider, realm);

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Each onCreateView creates a fresh unbinder, so this runs once per view; a second call on
		// the same unbinder would throw.
		unbinder.unbind();

		if (realm != null) {
			realm.close();
			realm = null;
		}
	}
}
