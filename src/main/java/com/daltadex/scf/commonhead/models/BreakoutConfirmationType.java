package com.daltadex.scf.commonhead.models;

/**
 * Breakout confirmation alert type definitions.
 */
public enum BreakoutConfirmationType {
    None,
    CannotOpenBreakoutSettings,
    MoveToLobbyConfirm,
    CannotMoveToLobby,
}
