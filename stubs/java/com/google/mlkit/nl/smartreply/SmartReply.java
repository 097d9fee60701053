/*
 * Stand-in: ML Kit smart reply (com.google.mlkit:smart-reply) is not served by the registry. The app's calls
 * compile against these classes; the generator answers every conversation with no suggestions
 * (STATUS_NO_REPLY), as when the on-device model has nothing to offer. No canned replies.
 */
package com.google.mlkit.nl.smartreply;

public final class SmartReply {
    private SmartReply() {
    }

    public static SmartReplyGenerator getClient() {
        return new SmartReplyGenerator();
    }
}
