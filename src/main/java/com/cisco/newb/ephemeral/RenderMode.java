package com.cisco.newb.ephemeral;

/**
 * Mode to determine where the Ephemeral session is rendered: locally on the device or remotely.
 */
public enum RenderMode {
    /**
     * RenderSettings exposes the ordinal, so Local is 0 and Remote is 1.
     */
    Local,
    Remote
}
