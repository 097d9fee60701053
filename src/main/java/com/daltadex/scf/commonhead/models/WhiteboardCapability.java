package com.daltadex.scf.commonhead.models;

/**
 * Whiteboard Capability info.
 */
public enum WhiteboardCapability {

    /** Whiteboard CanStartLiveSharingBoard.*/
    StartLiveSharingBoard,
    /** Whiteboard CanStopLiveSharingBoard.*/
    StopLiveSharingBoard,
    /** Whiteboard CanClearAll.*/
    CanClearAll;
}
