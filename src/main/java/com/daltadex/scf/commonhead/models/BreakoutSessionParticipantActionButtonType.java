/*
 * Participant button kinds; the first, Unknown, is the action button's default.
 */
package com.daltadex.scf.commonhead.models;

public enum BreakoutSessionParticipantActionButtonType {
    Unknown,
    Exchange,
    Move,
    Remove,
    Delete,
    LetIn,
}
