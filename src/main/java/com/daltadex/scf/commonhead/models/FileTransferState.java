/*
 * Stages a file transfer can be in; Unknown, first, is FileTransferProgress's default.
 */
package com.daltadex.scf.commonhead.models;

public enum FileTransferState {
    Unknown,
    InProgress,
    Succeeded,
    Failed,
}
