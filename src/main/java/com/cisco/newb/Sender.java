package com.cisco.newb;

import java.util.UUID;

/**
 * Who sends ephemeral whiteboard content: the display name shown beside it and the device it comes
 * from. Handed to the ephemeral session when it starts and back with activity indicators.
 */
public class Sender {
    private final String displayName;
    private final UUID deviceId;

    public Sender(String displayName, UUID deviceId) {
        this.displayName = displayName;
        this.deviceId = deviceId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public UUID getDeviceId() {
        return deviceId;
    }
}
