package com.daltadex.scf.commonhead.models;

/**
 * Declaration order sets ordinal() and the order values() returns.
 */
public enum AvatarType {

    Unknown,
    GuestAvatar,
    TeamSpace,
    Organizer
}
