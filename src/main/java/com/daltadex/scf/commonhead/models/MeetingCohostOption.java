/*
 * Defines four cohost option constants in a fixed declaration order.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingCohostOption
{
    SelectedUsers,
    AllUsers,
    FirstJoinUser,
    Nobody,
}
