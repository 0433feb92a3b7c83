package gooogle.customtabs;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * How a page opened in a Custom Tab looks: the page title is shown in the toolbar.
 */
public class CustomTabsOptions {

    CustomTabsIntent build() {
        return new CustomTabsIntent.Builder().setShowTitle(true).build();
    }
}
