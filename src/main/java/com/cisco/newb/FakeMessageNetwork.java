package com.cisco.newb;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

// Delivers ephemeral messages between locally connected sessions, standing in
// for a real network and a real Sender/Receiver.

public class FakeMessageNetwork {
    // Connected sessions, keyed by the uuid of their endpoint.
    private final Map<UUID, EphemeralSession> connectedEphemeral =  new HashMap<>();

    /**
     * Reconnecting an endpoint replaces its earlier session. A null session may be stored and is
     * skipped on delivery.
     */
    public void connect(UUID endpoint, EphemeralSession session) {
        connectedEphemeral.put(endpoint, session);
    }

    /**
     * Delivers to every other connected endpoint, never back to the source. HashMap order makes
     * the delivery order unspecified.
     */
    public void broadcastEphemeralFrom(UUID source, String message) {
        for (Map.Entry<UUID, EphemeralSession> ephemeral :  connectedEphemeral.entrySet()) {
            UUID endpoint = ephemeral.getKey();
            EphemeralSession receiverSide = ephemeral.getValue();
            if (!endpoint.equals(source) && receiverSide != null) {
                receiverSide.realtimeMessage(message);
            }
        }
    }

    /**
     * Messages to an unknown endpoint are silently dropped.
     */
    public void unicastEphemeralTo(UUID endpoint, String message) {
        EphemeralSession receiverSide = connectedEphemeral.get(endpoint);
        if (receiverSide != null) {
            receiverSide.realtimeMessage(message);
        }
    }
}
