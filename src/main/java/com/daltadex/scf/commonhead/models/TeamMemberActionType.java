package com.daltadex.scf.commonhead.models;

/**
 * Type of action to take on a <see cref="TeamMember"/>.
 */
public enum TeamMemberActionType {

    /**
     * View the contact card for the TeamMember.
     */
    ViewContactCard,

    /**
     * Message the TeamMember.
     */
    Message,

    /**
     * Assigns the TeamMember as moderator.
     */
    AssignAsModerator,

    /**
     * Removes the TeamMember as moderator.
     */
    RemoveAsModerator,

    /**
     * Removes the TeamMember from the team.
     */
    RemoveFromTeam
}
