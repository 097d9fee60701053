/*
 * Stand-in: ML Kit smart reply (com.google.mlkit:smart-reply), which no registry serves. Only what the app calls;
 * the generator answers every conversation with STATUS_NOT_SUPPORTED_LANGUAGE and no suggestions.
 */
package com.google.mlkit.nl.smartreply;

public class TextMessage {
    private final String text;
    private final long timestampMillis;
    private final String userId;
    private final boolean isLocalUser;

    private TextMessage(String text, long timestampMillis, String userId, boolean isLocalUser) {
        this.text = text;
        this.timestampMillis = timestampMillis;
        this.userId = userId;
        this.isLocalUser = isLocalUser;
    }

    public static TextMessage createForLocalUser(String text, long timestampMillis) {
        return new TextMessage(text, timestampMillis, "", true);
    }

    public static TextMessage createForRemoteUser(String text, long timestampMillis, String userId) {
        return new TextMessage(text, timestampMillis, userId, false);
    }
}
