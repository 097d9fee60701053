/*
 * Enumerates four kinds of failure, one per profile change that can fail.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Types of ProfileViewModel failure.
 */
@SuppressWarnings({"unused", "EnhancedSwitchMigration"})
public enum ProfileViewModelFailureType {

    UploadSelfAvatarFailed,
    SetSelfDisplayNameFailed,
    SetCustomStatusFailed,
    SetDNDFailed
}
