package com.daltadex.scf.commonhead.models;

// Raise hand condition option types
public enum RaiseHandConditionType
{
    // Raise hand button is visible while the participant panel is not being viewed
    NotViewingParticipantPanel,
    // Raise hand button is always visible
    Always,
}
