/*
 * Names the kinds of space creation; CreateSpaceInfo defaults to the first, CreateSpace.
 */
package com.daltadex.scf.commonhead.models;

public enum CreateSpaceType {
    CreateSpace,
    CreateFirstSpace,
    ContactPerson,
    ForwardMessage,
    ContactViaXMPP,
    CreateTeamSpace,
    ShareRecordingNewSpace,
    ShareRecordingExistingSpace,
    CreateSmsChat,
    InvitePerson,
    Frictionless
}
