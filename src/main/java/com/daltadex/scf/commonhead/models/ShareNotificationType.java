/*
 * Lists the kinds of share notification; Unknown comes first and is the default ShareNotification
 * takes through values()[0], so reordering changes that default.
 */
package com.daltadex.scf.commonhead.models;

public enum ShareNotificationType {
	Unknown,
	NotifyCoverWindows,
	ShowSharePrepareWindow,
	ShareFailed,
	ShareWaiting,
	ShareFailedAlertWithTryAgain,
	ShareFailedAlertWithShareElse,
	LocalShareControlBarUpdated,
	DismissShareAlerts,
	MeetingSessionChanged,
	ResetImmersiveLocalVideoPosition,
	DismissShareDialog,
	ShareFailedAlertWithOKButton
}
