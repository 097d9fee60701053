/*
 * Actions for menu items; the first, SendNow, is ScheduledMessageMenuItem's default.
 */
package com.daltadex.scf.commonhead.models;

public enum ScheduledMessageRowAction {
    SendNow,
    Reschedule,
    Delete,
}
