/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.objectmodel;

import org.json.JSONObject;

/**
 * Action.Submit: sends the card's input values together with its "data".
 */
public class SubmitAction extends BaseActionElement {

    SubmitAction(JSONObject json) {
        super(json);
    }

    /**
     * The action as a SubmitAction, or null when it is another kind of action.
     */
    public static SubmitAction dynamic_cast(BaseActionElement action) {
        return action instanceof SubmitAction ? (SubmitAction) action : null;
    }

    /**
     * "data" written as JSON with a closing newline; an action without data gives "null\n".
     */
    public String GetDataJson() {
        Object data = GetJson().opt("data");
        if (data == null || data == JSONObject.NULL) {
            return "null\n";
        }
        if (data instanceof String) {
            return JSONObject.quote((String) data) + "\n";
        }
        return data + "\n";
    }
}
