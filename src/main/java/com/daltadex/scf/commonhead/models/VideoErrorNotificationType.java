/*
 * Five error kinds; NoError is first, so VideoErrorNotificationModel defaults to it.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoErrorNotificationType {
    NoError,
    NoCameraFound,
    ConnectCameraFailed,
    CameraOccupied,
    CameraAuthorizedError
}
