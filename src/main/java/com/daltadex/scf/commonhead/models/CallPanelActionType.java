package com.daltadex.scf.commonhead.models;

/**
 * Ordinals follow declaration order; inserting a constant shifts later ones.
 */
public enum CallPanelActionType {
    ExpandDesktopPanel,
    CollapseDesktopPanel,
    PopOutDesktopPanel,
    PopInDesktopPanel,
    CallEndDevicePanelStatusOpen,
    CallEndDevicePanelStateClosed
}
