package com.daltadex.scf.commonhead.models;

/**
 * \~english
 * Breakout notification category.
 */
public enum BreakoutNotificationCategory
{
    /**
     * All categories.
     */
    All,

    /**
     * Category for join and move to session notifications.
     */
    JoinFlow,

    /**
     * Category for broadcast messages.
     */
    Broadcast,

    /**
     * Category for asking to return notifications.
     */
    AskReturn,

    /**
     * Category for Ask Help notifications.
     */
    AskHelp,

    /**
     * Category for cancelling notifications.
     */
    CancelDuration
}
