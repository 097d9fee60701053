/*
 * Marks a reminder row as overdue or pending, header or reminder, or None.
 */
package com.daltadex.scf.commonhead.models;

public enum ReminderRowType {
    None,
    Overdue_Header,
    Overdue_Reminder,
    Pending_Header,
    Pending_Reminder
}
