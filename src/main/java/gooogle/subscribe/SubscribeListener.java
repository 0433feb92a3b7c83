package gooogle.subscribe;

import android.view.View;

/**
 * Click handlers that the subscribe layouts bind to their buttons.
 */
public interface SubscribeListener {

    void onArrowClicked(View view);

    void onBackClicked(View view);

    void onLoginClicked(View view);

    void onMonthlyClicked(View view);

    void onRestoreClicked(View view);

    void onSubscribeClicked(View view);

    void onYearlyClicked(View view);
}
