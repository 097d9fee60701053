/*
 * Stand-in: ML Kit GenAI rewriting is not served by the registry (see Rewriter). The rewritten
 * versions of a text.
 */
package com.google.mlkit.genai.rewriting;

import java.util.List;

public class RewritingResult {
    private final List<RewritingSuggestion> results;

    RewritingResult(List<RewritingSuggestion> results) {
        this.results = results;
    }

    public List<RewritingSuggestion> getResults() {
        return results;
    }
}
