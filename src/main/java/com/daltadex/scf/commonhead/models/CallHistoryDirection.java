/*
 * Enumerates a call's direction, with Unknown as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum CallHistoryDirection {
    Unknown, Outgoing, Incoming
}
