/*
 * Hosts the login-session screen: a two-page ViewPager2 kept in step with a segmented button
 * group, a loading bar, and a back button that is hidden on tablets. onViewCreated creates the
 * presenter, which attaches itself through setPresenter. Each onResume starts the presenter, which
 * reads the user's credentials, then requests the session list, and the response rebuilds the
 * pager adapter. A static instance lets the child detail fragments reach removeSession; a
 * successful delete comes back through updateList as a new fetch.
 */
package com.veltabex.thestarmobile.ui.profile.managelogin;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.managelogin.PostManageLogin;

import gooogle.analytics.AppUtils;
import gooogle.adapters.ManageLoginPagerAdapter;
import gooogle.base.BaseFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;

import io.realm.Realm;

public class ManageLoginFragment extends BaseFragment implements ManageLoginContract.ManageLoginViewContract
{
	/**
	 * Set in onViewCreated to the last fragment whose view was created; getInstance returns null
	 * before that.
	 */
	private static ManageLoginFragment instance;

	@BindView(R.id.vpManageLogin)
	ViewPager2 vpManageLogin;
	@BindView(R.id.sbgSlider)
	SegmentedButtonGroup sbgSlider;
	@BindView(R.id.pbLoading)
	ProgressBar pbLoading;
	@BindView(R.id.ibBack)
	ImageButton ibBack;

	private ManageLoginContract.ManageLoginPresenterContract presenter;
	private ViewPager2.OnPageChangeCallback pageChangeCallback;
	private View v;
	private Unbinder unbinder;

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
	                         Bundle savedInstanceState)
	{
		// The condition is negated: the day layout is used when night mode is off. Both layouts
		// must provide every bound id.
		v = inflater.inflate(!AppStore.ThemePrefs.isNightMode(getContext()) ? R.layout.fragment_manage_login : R.layout.fragment_manage_login_nightmode, container, false);
		unbinder = ButterKnife.bind(this, v);
		return v;
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		// end closes the Realm that the presenter uses; unbind then nulls the bound fields, which
		// the null checks in selectPage, setViewPager and showLoading rely on.
		presenter.end();
		unbinder.unbind();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// start must run before getManageLogin, because it loads the token and email that the
		// request sends.
		presenter.start();
		presenter.getManageLogin();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
		instance = this;
		// This Realm instance is handed to the presenter, and presenter.end closes it.
		Realm r = Realm.getDefaultInstance();
		// The presenter registers itself with this view through setPresenter.
		new ManageLoginPresenter(getContext(), this, r);
		if(AppUtils.isTablet(getContext()))
		{
			ibBack.setVisibility(View.GONE);
		}
		else
		{
			ibBack.setVisibility(View.VISIBLE);
		}
	}

	private void selectPage(int selectPage)
	{
		if(vpManageLogin != null)
		{
			vpManageLogin.setCurrentItem(selectPage);
		}
	}

	@Override
	public void setViewPager(PostManageLogin response)
	{
		// Each response gets a fresh adapter. The old page callback is unregistered before a new
		// one is added, so only one callback drives sbgSlider; swiping to page 1 moves the button
		// group to position 1 with animation.
		ManageLoginPagerAdapter adapter = new ManageLoginPagerAdapter(getChildFragmentManager(), getLifecycle(), response);
		if(vpManageLogin != null)
		{
			vpManageLogin.setAdapter(adapter);
			if(pageChangeCallback != null)
			{
				vpManageLogin.unregisterOnPageChangeCallback(pageChangeCallback);
			}
			pageChangeCallback = new ViewPager2.OnPageChangeCallback()
			{
				@Override
				public void onPageSelected(int position)
				{
					super.onPageSelected(position);
					sbgSlider.setPosition(position, true);
				}
			};
			vpManageLogin.registerOnPageChangeCallback(pageChangeCallback);
		}
	}

	@Override
	public void showDialog(String title, String message)
	{
		// Builds a new dialog on every call; its Close button only dismisses it.
		AlertDialog mBanDialog = new AlertDialog.Builder(getContext()).create();
		mBanDialog.setTitle(title);
		mBanDialog.setMessage(message);
		mBanDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Close", (dialog, which) -> dismissDialog(mBanDialog, dialog, which));
		mBanDialog.show();
	}

	@Override
	public void showLoading(boolean loading)
	{
		if(pbLoading == null) return;

		pbLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showErrorMessage(String message)
	{

	}

	@Override
	public void setPresenter(ManageLoginContract.ManageLoginPresenterContract presenter)
	{
		this.presenter = presenter;
	}

	private static void dismissDialog(AlertDialog dialog, DialogInterface d, int p)
	{
		dialog.dismiss();
	}

	public static ManageLoginFragment getInstance() {
		return instance;
	}

	public static ManageLoginFragment newInstance()
	{
		return new ManageLoginFragment();
	}

	@OnClick(R.id.ibBack)
	public void ocBack()
	{
		Navigation.findNavController(v).popBackStack();
	}

	/**
	 * The web button selects page 0 and the app button page 1; with the page callback this keeps
	 * pager and buttons aligned in both directions.
	 */
	@OnClick(R.id.sbWeb)
	public void ocSbWeb()
	{
		selectPage(0);
	}

	@OnClick(R.id.sbApp)
	public void ocSbApp()
	{
		selectPage(1);
	}

	public void removeSession(String loginSession)
	{
		presenter.removeLoginSession(loginSession);
	}

	/**
	 * Called by the presenter after a delete returns status 200; the refetch replaces the pager
	 * adapter.
	 */
	@Override
	public void updateList()
	{
		presenter.getManageLogin();
	}
}
