/*
 * Builds its layout in code: a vertical LinearLayout with a WebView over the remaining height and,
 * for giveaway links, an optional red text strap beneath it. Three intent flags decide the strap,
 * checked against the user's state read from the default Realm. The URL is loaded last, after the
 * caller's result is set. The same URL backs the open-in-browser menu item. Back steps through the
 * WebView history before leaving the screen.
 */
package com.veltabex.thestarmobile.ui.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.veltabex.thestarmobile.R;

import gooogle.analytics.AppUtils;
import gooogle.migration.AppStore;

import io.realm.Realm;

/**
 * Shows "urlToLoad" in a WebView. A giveaway link may carry a bottom strap ("bottomStrapCopy"),
 * shown when enabled for the user's state: subscriber, registered or anonymous. "isShowMenu" adds
 * an "open in browser" menu item; "isFromSubscriptionHistory" returns RESULT_OK to the caller.
 */
public class WebViewActivity extends AppCompatActivity {

    private static final int MENU_OPEN_IN_BROWSER = 1;

    private WebView webView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        url = intent.getStringExtra("urlToLoad");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        // Height 0 with weight 1 lets the WebView fill whatever space the strap leaves.
        root.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        // All three conditions must hold: a giveaway link, the strap enabled, and the flag for the
        // user's state. Missing extras count as false.
        if (intent.getBooleanExtra("isGiveAwayLink", false) && intent.getBooleanExtra("isBottomStrapEnabled", false)
                && isStrapVisibleForUser(intent)) {
            TextView strap = new TextView(this);
            strap.setText(intent.getStringExtra("bottomStrapCopy"));
            strap.setTextColor(getResources().getColor(R.color.colorWhite));
            strap.setBackgroundColor(getResources().getColor(R.color.colorBtnRed));
            // Converts 12 dp to pixels, so at density 2.0 the padding is 24 px.
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            strap.setPadding(padding, padding, padding, padding);
            root.addView(strap, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);

        if (intent.getBooleanExtra("isFromSubscriptionHistory", false)) {
            // Set during creation, so the caller receives RESULT_OK however the user leaves.
            setResult(RESULT_OK);
        }
        // With no urlToLoad the page stays blank, and the menu item falls through to the default
        // handling.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private boolean isStrapVisibleForUser(Intent intent) {
        // Subscriber is checked first, then logged in, so a subscriber is judged only by
        // isSubsEnabled. The Realm instance is closed in finally even if a check throws.
        Realm realm = Realm.getDefaultInstance();
        try {
            if (AppUtils.isUserSubscriber(realm)) {
                return intent.getBooleanExtra("isSubsEnabled", false);
            } else if (AppStore.UserStore.isLoggedIn(realm)) {
                return intent.getBooleanExtra("isRegEnabled", false);
            }
            return intent.getBooleanExtra("isAnonEnabled", false);
        } finally {
            realm.close();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (getIntent().getBooleanExtra("isShowMenu", false)) {
            // Returning true shows a menu holding only this item; without the flag the default
            // menu handling applies.
            menu.add(Menu.NONE, MENU_OPEN_IN_BROWSER, Menu.NONE, "Open in browser");
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_OPEN_IN_BROWSER && url != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first and leaves the screen only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the WebView before the activity finishes tearing down.
        webView.destroy();
        super.onDestroy();
    }
}
