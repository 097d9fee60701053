/*
 * Unchecked exception whose message names the unsupported snapshot format.
 */
package com.cisco.newb;

class BadSnapshotFormat extends RuntimeException {
    public BadSnapshotFormat(WhiteboardClient.SnapshotFormat format) {
        super("Unsupported snapshot format " + format.name() + ", tried to get an RGB snapshot on the wrong thread?");
    }
}
