package com.daltadex.scf.commonhead.models;

/*
 *  This indicates the action type of a button.
 */
public enum AnnotationPermissionButtonType
{
    /**
     * Type is not specified.
     */
    Unknown,

    /**
     * Approving the action.
     */
    Approve,

    /**
     * Declining the action.
     */
    Decline,
}
