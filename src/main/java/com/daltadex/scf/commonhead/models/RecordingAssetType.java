/*
 * Names the two kinds of recording asset, Call and Meeting; Call is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum RecordingAssetType {
    Call,
    Meeting;
}
