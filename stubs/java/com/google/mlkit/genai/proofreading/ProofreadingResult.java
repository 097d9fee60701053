/*
 * Stand-in: ML Kit GenAI proofreading is not served by the registry (see Proofreader). The corrected
 * versions of a text.
 */
package com.google.mlkit.genai.proofreading;

import java.util.List;

public class ProofreadingResult {
    private final List<ProofreadingSuggestion> results;

    ProofreadingResult(List<ProofreadingSuggestion> results) {
        this.results = results;
    }

    public List<ProofreadingSuggestion> getResults() {
        return results;
    }
}
