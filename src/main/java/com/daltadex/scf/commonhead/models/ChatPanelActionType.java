/*
 * Lists the two chat panel actions, PopIn and PopOut.
 */
package com.daltadex.scf.commonhead.models;

public enum ChatPanelActionType {
    PopIn,
    PopOut
}
