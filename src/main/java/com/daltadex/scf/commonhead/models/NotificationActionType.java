package com.daltadex.scf.commonhead.models;

/**
 * Four named notification actions; declaration order fixes each constant's ordinal.
 */
public enum NotificationActionType {
    Show,
    Update,
    Hide,
    ShowCallWindowOnly
}
