/*
 * Runs the phone main screen: a bottom navigation bar with up to five tabs, each backed by its own
 * navigation graph in one fragment container, plus account-hold, notification-permission and
 * what's-new prompts. onCreate builds MainPresenter, which registers itself through setPresenter.
 * In start(), the presenter opens the database, fetches any article named by the launch intent and
 * pushes the general config back through setConfigGeneral. That callback has to land before
 * setupBottomNav, which reads forYouHidden to drop the For You tab. onResume refreshes the user
 * and bookmarks when online and re-checks account hold, and onDestroy lets the presenter close its
 * resources.
 */
package com.veltabex.thestarmobile.ui.main.phone;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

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
import gooogle.migration.AppStore;
import gooogle.navigation.BottomNavHelper;

import java.util.Arrays;
import java.util.List;

public class MainActivity extends BaseActivity implements MainContract.View2 {

    /**
     * Filled in by ButterKnife.bind during onCreate, after setContentView.
     */
    @BindView(R.id.nav_host_fragment_container)
    FrameLayout flContainer;
    @BindView(R.id.bnvBottomNav)
    BottomNavigationView bnvBottomNav;

    /**
     * Assigned by setPresenter from inside the MainPresenter constructor, so it is set from that
     * point in onCreate onward.
     */
    private MainContract.Presenter presenter;
    /**
     * Derived from the general config in setConfigGeneral; it must be set before setupBottomNav
     * runs for the tab removal to apply.
     */
    private boolean forYouHidden = false;
    /**
     * onResume asks for an account-hold check on every resume, so this flag keeps a second dialog
     * from opening over the first; it is cleared when the dialog is dismissed.
     */
    private boolean accountHoldDialogShown = false;

