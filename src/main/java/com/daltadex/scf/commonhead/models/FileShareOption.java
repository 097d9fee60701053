/*
 * Names file share sources and connections; FileShareButton defaults to Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum FileShareOption {
    Unknown,
    UploadFromComputer,
    ShareFromGoogle,
    ConnectToGoogle,
    ShareFromOneDrive,
    ConnectToOneDrive,
    ConnectToBox,
    ShareFromBox,
}
