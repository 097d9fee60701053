/*
 * Stand-in: ML Kit GenAI rewriting (com.google.mlkit.genai.rewriting) is not served by the registry.
 * Gives a rewriter that has no on-device model to run (see Rewriter).
 */
package com.google.mlkit.genai.rewriting;

public final class Rewriting {
    private Rewriting() {
    }

    public static Rewriter getClient(RewriterOptions options) {
        return new Rewriter(options);
    }
}
