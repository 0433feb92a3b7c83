/*
 * Runs the tablet main screen: a bottom navigation bar over five navigation graphs, driven by a
 * presenter that loads articles, user data and bookmarks. onCreate builds the presenter, which
 * registers itself through setPresenter, then calls start, applies the theme, wires the bottom
 * bar, may open the what's-new screen and asks once for notification permission. The presenter
 * calls back through the View2 methods to open a single article, show the account-hold dialog,
 * pass configuration that can hide the For You tab, and report loading state, which is rebroadcast
 * as a TransactionEvent on the EventBus.
 */
package com.veltabex.thestarmobile.ui.main.tablet;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.ui.bookmark.BookmarkFragment;
import com.veltabex.thestarmobile.ui.bookmark.mylibrary.detail.MyLibraryFolderDetailFragment;
import com.veltabex.thestarmobile.ui.whatsnew.WhatsNewDialogActivity;

import gooogle.analytics.AppUtils;
import androidx.core.app.ActivityCompat;
import gooogle.base.BaseActivity;
import androidx.core.content.ContextCompat;
import gooogle.event.TransactionEvent;
import gooogle.migration.AppStore;
import gooogle.navigation.BottomNavHelper;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MainTabletActivity extends BaseActivity implements MainTabletContract.View2 {

    /**
     * Assigned by ButterKnife.bind in onCreate and null before that, so no method touching the bar
     * may run earlier.
     */
    @BindView(R.id.bnvBottomNav)
    BottomNavigationView bnvBottomNav;

    /**
     * Set from the presenter's constructor through setPresenter; the lifecycle methods below call
     * it without a null check, except the sync calls in onResume.
     */
    private MainTabletContract.Presenter presenter;

    /**
     * Set by setConfigGeneral during presenter.start and read once in setupBottomNavigation, so a
     * later change does not remove the tab.
     */
    private boolean forYouDisabled = false;

    /**
     * Keeps the account-hold dialog from stacking, because onResume asks the presenter to check
     * the account hold on every resume; cleared when the dialog is dismissed.
     */
    private boolean accountHoldDialogShown = false;

    /**
     * Opens the store's subscription page for this app's package through a plain ACTION_VIEW
     * intent.
     */
    private void onAccountHoldButtonClicked(DialogInterface dialog, int which) {
        String url = "https://play.google.com/store/account/subscriptions?sku=YOUR_SUBSCRIPTION_SKU&package="
                + this.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        this.startActivity(intent);
    }

    /**
     * Clearing the flag lets a later resume show the dialog again if the hold persists.
     */
    private void onAccountHoldDialogDismissed(DialogInterface dialog) {
        this.accountHoldDialogShown = false;
    }

    @Override
    public void finishLoading(boolean finish) {
        // The presenter sends false when a request starts and true when it ends or fails;
        // listeners get the value through the event.
        EventBus.getDefault().post(new TransactionEvent(finish));
    }

    public BottomNavigationView getBottomNav() {
        return bnvBottomNav;
    }

    /**
     * The flag defaults to true and is written false after the first pass whether or not a request
     * was made, so below API 33 or when already granted the prompt is never tried again.
     */
    private void requestNotificationPermission() {
        SharedPreferences preferences = this.getPreferences(MODE_PRIVATE);
        Boolean isFirstTime = preferences.getBoolean("First PostNotification Request", true);

        if (isFirstTime) {
            // -1 is PackageManager.PERMISSION_DENIED.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == -1) {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu) on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
                }
            }
            SharedPreferences.Editor editor = preferences.edit();

            editor.putBoolean("First PostNotification Request", false);
            editor.apply();
        }
    }

    /**
     * The Read Offline tab works without a network, so onResume treats it as online and skips the
     * no-internet message there.
     */
    private boolean isReadOfflineTabSelected() {
        if (this.bnvBottomNav.getSelectedItemId() == R.id.action_read_offline) {
            return true;
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_neo);
        ButterKnife.bind(this);

        // Either extra may be absent; the presenter's getSingleArticle does nothing for a null
        // URL.
        String notificationUrl = AppUtils.stripUrl(this.getIntent().getStringExtra("notificationUrl"));
        String indexingUrl = AppUtils.stripUrl(this.getIntent().getStringExtra("indexingUrl"));

        // The presenter registers itself through setPresenter
        new MainTabletPresenter(this, this, notificationUrl, indexingUrl);

        // Must follow construction, which sets the presenter field; start also calls
        // setConfigGeneral, which forYouDisabled depends on.
        presenter.start();

        AppUtils.setTheme(this);

        // Runs after start so forYouDisabled already reflects the configuration when the For You
        // item is removed.
        this.setupBottomNavigation();
        // Relies on the Realm opened in presenter.start to count the highlights.
        this.showWhatsNewDialog();

        requestNotificationPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the presenter's Realm and releases the logger; late API callbacks that check
        // realm.isClosed then skip their writes.
        presenter.end();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String notificationUrl = AppUtils.stripUrl(intent.getStringExtra("notificationUrl"));
            // Each extra starts its own lookup; the notification one is flagged isNotf true and
            // the indexing one false, and null values are skipped by the presenter.
            presenter.getSingleArticle(notificationUrl, true);
            String indexingUrl = AppUtils.stripUrl(intent.getStringExtra("indexingUrl"));
            presenter.getSingleArticle(indexingUrl, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // User refresh and bookmark sync run only when online or on the Read Offline tab; the
        // theme, night-mode colors, account-hold check and access post below run on every resume.
        if (AppUtils.isNetworkAvailable(this) || this.isReadOfflineTabSelected()) {
            if (presenter != null) {
                presenter.getUpdateUser();
                presenter.getBookmarkSync();
            }
        } else {
            AppUtils.makeSnackbarMain(R.string.no_internet_message, this, true);
        }

        AppUtils.setTheme(this);
        this.setupNightmode();
        presenter.checkAccountHold();
        presenter.postInterUniAppAccess();
    }

    public void setupNightmode() {
        try {
            // The first state matches unchecked items (negated attribute) and the second checked
            // ones; ColorStateList picks the first matching entry, so the first color goes to
            // unchecked items and the second to the selected one.
            int[][] states = new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};
            int[] colors = new int[]{Color.parseColor("#979797"), Color.parseColor("#E02333")};

            // Only the background depends on night mode; text and icon tints are the same in both
            // modes.
            this.bnvBottomNav.setBackgroundResource(AppStore.ThemePrefs.isNightMode(this) ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
            this.bnvBottomNav.setItemTextColor(new ColorStateList(states, colors));
            this.bnvBottomNav.setItemIconTintList(new ColorStateList(states, colors));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Class: MainTabletActivity, Method: setupNightmode(), line: 552");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void setupBottomNavigation() {
        // The count of five matches the five graphs listed below.
        BottomNavHelper.clearNavigationViewBackStack(5, this.getSupportFragmentManager());
        List<Integer> navGraphIds = Arrays.asList(R.navigation.home_tablet, R.navigation.for_you, R.navigation.read_offline, R.navigation.bookmark, R.navigation.profile_tablet);

        BottomNavHelper.setupWithNavController(bnvBottomNav, navGraphIds, this.getSupportFragmentManager(), R.id.nav_host_fragment_container, this.getApplicationContext());

        // The for_you graph stays in the list; only its menu item is removed after setup.
        if (this.forYouDisabled) {
            this.bnvBottomNav.getMenu().removeItem(R.id.action_foryou);
        }
    }

    private void showWhatsNewDialog() {
        // Any non-zero number of highlights launches the dialog activity.
        if (presenter.checkWhatsNewContent() != 0) {
            WhatsNewDialogActivity.start(this);
        }
    }

    @Override
    public void goToSingleArticle(String postId, String catId, boolean isNotf) {
        Bundle bundle = new Bundle();

        bundle.putInt("articlePosition", 0);
        bundle.putString("articleID", postId);
        bundle.putBoolean("isNotf", isNotf);
        bundle.putBoolean("isIndex", !isNotf);
        bundle.putString("catId", catId);

        BottomNavHelper.navigate(R.id.article_viewpager, bundle);
    }

    public void hideBottomNav() {
        bnvBottomNav.setVisibility(View.GONE);
    }

    @Override
    public void showAccountHoldDialog() {
        // The dialog is built on every call even when it ends up not being shown.
        AlertDialog dialog = new AlertDialog.Builder(this).create();

        dialog.setMessage(getResources().getString(R.string.account_hold_dialog_message));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                getString(R.string.account_hold_dialog_button),
                (di, which) -> this.onAccountHoldButtonClicked(di, which));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnDismissListener(di -> this.onAccountHoldDialogDismissed(di));

        // Skips showing while the activity is finishing or while an earlier dialog is still open.
        if (!this.isFinishing() && !this.accountHoldDialogShown) {
            dialog.show();
            this.accountHoldDialogShown = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Lets the current bookmark or library-folder screen consume Back first, falling back to
        // the default behaviour when neither does.
        Fragment navHostFragment = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container);

        List<Fragment> fragments = navHostFragment.getChildFragmentManager().getFragments();

        if (fragments != null && !fragments.isEmpty()) {
            boolean handledByFragment = false;
            // Only the first fragment in the nav host's child manager is consulted.
            Fragment currentFragment = fragments.get(0);

            if (currentFragment instanceof BookmarkFragment) {
                BookmarkFragment bookmarkFragment = (BookmarkFragment) currentFragment;
                handledByFragment = bookmarkFragment.handleBackPressed();
            } else if (currentFragment instanceof MyLibraryFolderDetailFragment) {
                MyLibraryFolderDetailFragment detailFragment = (MyLibraryFolderDetailFragment) currentFragment;
                handledByFragment = detailFragment.handleBackPressed();
            }

            if (!handledByFragment) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setPresenter(MainTabletContract.Presenter presenter) {
        // Called from the presenter's constructor, before start runs.
        this.presenter = presenter;
    }

    @Override
    public void setConfigGeneral(ConfigGeneral configGeneral) {
        // A null configuration leaves forYouDisabled false, so the tab stays.
        if (configGeneral != null) {
            this.forYouDisabled = !configGeneral.isForYouEnabled();
        }
    }

    public void showBottomNav() {
        bnvBottomNav.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String messageId) {
        showBaseMessage(messageId);
    }

    @Override
    public void showLoading(boolean loadMore) {}
}
