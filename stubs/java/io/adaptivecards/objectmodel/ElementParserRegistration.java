/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.objectmodel;

/**
 * Registration of custom element parsers; a card is parsed with the built-in elements when none
 * is registered.
 */
public class ElementParserRegistration {
    public ElementParserRegistration() {
    }
}
