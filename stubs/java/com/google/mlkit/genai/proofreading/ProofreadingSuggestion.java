/*
 * Stand-in: ML Kit GenAI proofreading is not served by the registry (see Proofreader). One corrected text.
 */
package com.google.mlkit.genai.proofreading;

public class ProofreadingSuggestion {
    private final String text;

    ProofreadingSuggestion(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
