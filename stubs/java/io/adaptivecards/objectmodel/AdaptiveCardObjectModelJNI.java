/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.objectmodel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The object model's handle table. The wrappers (ActionParserRegistration, ActionElementParser)
 * hold a pointer-sized handle; this class keeps the objects behind those handles, so that a
 * registration can be created, filled, read and freed by handle.
 */
class AdaptiveCardObjectModelJNI {

    private static final AtomicLong nextHandle = new AtomicLong(1);

    /** Parser handles by type, per registration handle. */
    private static final Map<Long, Map<String, Long>> actionParserRegistrations = new ConcurrentHashMap<>();

    private AdaptiveCardObjectModelJNI() {
    }

    static long newHandle() {
        return nextHandle.getAndIncrement();
    }

    static long new_ActionParserRegistration() {
        long handle = newHandle();
        actionParserRegistrations.put(handle, new ConcurrentHashMap<>());
        return handle;
    }

    static void delete_ActionParserRegistration(long handle) {
        actionParserRegistrations.remove(handle);
    }

    static void ActionParserRegistration_AddParser(long handle, ActionParserRegistration registration, String type,
                                                   long parserHandle, ActionElementParser parser) {
        Map<String, Long> parsers = registrationOf(handle);
        if (parserHandle == 0) {
            parsers.remove(type);
        } else {
            parsers.put(type, parserHandle);
        }
    }

    static void ActionParserRegistration_RemoveParser(long handle, ActionParserRegistration registration, String type) {
        registrationOf(handle).remove(type);
    }

    static long ActionParserRegistration_GetParser(long handle, ActionParserRegistration registration, String type) {
        Long parser = registrationOf(handle).get(type);
        return parser == null ? 0 : parser;
    }

    private static Map<String, Long> registrationOf(long handle) {
        Map<String, Long> parsers = actionParserRegistrations.get(handle);
        if (parsers == null) {
            throw new IllegalStateException("ActionParserRegistration has been deleted");
        }
        return parsers;
    }
}
