package gooogle.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class DailyMotionUtils {

    private DailyMotionUtils() {
    }

    /**
     * The embed query: the caller's params (the video id) plus the app that embeds the player.
     */
    public static Map<String, String> getDailyMotionParam(Context context, Map<String, String> params) {
        Map<String, String> query = new HashMap<>(params);
        query.put("app", context.getPackageName());
        return query;
    }
}
