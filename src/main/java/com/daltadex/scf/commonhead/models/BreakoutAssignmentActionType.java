package com.daltadex.scf.commonhead.models;

/**
 * Action Type
 */
public enum BreakoutAssignmentActionType {
    /**
     * Unknown must stay first, because BreakoutAssignmentActionButton takes values()[0] as its
     * default type. Moving another constant ahead of it changes what every default button reports.
     * Inserting a constant anywhere also shifts the ordinals of every constant after it.
     */
    Unknown,
    /**
     * Breakout Settings
     */
    BreakoutSettings,
    /**
     * Start Sessions
     */
    StartSessions,
    /**
     * Stop Sessions
     */
    StopSessions,
    /**
     * Anyone can join
     */
    AnyoneCanJoin,
    /**
     * All participants anyone can join
     */
    AnyoneCanJoinAll,
    /**
     * Only assigned can join
     */
    OnlyAssignedCanJoin,
    /**
     * Delete Session
     */
    DeleteSession,
    /**
     * Rename Session
     */
    RenameSession,
    /**
     * Assign Session
     */
    AssignSession,
    /**
     * Join Session
     */
    JoinSession,
    /**
     * Leave Session
     */
    LeaveSession,
    /**
     * Reset All Sessions
     */
    ResetAllSessions,
    /**
     * Reuse Pre-Assigned Sessions
     */
    ReusePreassignedSessions,
    /**
     * Select All Users
     */
    SelectAllUsers,
    /**
     * Move User
     */
    MoveUser,
    /**
     * Exchange User
     */
    ExchangeUser,
    /**
     * Remove User
     */
    RemoveUser,
    /**
     * Move to Lobby
     */
    MoveToLobby,
    /**
     * Delete User
     */
    DeleteUser,
    /**
     * Broadcast
     */
    Broadcast,
    /**
     * Ask All Return
     */
    AskAllReturn,
    /**
     * Cancel Duration
     */
    CancelDuration,
    /**
     * Save & Close
     */
    SaveAndClose,
    /**
     * Edit participant name
     */
    EditParticipantName,
    /**
     * Let user in lobby in
     */
    LetInLobbyUser,
    /**
     * Add Resource Link
     */
    AddResourceLink,
    /**
     * Remove Resource Link
     */
    RemoveResourceLink,
}
