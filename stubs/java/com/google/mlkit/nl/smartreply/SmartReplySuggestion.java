/*
 * Stand-in: ML Kit smart reply (com.google.mlkit:smart-reply), which no registry serves. Only what the app calls;
 * the generator answers every conversation with STATUS_NOT_SUPPORTED_LANGUAGE and no suggestions.
 */
package com.google.mlkit.nl.smartreply;

public class SmartReplySuggestion {
    private final String text;

    SmartReplySuggestion(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
