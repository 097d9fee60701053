/*
 * Five constants naming what started an in-sharing action.
 */
package com.daltadex.scf.commonhead.models;

public enum ImmersiveShareInSharingActionSource {
    SelfVideoMenu,
    ShareControlBar,
    ToggleMuteVideo,
    CpuThreshold,
    POStatusOn,
}
