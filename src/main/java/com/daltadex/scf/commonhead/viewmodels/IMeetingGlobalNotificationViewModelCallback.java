/*
 * Declares the event handlers for the global notification view model: notifications arriving,
 * being updated or dismissed, and the current list changing, plus a lobby alert arriving and being
 * dismissed. Each event has a pair of default methods. The ...Native form reports the call and its
 * argument to LogHelper, runs the plain handler inside try, and in finally reports the elapsed
 * milliseconds with a null return value. The plain handlers are empty, so an implementer overrides
 * only the events it needs, and the rest do nothing.
 */
package com.daltadex.scf.commonhead.viewmodels;

public interface IMeetingGlobalNotificationViewModelCallback
{
/**
* Notification arrived.
* @param notification target notification.
*/
default void onNotificationArrivedNative( com.daltadex.scf.commonhead.models.MeetingGlobalNotification notification) {
com.daltadex.scf.LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel", "onNotificationArrived",
new String[]{ "notification" }, new Object[]{notification});
// Timing starts after the call report, so only the handler is measured; for example, 300 to 304
// logs 4.
long startTime = java.lang.System.currentTimeMillis();
// Any exception from the override still propagates, after the finally block reports the return.
try {onNotificationArrived(notification);}
finally {com.daltadex.scf.LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel", "onNotificationArrived",
java.lang.System.currentTimeMillis() - startTime, null);}
}
/**
 * Empty default, so an implementer that ignores arrivals can leave this alone.
 */
default void onNotificationArrived( com.daltadex.scf.commonhead.models.MeetingGlobalNotification notification) {}

/**
* Notification updated.
* @param notification target notification.
*/
default void onNotificationUpdatedNative( com.daltadex.scf.commonhead.models.MeetingGlobalNotification notification) {
com.daltadex.scf.LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel", "onNotificationUpdated",
new String[]{ "notification" }, new Object[]{notification});
long startTime = java.lang.System.currentTimeMillis();
try {onNotificationUpdated(notification);}
finally {com.daltadex.scf.LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel", "onNotificationUpdated",
java.lang.System.currentTimeMillis() - startTime, null);}
}
default void onNotificationUpdated( com.daltadex.scf.commonhead.models.MeetingGlobalNotification notification) {}

/**
* Notification(s) dismissed.
* @param ids id(s) for dismissing notification.
*/
default void onNotificationsDismissedNative( java.util.List<java.util.UUID> ids) {
com.daltadex.scf.LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel", "onNotificationsDismissed",
new String[]{ "ids" }, new Object[]{ids});
long startTime = java.lang.System.currentTimeMillis();
// Dismissal carries only UUIDs; the notifications themselves are not passed here.
try {onNotificationsDismissed(ids);}
finally {com.daltadex.scf.LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel", "onNotificationsDismissed",
java.lang.System.currentTimeMillis() - startTime, null);}
}
default void onNotificationsDismissed( java.util.List<java.util.UUID> ids) {}

/**
* Current notification(s) updated.
* @param currentNotifications Notification(s).
*/
default void onCurrentNotificationsUpdatedNative( java.util.List<com.daltadex.scf.commonhead.models.MeetingGlobalNotification> currentNotifications) {
com.daltadex.scf.LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel", "onCurrentNotificationsUpdated",
new String[]{ "currentNotifications" }, new Object[]{currentNotifications});
long startTime = java.lang.System.currentTimeMillis();
// Passes the whole list in one call, unlike the arrived and updated events, which carry one
// notification each.
try {onCurrentNotificationsUpdated(currentNotifications);}
finally {com.daltadex.scf.LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel", "onCurrentNotificationsUpdated",
java.lang.System.currentTimeMillis() - startTime, null);}
}
default void onCurrentNotificationsUpdated( java.util.List<com.daltadex.scf.commonhead.models.MeetingGlobalNotification> currentNotifications) {}

/**
* Lobby Notification arrived.
* @param notification Lobby notification data.
*/
default void onLobbyNotificationArrivedNative( com.daltadex.scf.commonhead.models.LobbyAlertNotification notification) {
com.daltadex.scf.LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel", "onLobbyNotificationArrived",
new String[]{ "notification" }, new Object[]{notification});
long startTime = java.lang.System.currentTimeMillis();
try {onLobbyNotificationArrived(notification);}
finally {com.daltadex.scf.LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel", "onLobbyNotificationArrived",
java.lang.System.currentTimeMillis() - startTime, null);}
}
default void onLobbyNotificationArrived( com.daltadex.scf.commonhead.models.LobbyAlertNotification notification) {}

/**
* Lobby notification dismissed.
*/
default void onLobbyNotificationDismissedNative() {
// With no parameters, empty name and value arrays are reported.
com.daltadex.scf.LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel", "onLobbyNotificationDismissed",
new String[]{}, new Object[]{});
long startTime = java.lang.System.currentTimeMillis();
try {onLobbyNotificationDismissed();}
finally {com.daltadex.scf.LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel", "onLobbyNotificationDismissed",
java.lang.System.currentTimeMillis() - startTime, null);}
}
default void onLobbyNotificationDismissed() {}
}
