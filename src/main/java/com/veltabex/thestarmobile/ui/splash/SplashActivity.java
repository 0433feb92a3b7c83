/*
 * Launch screen that starts ad loading and analytics, creates a SplashPresenter and then waits for
 * the presenter to call back with a routing decision: main screen, onboarding, an update dialog, a
 * root warning or an error snackbar. The presenter registers itself through setPresenter from its
 * own constructor, so the presenter field is filled before start() runs, and it stays in use until
 * onDestroy calls end(). goToMain forwards link and notification data from the launching intent to
 * the phone or tablet main activity. The update and root dialogs decide whether the splash
 * finishes, continues routing or closes the whole task.
 */
package com.veltabex.thestarmobile.ui.splash;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletPresenter;
import com.veltabex.thestarmobile.ui.onboarding.OnBoardingActivity;
import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.BottomStrapPrefs;
import gooogle.analytics.InterstitialAdManager;
import gooogle.analytics.SortFilterPrefs;
import gooogle.base.BaseActivity;
import androidx.annotation.NonNull;
import gooogle.migration.AppStore;
import gooogle.push.PushUrlHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements SplashContract.View2 {
    /**
     * Root layout of the splash screen and the anchor for the error snackbar; ButterKnife.bind in
     * onCreate fills it.
     */
    @BindView(R.id.rlSplash)
    RelativeLayout rlSplash;

    /**
     * Set only through setPresenter, which the SplashPresenter constructor calls.
     */
    private SplashContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobileAds.initialize(this);

        // The shared interstitial manager starts loading an ad now, is marked as coming from the
        // splash and has its action counter reset for this launch.
        InterstitialAdManager interstitialAdManager = InterstitialAdManager.getSharedInstance();
        interstitialAdManager.loadInterstitialAd();
        interstitialAdManager.setFromSplash(true);
        interstitialAdManager.resetActionCount();

        setContentView(R.layout.activity_splash);
        // Binding must follow setContentView so that rlSplash can be found in the inflated layout.
        ButterKnife.bind(this);

        AnalyticsTracker.trackNetcoreAppOnStart(this);
        AnalyticsTracker.trackAppLaunch(this);

        // The instance is not kept here, because its constructor hands itself back through
        // setPresenter.
        new SplashPresenter(this, this);

        initAnalytics();

        BottomStrapPrefs.resetBottomStrapFlag(this);

        AppUtils.setTheme(this);

        // Starts the presenter's chain of network calls. It must stay after the presenter is
        // constructed, or presenter would still be null here.
        presenter.start();

        SortFilterPrefs.clearAllSortFilterRefresh(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm instance that the presenter opened in start().
        presenter.end();
    }

    @Override
    public void showErrorMessage(String message) {
        // The indefinite length keeps the message on screen until it is dismissed.
        Snackbar snackbar = Snackbar.make(rlSplash, message, Snackbar.LENGTH_INDEFINITE);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error, 0, 0, 0);
        // The error icon sits left of the text with 30 pixels between them.
        textView.setCompoundDrawablePadding(30);
        snackbar.show();
    }

    @Override
    public void showLoading(boolean show) {}

    @Override
    public void goToMain() {
        // Static flag on the tablet presenter. It is set on both the phone and the tablet path,
        // before the main activity starts.
        MainTabletPresenter.isFromSplash = true;
        Intent intent;
        if (AppUtils.isTablet(this)) {
            intent = new Intent(this, MainTabletActivity.class);
        } else {
            intent = new Intent(this, MainActivity.class);
        }

        // Extras and the VIEW data are read from the intent that launched this activity.
        Bundle extras = getIntent().getExtras();

        Intent mIntent = getIntent();
        String action = mIntent.getAction();
        String data = mIntent.getDataString();
        // A VIEW intent that carries a data URI is passed on as indexingUrl.
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            intent.putExtra("indexingUrl", data);
        }

        // Up to four sources write notificationUrl, in this order: url, clickDeepLinkPath,
        // customPayload's url and clickCustomPayload's url; the last one present wins. For
        // example, with both url and a clickCustomPayload of {"url":"x"}, the main activity
        // receives "x".
        if (extras != null) {
            if (extras.get("url") != null) {
                intent.putExtra("notificationUrl", extras.get("url").toString());
            }

            if (extras.containsKey("clickDeepLinkPath")) {
                intent.putExtra("notificationUrl", extras.getString("clickDeepLinkPath"));
            }

            // The shortcut extra is stored in preferences instead of being passed on the intent.
            if (extras.get("shortcuts") != null) {
                AppStore.ShortcutPrefs.setShortcut(this, extras.getString("shortcuts"));
            }

            if (extras.getString("customPayload") != null) {
                try {
                    // A payload that is not valid JSON, or that has no url key, throws
                    // JSONException and leaves notificationUrl as earlier extras set it.
                    JSONObject obj = new JSONObject(extras.getString("customPayload"));
                    intent.putExtra("notificationUrl", obj.getString("url"));
                } catch (JSONException ignored) {
                }
            }

            if (extras.getString("clickCustomPayload") != null) {
                try {
                    JSONObject obj = new JSONObject(extras.getString("clickCustomPayload"));
                    intent.putExtra("notificationUrl", obj.getString("url"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        intent.putExtra("isInApp", false);
        startActivity(intent);

        // Push URL handling uses the original launching intent and runs after the main activity
        // has been started.
        PushUrlHandler.handleNetcorePushUrl(mIntent, this);

        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

    @Override
    public void goToOnBoarding() {
        // As in goToMain, the splash finishes after starting the next screen.
        Intent intent = new Intent(this, OnBoardingActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void showUpdateAppDialog(boolean isCriticalUpdate, String title, String message) {
        // For a critical update, any dismissal finishes the activity through onForcedDismiss, so
        // the user can only go to the store or leave. For an optional update, only "NO, THANKS"
        // continues routing via isFirstLaunched.
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("UPDATE", (dialogInterface, i) -> openPlayStore(dialogInterface, i))
                .setNegativeButton("NO, THANKS", (dialogInterface, i) -> onUpdateDeclined(isCriticalUpdate, dialogInterface, i))
                .setOnDismissListener(dialogInterface -> onForcedDismiss(isCriticalUpdate, dialogInterface))
                .create();

        // Presenter callbacks arrive after network calls, and by then the activity may be
        // finishing; in that case the dialog is not shown.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void rootDetected() {
        // Outside touches do not cancel this dialog, and its only button closes every activity in
        // the task via finishAffinity.
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setTitle(R.string.root_alert_title);
        dialog.setMessage(getResources().getString(R.string.root_alert_message));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.ok_button), (dialog1, which) -> exitApp(dialog1, which));
        dialog.setCanceledOnTouchOutside(false);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void setPresenter(SplashContract.Presenter presenter) {
        this.presenter = presenter;
    }

    private void openPlayStore(DialogInterface dialogInterface, int i) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.veltabex.thestarmobile"));
        // The intent is restricted to the Play Store app package. If no activity handles it
        // nothing opens, but the splash finishes either way.
        intent.setPackage("com.android.vending");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
        finish();
    }

    private void onUpdateDeclined(boolean isCriticalUpdate, DialogInterface dialogInterface, int i) {
        // Declining a critical update closes the splash, while declining an optional one resumes
        // the normal routing check.
        if (isCriticalUpdate) {
            dismissDialog(dialogInterface);
        } else {
            presenter.isFirstLaunched();
        }
    }

    private void initAnalytics() {
        // Starts App Center for the application with its Analytics and Crashes modules.
        AppCenter.start(getApplication(), "YOUR_APPCENTER_APP_SECRET", Analytics.class, Crashes.class);
    }

    private void exitApp(DialogInterface dialogInterface, int i) {
        finishAffinity();
    }

    private void onForcedDismiss(boolean isCriticalUpdate, DialogInterface dialogInterface) {
        if (isCriticalUpdate) {
            dismissDialog(dialogInterface);
        }
    }

    /**
     * The null check guards both the dismiss and the finish, so a null interface leaves the
     * activity open.
     */
    private void dismissDialog(DialogInterface dialogInterface) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Tablets are held in landscape following the sensor, and phones in portrait.
        if (AppUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
