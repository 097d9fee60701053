package io.gartelor.objectmodel;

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
