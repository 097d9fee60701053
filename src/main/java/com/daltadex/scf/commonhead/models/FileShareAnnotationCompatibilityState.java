/*
 * Names the outcomes of checking annotation compatibility for a shared file.
 */
package com.daltadex.scf.commonhead.models;

public enum FileShareAnnotationCompatibilityState {
    NoFileSharing,
    FileVersionEmpty,
    FilePageDownloadNotReady,
    NeedUpgradeVersion,
    PresenterVersionLow,
    CompatibilitySuccess,
}
