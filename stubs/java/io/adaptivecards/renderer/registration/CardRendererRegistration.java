/*
 * Stand-in: the adaptive-card library (io.adaptivecards), whose served build needs Android-only native code. Part of its small
 * working replacement, written from the app's calls (the library's one class in the tree,
 * objectmodel/ActionParserRegistration, stays in src/main/java).
 */
package io.adaptivecards.renderer.registration;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.adaptivecards.renderer.IResourceResolver;

/**
 * The renderer's registrations: the resource resolvers by URI scheme.
 */
public class CardRendererRegistration {
    private static final CardRendererRegistration instance = new CardRendererRegistration();

    private final Map<String, IResourceResolver> resourceResolvers = new ConcurrentHashMap<>();

    private CardRendererRegistration() {
    }

    public static CardRendererRegistration getInstance() {
        return instance;
    }

    /** A later registration for the same scheme replaces the earlier one. */
    public void registerResourceResolver(String scheme, IResourceResolver resolver) {
        resourceResolvers.put(scheme, resolver);
    }

    public IResourceResolver getResourceResolver(String scheme) {
        return scheme == null ? null : resourceResolvers.get(scheme);
    }
}
