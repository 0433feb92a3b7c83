/*
 * Receives the callback from a share chooser and reports which app the user picked to a
 * share-logging API. The token, url, storyId and archive extras come from the intent that started
 * the share. The current device time is sent along with them.
 */
package com.veltabex.thestarmobile.ui.news.common;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.network.model.ResponseBase;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ShareBroadcastReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(Context context, Intent intent) {
        // Determine which item in the chooser was picked
        ComponentName cn = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);

        String token = intent.getStringExtra("token");
        String url = intent.getStringExtra("url");
        String storyId = intent.getStringExtra("storyId");
        String archive = intent.getStringExtra("archive");

        long yourmilliseconds = System.currentTimeMillis();
        // The pattern gives 24-hour local time with no zone marker, in the device's default time
        // zone. For example, 3:05:09 PM becomes "15:05:09" after the date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date resultdate = new Date(yourmilliseconds);

        // The package name of the picked component identifies the target app sent to the API. The
        // result is handled asynchronously in the callback below.
        ApiCalls.InterUniApi.postShareApi(token, sdf.format(resultdate), url, storyId, cn.getPackageName(), archive,
                new ApiCallback<ResponseBase>() {

                    @Override
                    public void onApiSuccess(ResponseBase response) {
                        if (response != null) {
                            Log.d("ZZZ", "Share" + response.getStatus());
                            Log.d("ZZZ", "Share" + response.getMessage());
                        } else {
                            Log.d("ZZZ", "null");
                        }
                    }

                    @Override
                    public void onApiFailed(Exception e) {
                        // Failures are reported to Crashlytics only and never reach the user.
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                });
    }
}
