// Stand-in for the legacy Dailymotion PlayerWebView: the SDK is not served and the player comes from Dailymotion's servers, so it only records its calls.
package com.dailymotion.android.player.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.dailymotion.android.player.sdk.events.PlayerEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PlayerWebView extends WebView {
    private final List<String> calls = new ArrayList<>();
    private EventListener eventListener;

    public PlayerWebView(Context context) {
        super(context);
    }

    public PlayerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initialize(String baseUrl, Map<String, String> queryParameters, Map<String, String> httpHeaders) {
        calls.add("initialize " + baseUrl + " " + queryParameters);
    }

    public void queueCommand(String command, Object... params) {
        calls.add(command + " " + Arrays.toString(params));
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    public void setFullscreenButton(boolean fullscreen) {
        calls.add("fullscreenButton " + fullscreen);
    }

    public void pause() {
        calls.add("pause");
    }

    public void release() {
        calls.add("release");
    }

    /** Stand-in only: the calls made so far, oldest first, for tests to read. */
    public List<String> getRecordedCalls() {
        return calls;
    }

    public interface EventListener {
        void onEvent(PlayerEvent event);
    }
}
