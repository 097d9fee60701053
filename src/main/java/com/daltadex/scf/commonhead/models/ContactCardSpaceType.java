package com.daltadex.scf.commonhead.models;

/**
 * ContactCardSpaceType is enumeration to represent the space type of contact card item.
 */
public enum ContactCardSpaceType {

    /**
     * Represents a space type of unknown.
     */
    Unknown,

    /**
     * Represents a conventional standalone space type.
     */
    StandaloneSpace,

    /**
     * Represents a moderated conventional standalone space type.
     */
    ModeratedStandaloneSpace,

    /**
     * Represents a subspace of a team type.
     */
    GeneralTeamSpace,

    /**
     * Represents a general subspace of a team which has been already joined by the user.
     */
    JoinedTeamSubspace,

    /**
     * Represents a general subspace of a team which has not been yet joined by the user.
     */
    UnjoinedTeamSubspace,

    /**
     * Represents an unjoined moderated subspace of a team.
     */
    UnjoinedModeratedTeamSubspace,

    /**
     * Represents an unjoined moderated subspace of a team which has no moderators.
     */
    UnjoinedModeratedTeamSubspaceWithNoModerators,

    /**
     * Represents a joined public space.
     */
    JoinedPublicSpace,

    /**
     * Represents an unjoined public space.
     */
    UnjoinedPublicSpace,

    /**
     * Represents archived space
     */
    ArchivedSpace
}
