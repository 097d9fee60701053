package com.daltadex.scf.commonhead.models;

/**
 * Enumerates the possible types of global notifications.
 */
public enum MeetingGlobalNotificationType {
    /**
     * The MeetingGlobalNotificationType is unknown.
     */
    Unknown,

    /**
     * Lobby notifications.
     */
    Lobby,

    /**
     * Meeting event notifications.
     */
    MeetingEvents,

    /**
     * Device event notifications.
     */
    DeviceEvents,

    /**
     * Meeting chat notifications.
     */
    MeetingChats,

    /**
     * Raise hand notifications.
     */
    RaiseHand,

    /**
     * User role change notifications.
     */
    UserRoleChange,
}
