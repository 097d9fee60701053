package com.daltadex.scf.commonhead.models;

/**
 * Button kinds; Unknown comes first, so NotificationActionButton's defaulting constructor picks
 * it.
 */
public enum NotificationActionButtonType {
    Unknown,
    JoinNow,
    JoinLater,
    ReturnToMain,
    Stay,
    Ok,
    CancelAutoEnd,
    ContinueAutoEnd,
    JoinSession,
    DropDevice,
    ChooseSession
}
