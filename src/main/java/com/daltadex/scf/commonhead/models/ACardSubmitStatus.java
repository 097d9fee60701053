package com.daltadex.scf.commonhead.models;

/**
 * 
 * ACardSubmit in AdaptiveCard view maybe in Processing / Normal status.
 *
 */
public enum ACardSubmitStatus {
    /**
     * Constant order sets ordinal() and the values() index, with Sending first.
     */
    Sending,
    RemoveSending,
    Sent,
    Failed,
    Done
}
