/*
 * Lists three notification choices; None, declared first, is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum AwayNotificationOption {
    None,
    AlertMeFirst,
    RingReminder
}
