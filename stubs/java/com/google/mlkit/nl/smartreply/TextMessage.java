/*
 * Stand-in: ML Kit smart reply is not served by the registry (see SmartReply). One message of the conversation
 * passed to the generator; the stand-in generator does not read it.
 */
package com.google.mlkit.nl.smartreply;

public class TextMessage {
    private TextMessage() {
    }

    public static TextMessage createForLocalUser(String messageText, long timestampMillis) {
        return new TextMessage();
    }

    public static TextMessage createForRemoteUser(String messageText, long timestampMillis, String userId) {
        return new TextMessage();
    }
}
