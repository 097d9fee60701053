/*
 * Display styles a notification can take, with Normal listed first.
 */
package com.daltadex.scf.commonhead.models;

public enum NotificationStyle {
    Normal,
    QuickReply,
    AcceptDismiss
}
