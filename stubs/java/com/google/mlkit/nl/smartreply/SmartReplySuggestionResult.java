/*
 * Stand-in: ML Kit smart reply (com.google.mlkit:smart-reply), which no registry serves. Only what the app calls;
 * the generator answers every conversation with STATUS_NOT_SUPPORTED_LANGUAGE and no suggestions.
 */
package com.google.mlkit.nl.smartreply;

import java.util.List;

public class SmartReplySuggestionResult {
    public static final int STATUS_SUCCESS = 0;
    public static final int STATUS_NOT_SUPPORTED_LANGUAGE = 1;
    public static final int STATUS_NO_REPLY = 2;

    private final int status;
    private final List<SmartReplySuggestion> suggestions;

    SmartReplySuggestionResult(int status, List<SmartReplySuggestion> suggestions) {
        this.status = status;
        this.suggestions = suggestions;
    }

    public int getStatus() {
        return status;
    }

    public List<SmartReplySuggestion> getSuggestions() {
        return suggestions;
    }
}
