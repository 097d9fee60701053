/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.objectmodel;

/**
 * Parser of a custom action type, registered by type in an ActionParserRegistration.
 */
public class ActionElementParser {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ActionElementParser(long cPtr, boolean cMemoryOwn) {
        swigCMemOwn = cMemoryOwn;
        swigCPtr = cPtr;
    }

    public ActionElementParser() {
        this(AdaptiveCardObjectModelJNI.newHandle(), true);
    }

    /**
     * A null wrapper maps to pointer 0.
     */
    protected static long getCPtr(ActionElementParser obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }
}
