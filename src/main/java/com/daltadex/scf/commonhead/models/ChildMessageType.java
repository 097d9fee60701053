package com.daltadex.scf.commonhead.models;

/**
 * None comes first and is the default for ChildMessageDraftInfo.
 */
public enum ChildMessageType {
    /**
     * No reply or edit type
     */
    None,
    /**
     * Reply child type
     */
    Reply,
    /**
     * Edit child message type
     */
    Edit
}