    /**
     * Positive-button handler for the account-hold dialog, opening the Play Store subscriptions
     * page for this package with an ACTION_VIEW intent. Its signature matches
     * DialogInterface.OnClickListener so it can be passed as a method reference; both arguments
     * are ignored.
     */
    private void openSubscriptionsPage(DialogInterface dialog, int id) {
        String message = "https://play.google.com/store/account/subscriptions" +
                "?sku=" + "SUBSCRIPTION_SKU" +
                "&package=" + getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(message));
        startActivity(intent);
    }

    /**
     * Asks for POST_NOTIFICATIONS at most once. The flag lives in this activity's private
     * preferences and is cleared after the first pass whether or not a request was sent, so a
     * first launch below Android 13 also uses up the single attempt.
     */
    private void requestNotificationPermission(){
        SharedPreferences sharedPreferences = getPreferences(MODE_PRIVATE);
        Boolean isFirstTime = sharedPreferences.getBoolean("First PostNotification Request", true);
        if(isFirstTime) {
            // The request is only sent when the permission is currently denied and the device runs
            // Android 13 or newer.
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_DENIED &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.POST_NOTIFICATIONS},
                        1);
            }

            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("First PostNotification Request", false);
            editor.apply();
        }
    }

    private void setupBottomNav() {
        // Five matches the five navigation graphs listed below.
        int numFav = 5;
        BottomNavHelper.clearNavigationViewBackStack(numFav, getSupportFragmentManager());

        List<Integer> navigationIds = Arrays.asList(
                R.navigation.home,
                R.navigation.for_you,
                R.navigation.read_offline,
                R.navigation.bookmark,
                R.navigation.profile);

        BottomNavHelper.setupWithNavController(bnvBottomNav, navigationIds, getSupportFragmentManager(), R.id.nav_host_fragment_container, getApplicationContext());

        // The item is removed after the helper has set up the menu, which relies on
        // setConfigGeneral having already run during presenter.start().
        if (forYouHidden) {
            bnvBottomNav.getMenu().removeItem(R.id.action_foryou);
        }
    }

    /**
     * Any non-zero highlight count launches the what's-new dialog activity; a count of 0 skips it.
     */
    private void showWhatsNewIfNeeded() {
        if (presenter.checkWhatsNewContent() != 0) {
            WhatsNewDialogActivity.start(this);
        }
    }

    /**
     * Opens the article pager at position 0. The first parameter is stored under "articleID" and
     * the second under "catId"; the presenter passes the article guid and the literal
     * "Notification". isIndex is the inverse of isNotification, so a notification launch gives
     * isNotf true and isIndex false, and an indexing launch the reverse.
     */
    @Override
    public void goToSingleArticle(String brightCoveVideoId, String articleID, boolean isNotification) {
        Bundle bundle = new Bundle();
        bundle.putInt("articlePosition", 0);
        bundle.putString("articleID", brightCoveVideoId);
        bundle.putBoolean("isNotf", isNotification);
        bundle.putBoolean("isIndex", isNotification ? false : true);
        bundle.putString("catId", articleID);
        BottomNavHelper.navigate(R.id.article_viewpager, bundle);
    }

    /**
     * Gives the nav host's current child fragment the first chance to consume back. Only the first
     * fragment in the list is checked, and only bookmark and library-folder-detail fragments can
     * intercept. Any other fragment, or a false result, falls through to the default back
     * behaviour.
     */
    @Override
    public void onBackPressed() {
        boolean b = false;

        List<Fragment> fragments = getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_container).getChildFragmentManager().getFragments();
        if (fragments != null && !fragments.isEmpty()) {
            Fragment fragment = fragments.get(0);
            if (fragment instanceof BookmarkFragment) {
                b = ((BookmarkFragment) fragment).handleBackPressed();
            } else if (fragment instanceof MyLibraryFolderDetailFragment) {
                b = ((MyLibraryFolderDetailFragment) fragment).handleBackPressed();
            }

            if (!b) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Tablets are locked to sensor landscape and phones to portrait.
        if (AppUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_main_neo);
        ButterKnife.bind(this);

        // These extras come from notification or app-indexing launches; the presenter ignores
        // whichever one is null.
        String notificationUrl = AppUtils.stripUrl(getIntent().getStringExtra("notificationUrl"));
        String indexingUrl = AppUtils.stripUrl(getIntent().getStringExtra("indexingUrl"));

        // The presenter registers itself through setPresenter()
        new MainPresenter(this, this, notificationUrl, indexingUrl);
        // Must run before setupBottomNav, because start() calls setConfigGeneral, which decides
        // whether the For You tab is removed.
        presenter.start();

        setupBottomNav();
        showWhatsNewIfNeeded();
        requestNotificationPermission();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.end();
        }
    }

    /**
     * Handles launches delivered to an already running instance. Each extra triggers an article
     * fetch, and getSingleArticle does nothing for a null id, so an intent with neither extra
     * sends no request.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String notificationUrl = AppUtils.stripUrl(intent.getStringExtra("notificationUrl"));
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
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 101 is handled here. When write-storage permission is still not
        // granted on Android 6 or newer, a denial snackbar is shown.
        if (requestCode == 101) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                AppUtils.makeSnackbar(getString(R.string.storage_permission_denied), this, true, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // When offline, the no-internet snackbar is suppressed while the read-offline tab is
        // selected.
        if (!AppUtils.isNetworkAvailable(this)) {
            if (!isReadOfflineSelected()) {
                AppUtils.makeSnackbarMain(R.string.no_internet_message, this, true);
            }
        } else {
            // When online, refreshes the stored user from the server and syncs bookmarks.
            if (presenter != null){
                presenter.getUpdateUser();
                presenter.getBookmarkSync();
            }
        }
        // Re-applied on every resume, so a theme preference changed while the activity was paused
        // takes effect on return.
        setupNightMode();

        // Runs on every resume; accountHoldDialogShown stops repeated checks from stacking
        // dialogs.
        presenter.checkAccountHold();
        presenter.postInterUniAppAccess();
    }

    /**
     * Colours the bottom bar for the current theme. The background comes from the night-mode
     * preference, and item text and icons are grey when unchecked and red when checked. Any
     * exception is logged to Crashlytics instead of propagating.
     */
    public void setupNightMode() {
        try {

            // State specs are matched in order, and the negated state_checked entry matches
            // unchecked items. They pair index for index with the colors array.
            int[][] states = new int[][]{
                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked}  // checked
            };

            int[] colors = new int[]{
                    Color.parseColor("#979797"),
                    Color.parseColor("#E02333")
            };

            if (AppStore.ThemePrefs.isNightMode(this)) {
                bnvBottomNav.setBackgroundResource(R.color.nightModeLighterDarkGray);
            }else{
                bnvBottomNav.setBackgroundResource(R.color.colorWhite);
            }


            ColorStateList myList = new ColorStateList(states, colors);

            bnvBottomNav.setItemTextColor(myList);
            bnvBottomNav.setItemIconTintList(myList);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Class: MainActivity, Method: setupNightmode(), line: 552");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Called from the MainPresenter constructor, before onCreate calls presenter.start().
     */
    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading(boolean progress) {
        showBaseLoading(progress);
    }

    @Override
    public void showErrorMessage(String message) {
        showBaseMessage(message);
    }

    /**
     * Builds a new dialog on each call but shows it only when the activity is not finishing and no
     * account-hold dialog is already up. Dismissing it, including by tapping outside, resets the
     * flag so a later resume can show it again.
     */
    @Override
    public void showAccountHoldDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(MainActivity.this).create();
        alertDialog.setMessage(MainActivity.this.getResources().getString(R.string.account_hold_dialog_message));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, MainActivity.this.getString(R.string.account_hold_dialog_button),
                (DialogInterface.OnClickListener) MainActivity.this::openSubscriptionsPage);
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(final DialogInterface dialog) {
                accountHoldDialogShown = false;
            }
        });
        if(!isFinishing()){
            if(!accountHoldDialogShown) {
                alertDialog.show();
                accountHoldDialogShown = true;
            }
        }
    }

    /**
     * Used by onResume to decide whether to show the offline snackbar.
     */
    private boolean isReadOfflineSelected() {
        return bnvBottomNav.getSelectedItemId() == R.id.action_read_offline;
    }

    public BottomNavigationView getBottomNav() {
        return bnvBottomNav;
    }

    /**
     * GONE also removes the bar from layout, unlike INVISIBLE.
     */
    public void hideBottomNav() {
        bnvBottomNav.setVisibility(View.GONE);
    }

    /**
     * Inverts the config's for-you flag, so enabled false gives forYouHidden true.
     * presenter.start() calls this with the config read from the database.
     */
    @Override
    public void setConfigGeneral(ConfigGeneral configGeneral) {
        //opposite of value form
        forYouHidden = !configGeneral.isForYouEnabled();
    }

    public void showBottomNav() {
        bnvBottomNav.setVisibility(View.VISIBLE);
    }
}
