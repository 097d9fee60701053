/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.objectmodel;

/**
 * The parser registrations a card is parsed with.
 */
public class ParseContext {
    private final ElementParserRegistration elementParserRegistration;
    private final ActionParserRegistration actionParserRegistration;

    public ParseContext(ElementParserRegistration elementParserRegistration,
                        ActionParserRegistration actionParserRegistration) {
        this.elementParserRegistration = elementParserRegistration;
        this.actionParserRegistration = actionParserRegistration;
    }

    public ElementParserRegistration GetElementParserRegistration() {
        return elementParserRegistration;
    }

    public ActionParserRegistration GetActionParserRegistration() {
        return actionParserRegistration;
    }
}
