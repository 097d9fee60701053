/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.objectmodel;

import org.json.JSONObject;

/**
 * A card action (a button), read from its JSON.
 */
public class BaseActionElement {
    private final JSONObject json;

    protected BaseActionElement(JSONObject json) {
        this.json = json;
    }

    /** The action of its type: SubmitAction, OpenUrlAction, or a plain BaseActionElement. */
    public static BaseActionElement fromJson(JSONObject json) {
        switch (ActionType.fromString(json.optString("type"))) {
            case Submit:
            case Execute:
                return new SubmitAction(json);
            case OpenUrl:
                return new OpenUrlAction(json);
            default:
                return new BaseActionElement(json);
        }
    }

    public ActionType GetElementType() {
        return ActionType.fromString(json.optString("type"));
    }

    public String GetTitle() {
        return json.optString("title");
    }

    public String GetId() {
        return json.optString("id");
    }

    public JSONObject GetJson() {
        return json;
    }
}
