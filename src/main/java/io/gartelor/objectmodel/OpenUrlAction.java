package io.gartelor.objectmodel;

import org.json.JSONObject;

/**
 * Action.OpenUrl: opens its "url".
 */
public class OpenUrlAction extends BaseActionElement {

    OpenUrlAction(JSONObject json) {
        super(json);
    }

    /**
     * The action as an OpenUrlAction, or null when it is another kind of action.
     */
    public static OpenUrlAction dynamic_cast(BaseActionElement action) {
        return action instanceof OpenUrlAction ? (OpenUrlAction) action : null;
    }

    public String GetUrl() {
        return GetJson().optString("url");
    }
}
