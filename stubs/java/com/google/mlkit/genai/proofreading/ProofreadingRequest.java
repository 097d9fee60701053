/*
 * Stand-in: ML Kit GenAI proofreading is not served by the registry (see Proofreader). The text to proofread.
 */
package com.google.mlkit.genai.proofreading;

public class ProofreadingRequest {
    private final String text;

    private ProofreadingRequest(String text) {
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

        public ProofreadingRequest build() {
            return new ProofreadingRequest(text);
        }
    }
}
