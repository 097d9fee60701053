/*
 * Finer kind of key command; Unknown comes first, so KeyCommand defaults to it, and the other
 * constants name meeting reactions.
 */
package com.daltadex.scf.commonhead.models;

public enum KeyCommandSubType
{
    Unknown,
    MeetingReactionThumbsUp,
    MeetingReactionClappingHands,
    MeetingReactionThanks,
    MeetingReactionThumbsDown,
    MeetingReactionFoldedHands,
    MeetingReactionSmile,
    MeetingReactionHaha,
    MeetingReactionWow,
    MeetingReactionSad,
    MeetingReactionCelebrate,
    MeetingReactionLove,
    MeetingReactionSpeedUp,
    MeetingReactionSlowDown,
    MeetingReactionFire;
}
