/*
 * Names the kinds of database: user, roaming, shared and notification queue.
 */
package com.daltadex.scf.commonhead.models;

public enum DatabaseType {
    USER,
    ROAMING,
    SHARED,
    NOTIFICATION_QUEUE
}
