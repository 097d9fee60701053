/*
 * Row kinds; ScheduledMessage defaults to the first, None, via values()[0].
 */
package com.daltadex.scf.commonhead.models;

public enum ScheduledMessageRowType {
    None,
    FailedHeader,
    FailedScheduledMessage,
    UpcomingHeader,
    UpcomingScheduledMessage,
}
