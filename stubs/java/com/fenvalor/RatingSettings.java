// The push SDK's rating settings (not served by any registry), read from a push's "ratingSettings":
// {"style": "systemIcon" | "textEmoji" | "uploadIcon", "scale": 1-5, "icon", "selectedIcon", "textEmojis": [...]}.
// The icons are Android system drawable names (systemIcon), image URLs (uploadIcon) or, for textEmoji,
// the selected text colour.
package com.fenvalor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class RatingSettings {
    private static final int[] STAR_IDS = {Res.id.rating_star_1, Res.id.rating_star_2, Res.id.rating_star_3,
            Res.id.rating_star_4, Res.id.rating_star_5};
    private static final int[] TEXT_IDS = {Res.id.rating_text_1, Res.id.rating_text_2, Res.id.rating_text_3,
            Res.id.rating_text_4, Res.id.rating_text_5};

    private String style = "systemIcon";
    private int scale = 5;
    private String icon;
    private String selectedIcon;
    private final ArrayList<String> textEmojis = new ArrayList<>();

    public static RatingSettings parse(String json) {
        RatingSettings settings = new RatingSettings();
        JSONObject object;
        try {
            object = new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            object = new JSONObject();
        }
        settings.style = object.optString("style", settings.style);
        settings.scale = Math.max(1, Math.min(STAR_IDS.length, object.optInt("scale", settings.scale)));
        settings.icon = object.optString("icon", null);
        settings.selectedIcon = object.optString("selectedIcon", null);
        JSONArray texts = object.optJSONArray("textEmojis");
        for (int i = 0; texts != null && i < texts.length(); i++) {
            settings.textEmojis.add(texts.optString(i));
        }
        return settings;
    }

    public String getStyle() {
        return style;
    }

    public int getScale() {
        return scale;
    }

    public String getIcon() {
        return icon;
    }

    public String getSelectedIcon() {
        return selectedIcon;
    }

    public ArrayList<String> getTextEmojis() {
        return textEmojis;
    }

    /** The rating layout's views for the scale: text views for textEmoji, image views otherwise. */
    public ArrayList<Integer> getViewIds() {
        int[] ids = "textEmoji".equals(style) ? TEXT_IDS : STAR_IDS;
        ArrayList<Integer> list = new ArrayList<>();
        for (int i = 0; i < scale; i++) {
            list.add(ids[i]);
        }
        return list;
    }

    public ArrayList<Integer> getSelectedViewIds(int rating) {
        return new ArrayList<>(getViewIds().subList(0, Math.max(0, Math.min(rating, scale))));
    }

    public ArrayList<Integer> getUnselectedViewIds(int rating) {
        return new ArrayList<>(getViewIds().subList(Math.max(0, Math.min(rating, scale)), scale));
    }

    /** The value each view stands for: 1 to the scale. */
    public ArrayList<Integer> getRatingValues() {
        ArrayList<Integer> values = new ArrayList<>();
        for (int i = 1; i <= scale; i++) {
            values.add(i);
        }
        return values;
    }

    /** An Android system drawable by name; the SDK's own star when there is none. */
    public int getSystemIconId(String name) {
        try {
            return android.R.drawable.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException | NullPointerException e) {
            return Res.drawable.rating_icon;
        }
    }
}
