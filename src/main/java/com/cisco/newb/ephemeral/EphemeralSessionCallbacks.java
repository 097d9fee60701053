/*
 * Declares callbacks a session uses to hand out realtime messages, optionally addressed to one
 * UUID, signal queued or available messages, and request images.
 */
package com.cisco.newb.ephemeral;

import com.cisco.newb.SizeF;

import java.util.UUID;

/**
 * Callbacks related to an Ephemeral session.
 */
public interface EphemeralSessionCallbacks {
    void addressedRealtimeMessageGenerated(UUID addressedTo, String message);
    void realtimeMessageGenerated(String message);
    void messagesToSend();
    void messagesAvailable();
    void imageNeeded(UUID imageId, Object imageMetadata, SizeF screenSize);
}
