/*
 * Names four acknowledgement outcomes: accepted, denied, heartbeat, and app share unsupported.
 */
package com.daltadex.scf.commonhead.models;

public enum RemoteDesktopControlAcknowledgeAction {
    Accepted,
    Denied,
    Heartbeat,
    AppShareNotSupported
}
