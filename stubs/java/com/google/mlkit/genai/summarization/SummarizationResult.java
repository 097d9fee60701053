/*
 * Stand-in: ML Kit GenAI summarization is not served by the registry (see Summarizer). The summary of a text.
 */
package com.google.mlkit.genai.summarization;

public class SummarizationResult {
    private final String summary;

    SummarizationResult(String summary) {
        this.summary = summary;
    }

    public String getSummary() {
        return summary;
    }
}
