/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.objectmodel;

import org.json.JSONObject;

/**
 * An element of a card body (TextBlock, Image, Container, Input.Text, ...), read from its JSON.
 */
public class BaseCardElement {
    private final JSONObject json;

    public BaseCardElement(JSONObject json) {
        this.json = json;
    }

    public String GetElementTypeString() {
        return json.optString("type");
    }

    public String GetId() {
        return json.optString("id");
    }

    public boolean GetIsVisible() {
        return json.optBoolean("isVisible", true);
    }

    /** The element's JSON, for the renderer to read the properties of its type. */
    public JSONObject GetJson() {
        return json;
    }
}
