// The push SDK's JSON helper (not served by any registry).
package com.fenvalor;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    private JsonUtils() {
    }

    public static JSONObject parseObject(String json) throws JSONException {
        return new JSONObject(json);
    }
}
