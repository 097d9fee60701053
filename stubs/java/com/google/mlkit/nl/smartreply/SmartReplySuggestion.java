/*
 * Stand-in: ML Kit smart reply is not served by the registry (see SmartReply). One suggested reply.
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
