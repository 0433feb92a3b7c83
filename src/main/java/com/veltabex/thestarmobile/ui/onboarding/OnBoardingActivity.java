/*
 * Shows a horizontally swiped series of onboarding screens read from the default Realm. It picks
 * the tablet or phone set and locks the orientation to match the device. The Realm opened in
 * onCreate stays open while the adapter uses the query results, and it is closed in onDestroy. The
 * skip button logs an analytics click, then opens the main screen if a current user is stored and
 * the login screen otherwise.
 */
package com.veltabex.thestarmobile.ui.onboarding;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.OnboardingScreen;
import com.veltabex.thestarmobile.ui.adapter.OnBoardingAdapter;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.migration.AppStore;

import io.realm.Realm;
import io.realm.RealmResults;

import me.relex.circleindicator.CircleIndicator2;

public class OnBoardingActivity extends AppCompatActivity {

  @BindView(R.id.rvOnboarding)
  RecyclerView rvOnboarding;
  @BindView(R.id.circleIndicator)
  CircleIndicator2 circleIndicator;
  @BindView(R.id.pbLoader)
  ProgressBar pbLoader;

  private Realm realm;

  /**
   * Lays the screens out in one horizontal row. The PagerSnapHelper makes each fling settle on a
   * single page, and the indicator is attached with that same snap helper so its dots follow the
   * current page.
   */
  private void setupScreens(RealmResults<OnboardingScreen> onboardingScreens) {
    LinearLayoutManager lm = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
    rvOnboarding.setLayoutManager(lm);
    OnBoardingAdapter onBoardingAdapter = new OnBoardingAdapter(this, onboardingScreens);
    rvOnboarding.setAdapter(onBoardingAdapter);
    SnapHelper mSnapHelper = new PagerSnapHelper();
    mSnapHelper.attachToRecyclerView(rvOnboarding);
    circleIndicator.attachToRecyclerView(rvOnboarding, mSnapHelper);
  }

  @OnClick(R.id.tvSkipBtn)
  public void ocSkip() {
    AnalyticsTracker.trackClickEventGA360(this, getString(R.string.ga360_event_navigation),
            getString(R.string.ga360_itemlist_onboarding), getString(R.string.ga360_onboarding_skip));
    // The user lookup reuses the Realm opened in onCreate. No finish call follows startActivity,
    // so this activity stays on the back stack behind the next screen.
    if (AppStore.UserStore.getCurrentUser(realm) != null) {
      Intent intent = new Intent(this, AppUtils.isTablet(this) ? MainTabletActivity.class : MainActivity.class);
      startActivity(intent);
    } else {
      Intent intent = new Intent(this, LoginActivity.class);
      startActivity(intent);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    realm = Realm.getDefaultInstance();
    RealmResults<OnboardingScreen> onboardingScreens;

    // Orientation and screen set come from the same tablet check, so landscape always pairs with
    // the tablet screens and portrait with the phone screens.
    if (AppUtils.isTablet(this)) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
      onboardingScreens = AppStore.CampaignStore.getTabletOnboardingScreens(realm);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      onboardingScreens = AppStore.CampaignStore.getPhoneOnboardingScreens(realm);
    }

    // ButterKnife finds views in the inflated layout, so binding must follow setContentView.
    // setupScreens runs last because it needs the bound RecyclerView and indicator.
    setContentView(R.layout.activity_on_boarding);

    ButterKnife.bind(this);
    setupScreens(onboardingScreens);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    realm.close();
  }
}
