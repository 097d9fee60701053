package com.daltadex.scf.commonhead.models;

/**
 * ActionType enumeration for call window action.
 */
public enum CallWindowActionType {
    /**
     * There are only two actions: show or hide the call window.
     */
    ShowCallWindow,

    HideCallWindow
}
