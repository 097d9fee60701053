/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.objectmodel;

/**
 * Type of a card action, from its "type" value (e.g. "Action.Submit").
 */
public enum ActionType {
    Unsupported(""),
    ShowCard("Action.ShowCard"),
    Submit("Action.Submit"),
    OpenUrl("Action.OpenUrl"),
    ToggleVisibility("Action.ToggleVisibility"),
    Execute("Action.Execute");

    private final String typeName;

    ActionType(String typeName) {
        this.typeName = typeName;
    }

    public static ActionType fromString(String typeName) {
        for (ActionType type : values()) {
            if (type.typeName.equals(typeName)) {
                return type;
            }
        }
        return Unsupported;
    }
}
