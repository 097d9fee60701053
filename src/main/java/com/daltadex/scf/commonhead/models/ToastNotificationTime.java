package com.daltadex.scf.commonhead.models;

/**
 * Off must stay first: ToastNotificationOption takes values()[0] as its default type.
 */
public enum ToastNotificationTime {
    /**
     * The reminder toast notification is turn off.
     */
    Off,
    /**
     * The time to send toast notification is 0 minute before the meeting.
     */
    ZeroMinutesBefore,
    /**
     * The time to send toast notification is 5 minutes before the meeting.
     */
    FiveMinutesBefore,
    /**
     * The time to send toast notification is 10 minutes before the meeting.
     */
    TenMinutesBefore,
    /**
     * The time to send toast notification is 15 minutes before the meeting.
     */
    FifteenMinutesBefore
}
