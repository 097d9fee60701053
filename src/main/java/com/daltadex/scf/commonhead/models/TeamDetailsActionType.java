package com.daltadex.scf.commonhead.models;

/**
 * The type of team action to perform.
 */
public enum TeamDetailsActionType {

    /**
     * Archive the team.
     */
    Archive,

    /**
     * Leaves the team.
     */
    Leave
}
