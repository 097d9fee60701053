package com.daltadex.scf.commonhead.models;

/**
 * Types of actions provided on the Participant page
 */
public enum ParticipantListInviteRemindTabType {

    /**
     * none
     */
    None,

    /**
     * Indicates the invite action
     */
    Invite,

    /**
     * Indicates the people tab view
     */
    People,

    /**
     * Indicates the phone tab view
     */
    Phone,

    /**
     * Indicates the device tab view
     */
    Device,

    /**
     * Indicates the remind action
     */
    Remind;

}
