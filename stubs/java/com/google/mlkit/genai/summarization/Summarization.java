/*
 * Stand-in: ML Kit GenAI summarization (com.google.mlkit.genai.summarization) is not served by the registry.
 * Gives a summarizer that has no on-device model to run (see Summarizer).
 */
package com.google.mlkit.genai.summarization;

public final class Summarization {
    private Summarization() {
    }

    public static Summarizer getClient(SummarizerOptions options) {
        return new Summarizer(options);
    }
}
