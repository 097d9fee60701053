/*
 * Stand-in: ML Kit GenAI rewriting is not served by the registry (see Rewriter). One rewritten text.
 */
package com.google.mlkit.genai.rewriting;

public class RewritingSuggestion {
    private final String text;

    RewritingSuggestion(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
