/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.objectmodel;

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
