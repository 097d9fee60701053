/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.objectmodel;

import android.graphics.Color;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The host's look for cards: font sizes and text colours, with defaults for what it leaves out.
 */
public class HostConfig {
    private final JSONObject json;

    private HostConfig(JSONObject json) {
        this.json = json;
    }

    public static HostConfig DeserializeFromString(String jsonText) throws JSONException {
        return new HostConfig(jsonText == null || jsonText.isEmpty() ? new JSONObject() : new JSONObject(jsonText));
    }

    /** Font size in sp for "small", "default", "medium", "large", "extraLarge". */
    public int GetFontSize(String size) {
        JSONObject sizes = json.optJSONObject("fontSizes");
        String key = size == null || size.isEmpty() ? "default" : size;
        int fallback;
        switch (key) {
            case "small": fallback = 12; break;
            case "medium": fallback = 17; break;
            case "large": fallback = 21; break;
            case "extraLarge": fallback = 26; break;
            default: key = "default"; fallback = 14; break;
        }
        return sizes == null ? fallback : sizes.optInt(key, fallback);
    }

    /** Text colour of the default container style for a colour name ("default", "accent", ...). */
    public int GetForegroundColor(String color, boolean isSubtle) {
        JSONObject colors = path("containerStyles", "default", "foregroundColors");
        JSONObject entry = colors == null ? null
                : colors.optJSONObject(color == null || color.isEmpty() ? "default" : color);
        String value = entry == null ? null : entry.optString(isSubtle ? "subtle" : "default", null);
        if (value != null) {
            try {
                return Color.parseColor(value);
            } catch (IllegalArgumentException ignored) {
                // fall back to the default colours below
            }
        }
        return isSubtle ? Color.DKGRAY : Color.BLACK;
    }

    private JSONObject path(String... keys) {
        JSONObject current = json;
        for (String key : keys) {
            if (current == null) {
                return null;
            }
            current = current.optJSONObject(key);
        }
        return current;
    }
}
