/*
 * Stand-in: ML Kit smart reply (com.google.mlkit:smart-reply), which no registry serves. Only what the app calls;
 * the generator answers every conversation with STATUS_NOT_SUPPORTED_LANGUAGE and no suggestions.
 */
package com.google.mlkit.nl.smartreply;

public class SmartReply {
    private SmartReply() {}

    public static SmartReplyGenerator getClient() {
        return new SmartReplyGenerator();
    }
}
