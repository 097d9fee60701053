/*
 * Stand-in: ML Kit GenAI rewriting is not served by the registry (see Rewriter). The text to rewrite.
 */
package com.google.mlkit.genai.rewriting;

public class RewritingRequest {
    private final String text;

    private RewritingRequest(String text) {
        this.text = text;
    }

    public static Builder builder(String text) {
        return new Builder(text);
    }

    public static class Builder {
        private final String text;

        Builder(String text) {
            this.text = text;
        }

        public RewritingRequest build() {
            return new RewritingRequest(text);
        }
    }
}
