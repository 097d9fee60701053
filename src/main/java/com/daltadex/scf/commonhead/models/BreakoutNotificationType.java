package com.daltadex.scf.commonhead.models;

/**
 * \~english
 * Breakout session notification type.
 */
public enum BreakoutNotificationType
{
    /**
     * Unknown.
     */
    Unknown,

    /**
     * Broadcast message.
     */
    BroadcastMessage,

    /**
     * Ask to return .
     */
    AskToReturn,

    /**
     * Session closing.
     */
    Closing,

    /**
     * Returning to main session.
     */
    Returning,

    /**
     * Moved to assigned session.
     */
    Moved,

    /**
     * Returned to main session.
     */
    Returned,

    /**
     * Moving to assigned session from main session.
     */
    Moving,

    /**
     * Starting to join to the session.
     */
    StartToJoin,

    /**
     * Cancel Ask if not decided within duration.
     */
    CancelDuration,

    /**
     * Returning Failure.
     */
    ReturningFailed,

    /**
     * Moving Failure.
     */
    MovingFailed,

    /**
     * Moving timeout.
     */
    MovingTimeout,

    /**
     * Ask for help.
     */
    AskForHelp,

    /**
     * dismiss all breakoutsession notification.
     */
    dismiss
}
