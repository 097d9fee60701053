/*
 * Reasons an upload is blocked: unknown, external participant or file type.
 */
package com.daltadex.scf.commonhead.models;

public enum UploadBlockedReason {
    Unknown,
    ExternalParticipant,
    FileType
}
