/*
 * Names three meeting buttons that a space header can refer to.
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceHeader
{
    SpaceHeaderScheduleMeetingButton,
    SpaceHeaderInstanceMeetingButton,
    JoinMeetingButton
}
