/*
 * Shows the settings screen, where the user can pick the app theme, open the system notification
 * settings for this app, or move on to text resizing. onCreateView inflates the layout and binds
 * the annotated fields and click handlers with ButterKnife. It then reads the stored theme flags
 * into themeMode (0 system default, 1 light, 2 dark) and into the summary label. The theme row
 * opens a radio dialog preset from themeMode, and OK writes flags through AppStore.ThemePrefs and
 * then refreshFragment recolours this screen and asks the parent fragment or host activity to
 * re-apply night mode. The binding is released in onDestroyView.
 */
package com.veltabex.thestarmobile.ui.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.veltabex.thestarmobile.ui.profile.tablet.ProfileTabletFragment;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.base.BaseFragment;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;

public class SettingsFragment extends BaseFragment {

    private View rootView;
    /**
     * Returned by ButterKnife.bind in onCreateView; calling unbind in onDestroyView nulls every
     * bound view field, so none may be used after the view is destroyed.
     */
    private Unbinder unbinder;

    @BindView(R.id.tvAppVersion)
    TextView tvAppVersion;
    @BindView(R.id.switchNightMode)
    Switch switchNightMode;
    @BindView(R.id.rlNightMode)
    RelativeLayout rlNightMode;
    @BindView(R.id.optionNightMode)
    TextView optionNightMode;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R.id.content)
    RelativeLayout content;
    @BindView(R.id.tvNotiification)
    TextView tvNotiification;
    @BindView(R.id.tvAppVersionTitle)
    TextView tvAppVersionTitle;
    @BindView(R.id.appVersion)
    RelativeLayout appVersion;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tvTextSize)
    TextView tvTextSize;

    /**
     * Last loaded or applied theme: 1 light, 2 dark, 0 system default. loadThemeOption and
     * applyThemeChoice write it, and showThemeDialog reads it to choose the preselected radio
     * button.
     */
    private int themeMode;

    @BindView(R.id.tvTheme)
    TextView tvTheme;


    @OnClick(R.id.tvNotiification)
    public void ocNotificationSettings(){
        AlertDialog.Builder builder;
        AlertDialog alert11;
        builder = new AlertDialog.Builder(getContext());
        alert11 = builder.create();
        alert11.setTitle(R.string.alert_notification);
        alert11.setMessage(getString(R.string.notification_message));
        alert11.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok_button), (dialog, which) ->{
            AnalyticsTracker.trackScreenNameGA360(getContext(), getString(R.string.ga360_screenname_notf_settings));
            openAppNotificationSettings();});
        alert11.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel_button), (dialog, which) -> cancelDialog(dialog, which));
        alert11.show();
    }

    @OnClick(R.id.tvTextSize)
    public void ocResizeText(){
        // On tablets this screen sits inside a ProfileTabletFragment, so the parent handles text
        // size; on phones the nav graph is driven from rootView.
        if(AppUtils.isTablet(getContext())) {
            ProfileTabletFragment profileTabletFragment = (ProfileTabletFragment) getParentFragment();
            profileTabletFragment.ocSettingsTextSize();
        } else {
            Navigation.findNavController(rootView).navigate(R.id.action_settingsFragment_to_textResizeFragment);
        }
    }

    @OnClick(R.id.rlNightMode)
    public void ocNightMode(){
        // The system-default option is shown only when AppUtils.isAndroid10AndAbove returns true.
        showThemeDialog(AppUtils.isAndroid10AndAbove());
    }

    @OnClick(R.id.ibBack)
    public void onClickBack(){
        Navigation.findNavController(rootView).navigateUp();
    }

    /**
     * Cancel dismisses the dialog and OK passes the light and dark buttons to applyThemeChoice;
     * when isSystemDefaultEnabled is false the system option is hidden but still in the layout.
     */
    private void showThemeDialog(boolean isSystemDefaultEnabled) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());

        // The layout variant follows the stored night flag, so the dialog matches the theme in
        // use; no parent is passed because the dialog owns this view.
        View optionsView = getLayoutInflater().inflate(AppStore.ThemePrefs.isNightMode(getContext()) ? R.layout.activity_theme_dialog_nightmode : R.layout.activity_theme_dialog, null);

        alertDialogBuilder.setView(optionsView);

        // Created before the listeners are set so both lambdas can capture it and dismiss it.
        AlertDialog alertDialog = alertDialogBuilder.create();

        TextView textViewCancel = optionsView.findViewById(R.id.tvCancel);
        TextView textViewOk = optionsView.findViewById(R.id.tvOk);
        AppCompatRadioButton systemDefault = optionsView.findViewById(R.id.rbSystemDefault);
        AppCompatRadioButton lightMode = optionsView.findViewById(R.id.rbLight);
        AppCompatRadioButton darkMode = optionsView.findViewById(R.id.rbDark);

        if(isSystemDefaultEnabled) {
            systemDefault.setVisibility(View.VISIBLE);
        } else {
            systemDefault.setVisibility(View.GONE);
        }

        // Any value other than 1 or 2 preselects system default, or the option matching the
        // stored night flag when that button is hidden.
        if(themeMode == 1) {
            lightMode.setChecked(true);
        } else if(themeMode == 2) {
            darkMode.setChecked(true);
        } else if(isSystemDefaultEnabled) {
            systemDefault.setChecked(true);
        } else if(AppStore.ThemePrefs.isNightMode(getContext())) {
            darkMode.setChecked(true);
        } else {
            lightMode.setChecked(true);
        }

        textViewCancel.setOnClickListener(view -> dismissDialog(alertDialog, view));

        textViewOk.setOnClickListener(view -> applyThemeChoice(lightMode, darkMode, alertDialog, view));

        alertDialog.show();
    }

    /**
     * Reads the checked button at the moment OK is tapped; with neither light nor dark checked,
     * the system-default branch runs. Each branch stores the flags through a helper and sets the
     * matching themeMode, so reopening the dialog preselects the same choice.
     */
    private void applyThemeChoice(AppCompatRadioButton lightMode, AppCompatRadioButton darkMode, AlertDialog alertDialog, View view) {
        if(lightMode.isChecked()) {
            // Only explicit light or dark choices are sent to analytics; choosing system default
            // records nothing.
            AnalyticsTracker.trackDarkmodeGA360(getContext(), getString(R.string.ga360_darkmode_off));
            AnalyticsTracker.trackDarkModeToggle(getContext(), false);
            applyNightMode(false);
            themeMode = 1;
        } else if(darkMode.isChecked()) {
            AnalyticsTracker.trackDarkmodeGA360(getContext(), getString(R.string.ga360_darkmode_on));
            AnalyticsTracker.trackDarkModeToggle(getContext(), true);
            applyNightMode(true);
            themeMode = 2;
        } else {
            applySystemDefaultTheme();
            themeMode = 0;
        }
        alertDialog.dismiss(); //Close dialog
    }

    /**
     * Writes four flags as a set: the night flag equals mode, system default is cleared, and
     * exactly one of the app dark/light flags is set, which is the pair loadThemeOption later uses
     * to restore the label.
     */
    private void applyNightMode(boolean mode) {
        if (mode) {
            AppStore.ThemePrefs.setNightmode(getContext(), mode);
            AppStore.ThemePrefs.setSystemDefault(getContext(), false);
            AppStore.ThemePrefs.setAppsDarkMode(getContext(), true);
            AppStore.ThemePrefs.setAppsLightMode(getContext(), false);
            optionNightMode.setText(R.string.night_mode);
        } else {
            AppStore.ThemePrefs.setNightmode(getContext(), mode);
            AppStore.ThemePrefs.setSystemDefault(getContext(), false);
            AppStore.ThemePrefs.setAppsDarkMode(getContext(), false);
            AppStore.ThemePrefs.setAppsLightMode(getContext(), true);
            optionNightMode.setText(R.string.light_mode);
        }

        refreshFragment();
    }


    /**
     * Clears both app dark/light flags, so the next loadThemeOption falls through to system
     * default, then copies the device's current night state into the stored night flag.
     */
    private void applySystemDefaultTheme() {
        AppStore.ThemePrefs.setSystemDefault(getContext(), true);
        AppStore.ThemePrefs.setAppsDarkMode(getContext(),false);
        AppStore.ThemePrefs.setAppsLightMode(getContext(),false);
        optionNightMode.setText(R.string.system_default);

        // Keeps only the night bits of uiMode. For example, UI_MODE_NIGHT_YES stores true and
        // UI_MODE_NIGHT_NO stores false, and because only NO maps to false,
        // UI_MODE_NIGHT_UNDEFINED also stores true.
        int currentNightMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;

        AppStore.ThemePrefs.setNightmode(getContext(), !(currentNightMode == Configuration.UI_MODE_NIGHT_NO));

        refreshFragment();
    }


    private void openAppNotificationSettings() {
        Intent intent = new Intent();
        // Above API 25 the package goes in Settings.EXTRA_APP_PACKAGE; older releases receive it
        // as the app_package and app_uid extras instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getContext().getPackageName());
            intent.putExtra("app_uid", getContext().getApplicationInfo().uid);
        }
        startActivity(intent);
    }

    /**
     * Returns a new fragment carrying an empty argument bundle.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment homePrendingFragment = new SettingsFragment();
        Bundle fragmentBundle = new Bundle();
        homePrendingFragment.setArguments(fragmentBundle);
        return homePrendingFragment;
    }

    /**
     * Colours come from the stored night flag, not from the current configuration, so this must
     * run after the flags are written; onResume and refreshFragment both call it.
     */
    private void updateThemeColors() {
        boolean nightMode = AppStore.ThemePrefs.isNightMode(getContext());

        content.setBackgroundResource(nightMode ? R.color.nightModeBackgroundDarkGray : R.color.dayModeBackgroundColor);
        layoutToolbar.setBackgroundResource(nightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        rlNightMode.setBackgroundResource(nightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        tvNotiification.setBackgroundResource(nightMode ? R.color.nightModeLighterDarkGray  : R.color.colorWhite);
        tvTextSize.setBackgroundResource(nightMode ? R.color.nightModeLighterDarkGray  : R.color.colorWhite);
        appVersion.setBackgroundResource(nightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        title.setTextColor(nightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack));
        tvTheme.setTextColor(nightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack));
        tvNotiification.setTextColor(nightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack));
        tvTextSize.setTextColor(nightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack));
        tvAppVersionTitle.setTextColor(nightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack));
        ibBack.setImageDrawable(nightMode ? getContext().getResources().getDrawable(R.drawable.ic_back_btn_white) : getContext().getResources().getDrawable(R.drawable.ic_back_btn_custom_black));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        AppUtils.setTheme(getContext());
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Fills the @BindView fields and attaches the @OnClick handlers; every bound field is null
        // until this line runs.
        unbinder = ButterKnife.bind(this, rootView);

        tvAppVersion.setText("6.2.4 (349)");

        // Writes to the bound optionNightMode, so it must come after binding.
        loadThemeOption();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views and clears their listeners; a second unbind throws, so this runs
        // once per created view.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.setTheme(getContext());

        // Re-reads the stored flag on each resume, so the colours follow any theme change made
        // while the screen was paused.
        updateThemeColors();

        // Tablets hide the back button, since there the screen is hosted by the parent fragment
        // rather than reached through the phone navigation.
        if(AppUtils.isTablet(getContext())) {
            ibBack.setVisibility(View.GONE);
        } else {
            ibBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsTracker.trackScreenNameGA360(getContext(), getString(R.string.ga360_screenname_settings));
    }

    /**
     * The dark flag is checked first, so if both app flags were set, dark wins; with neither set
     * the label shows system default and themeMode becomes 0.
     */
    private void loadThemeOption() {
        if(AppStore.ThemePrefs.getAppsDarkMode(getContext())) {
            optionNightMode.setText(R.string.night_mode);
            themeMode = 2;
        } else if (AppStore.ThemePrefs.getAppsLightMode(getContext())) {
            optionNightMode.setText(R.string.light_mode);
            themeMode = 1;
        } else {
            optionNightMode.setText(R.string.system_default);
            themeMode = 0;
        }

    }

    /**
     * Uses cancel rather than dismiss, so a cancel listener on the dialog would also fire before
     * it closes.
     */
    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private static void dismissDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    /**
     * After the local recolour, tablets have the parent ProfileTabletFragment refresh and reopen
     * settings, then call MainTabletActivity.setupNightmode; phones call
     * MainActivity.setupNightMode. The instanceof checks skip the activity step under any other
     * host.
     */
    private void refreshFragment() {
        updateThemeColors();
        if(AppUtils.isTablet(getContext())) {
            ProfileTabletFragment profileTabletFragment = (ProfileTabletFragment) getParentFragment();
            profileTabletFragment.refreshFragment();
            profileTabletFragment.ocSettings();

            if(getActivity() instanceof MainTabletActivity) {
                MainTabletActivity mainTabletActivity = (MainTabletActivity) getActivity();
                mainTabletActivity.setupNightmode();
            }

        } else {
            if(getActivity() instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.setupNightMode();
            }
        }
    }
}
