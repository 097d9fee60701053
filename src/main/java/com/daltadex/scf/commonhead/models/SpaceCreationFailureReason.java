/*
 * Lists the reasons creating a space can fail, starting with Unspecified.
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceCreationFailureReason
{
    Unspecified,
    UserBlockedFromExternal,
    ExternalBlockedFromUser,
    UserNotInCI,
    ParticipantsValidationFailed,
    ClassificationSettingsOutOfDate
}
