/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.objectmodel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A card: its body elements and its actions.
 */
public class AdaptiveCard {
    private final JSONObject json;
    private final List<BaseCardElement> body = new ArrayList<>();
    private final List<BaseActionElement> actions = new ArrayList<>();

    private AdaptiveCard(JSONObject json) {
        this.json = json;
        body.addAll(elementsOf(json.optJSONArray("body")));
        actions.addAll(actionsOf(json.optJSONArray("actions")));
    }

    /**
     * Parses a card's JSON.
     *
     * @throws JSONException when the text is not JSON
     * @throws IllegalArgumentException when it is not an AdaptiveCard
     */
    public static ParseResult DeserializeFromString(String jsonText, String rendererVersion, ParseContext context)
            throws JSONException {
        return new ParseResult(fromJson(new JSONObject(jsonText)));
    }

    /** A card from its JSON, e.g. the card of an Action.ShowCard. */
    public static AdaptiveCard fromJson(JSONObject json) {
        if (!"AdaptiveCard".equals(json.optString("type"))) {
            throw new IllegalArgumentException("Not an AdaptiveCard: type " + json.optString("type"));
        }
        return new AdaptiveCard(json);
    }

    public static List<BaseCardElement> elementsOf(JSONArray array) {
        List<BaseCardElement> elements = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject element = array.optJSONObject(i);
                if (element != null) {
                    elements.add(new BaseCardElement(element));
                }
            }
        }
        return elements;
    }

    public static List<BaseActionElement> actionsOf(JSONArray array) {
        List<BaseActionElement> result = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject action = array.optJSONObject(i);
                if (action != null) {
                    result.add(BaseActionElement.fromJson(action));
                }
            }
        }
        return result;
    }

    public String GetVersion() {
        return json.optString("version");
    }

    public List<BaseCardElement> GetBody() {
        return body;
    }

    public List<BaseActionElement> GetActions() {
        return actions;
    }
}
