/*
 * Names two windows that receive notifications, with MainWindow listed first.
 */
package com.daltadex.scf.commonhead.models;

public enum NotificationsReceiver {
    MainWindow,

    MultiCallWindow
}
