/*
 * Two call notification kinds: an incoming call and a missed call.
 */
package com.daltadex.scf.commonhead.models;

public enum NotificationType {
    INCOMING_CALL_NOTIFICATION,
    MISS_CALL_NOTIFICATION
}
