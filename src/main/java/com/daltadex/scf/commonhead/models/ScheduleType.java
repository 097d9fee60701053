/*
 * Kinds of scheduled action: reminder, message send, or presence change.
 */
package com.daltadex.scf.commonhead.models;

public enum ScheduleType {
    Reminder,
    MessageSend,
    Presence_Busy,
    Presence_Dnd,
}
