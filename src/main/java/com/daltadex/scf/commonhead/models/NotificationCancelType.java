/*
 * Notification cancel modes, with None as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum NotificationCancelType {
    None,

    UseThisDeviceNotification
}
