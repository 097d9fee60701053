/*
 * Stand-in: ML Kit GenAI summarization is not served by the registry (see Summarizer). The text to summarize.
 */
package com.google.mlkit.genai.summarization;

public class SummarizationRequest {
    private final String text;

    private SummarizationRequest(String text) {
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

        public SummarizationRequest build() {
            return new SummarizationRequest(text);
        }
    }
}
