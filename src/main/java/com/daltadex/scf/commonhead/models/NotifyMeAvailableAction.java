package com.daltadex.scf.commonhead.models;

/**
 * Ordinals follow declaration order, from Close 0 to NotifyMeAgain 3.
 */
public enum NotifyMeAvailableAction {
    /** 
     * Cancel the When Available Dialog **/
    Close,
    /** 
     * Message the designated user now **/
    MessageTo,
    /** 
     * Call the designated user now **/
    CallTo,
    /** 
     * Notify the designated user when the person is Available **/
    NotifyMeAgain
}
