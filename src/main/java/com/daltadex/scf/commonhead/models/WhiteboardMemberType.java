package com.daltadex.scf.commonhead.models;

/**
 * Order matters: Owner comes first and is WhiteboardMemberInfo's default type.
 */
public enum WhiteboardMemberType
{
    Owner,
    Self,
    MeetingList,
    Default,
}
