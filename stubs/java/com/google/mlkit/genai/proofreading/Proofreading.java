/*
 * Stand-in: ML Kit GenAI proofreading (com.google.mlkit.genai.proofreading) is not served by the registry.
 * Gives a proofreader that has no on-device model to run (see Proofreader).
 */
package com.google.mlkit.genai.proofreading;

public final class Proofreading {
    private Proofreading() {
    }

    public static Proofreader getClient(ProofreaderOptions options) {
        return new Proofreader(options);
    }
}
