/*
 * Enumerates four provider constants, the last of which is Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageInputECMProvider {
    OneDrive,
    GoogleDrive,
    Box,
    Unknown,
}
