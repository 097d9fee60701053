package com.daltadex.scf.commonhead.models;

/**
 * Current notification state.
 **/
public enum NotifyHostStatus {
    /**
     * NotifyHostInfo takes the first constant as its default status, so None must stay first.
     */
    None,
    /** 
     * Display the notify host button. **/
    ShowNotifyHostBtn,
    /** 
     * Notification was delivered to the host. **/
    NotifyHostSucceeded,
    /** 
     * Notification delivery failed. **/
    NotifyHostFailed,
    /** 
     * Notification delivery in progress. **/
    NotifyHostInProgress
}
