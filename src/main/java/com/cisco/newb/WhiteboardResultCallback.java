/*
 * Receives a single boolean that reports whether a whiteboard operation succeeded.
 */
package com.cisco.newb;

public interface WhiteboardResultCallback {
    void success(boolean success);
}
