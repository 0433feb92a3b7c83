/*
 * Shows a transparent call-to-action dialog that offers account creation or login. Tapping outside
 * it does not close it. The optional item list extra given to start is used as a GA360 label, and
 * each button sends a click event only when that label is non-empty. A Realm instance lives from
 * onCreate to onDestroy and decides whether the For You block is shown. Create Account finishes
 * the dialog at once, while Login finishes it only when the login activity returns on request code
 * 0.
 */
package com.veltabex.thestarmobile.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.news.articlelist.ArticleListFragment;
import com.veltabex.thestarmobile.ui.register.RegisterActivity;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.analytics.AnalyticsTracker;
import androidx.annotation.Nullable;
import gooogle.migration.AppStore;

import io.realm.Realm;

public class CTADialogActivity extends AppCompatActivity {


  /**
   * Extra key for the analytics label; ocLogin spells the same key as a literal, so both must
   * change together.
   */
  private static final String ITEM_LIST_KEY = "item_list";
  @BindView(R.id.rlForYouCTA)
  RelativeLayout rlForYouCTA;
  private Realm realm;

  /**
   * Reads the For You flag from the campaign config in Realm, so it may only run after onCreate
   * has assigned realm.
   */
  private boolean isForYouEnabled2() {
    return AppStore.CampaignStore.getConfigGeneral(realm).isForYouEnabled();
  }

  public static void start(Context context, String itemList) {
    Intent intent = new Intent(context, CTADialogActivity.class);
    intent.putExtra(ITEM_LIST_KEY, itemList);
    // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity launch this dialog.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  @OnClick(R.id.btnCreateAccount)
  public void ocCreateAccount() {
    // A missing or empty label skips tracking, but navigation to registration still happens.
    if (getIntent().getStringExtra(ITEM_LIST_KEY) != null && !getIntent()
            .getStringExtra(ITEM_LIST_KEY).isEmpty()) {
      AnalyticsTracker.trackClickEventGA360(this,
              getString(R.string.ga360_event_navigation),
              getIntent().getStringExtra(ITEM_LIST_KEY),
              getString(R.string.ga360_create_an_account));
    }
    startActivity(new Intent(this, RegisterActivity.class));
    // Closes the dialog so it is not left behind the registration screen.
    finish();
  }

  @OnClick(R.id.llLogin)
  public void ocLogin() {

      if (getIntent().getStringExtra("item_list") != null && !getIntent().getStringExtra("item_list").isEmpty()) {
          AnalyticsTracker.trackClickEventGA360(this,
                  getString(R.string.ga360_event_navigation),
                  getIntent().getStringExtra("item_list"),
                  getString(R.string.ga360_login));
      }

    Intent i = new Intent(this, LoginActivity.class);
    i.putExtra("isReturnToPrev", true);
    // Request code 0 is the one onActivityResult checks before closing the dialog.
    startActivityForResult(i, 0);
  }

  @Override
  protected void onActivityResult(int requestCode,
      int resultCode,
      @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result code for request 0, including a cancelled login, closes the dialog.
    if (requestCode == 0) {
      finish();
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int layout = R.layout.activity_cta_dialog;
    if (AppStore.ThemePrefs.isNightMode(this)) {
      layout = R.layout.activity_cta_dialog_nightmode;
    }
    setContentView(layout);
    ButterKnife.bind(this);
    // Opened before the visibility check below, which queries this instance.
    this.realm = Realm.getDefaultInstance();
    // Only the buttons can close it; the transparent background leaves the layout's own shape as
    // the visible dialog.
    setFinishOnTouchOutside(false);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    rlForYouCTA.setVisibility(isForYouEnabled2() ? View.VISIBLE : View.GONE);
    ArticleListFragment.reloadArticleListing(false,false);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the instance opened in onCreate.
    this.realm.close();
  }

  /**
   * Puts no label extra and sets no new-task flag, so clicks are not tracked and the caller should
   * be an activity.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, CTADialogActivity.class);
    context.startActivity(intent);
  }

  @OnClick(R.id.ivBtnCloseCta)
  public void ocCloseCTA() {
    onBackPressed();
  }

}
