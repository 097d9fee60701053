package com.daltadex.scf.commonhead.models;

/*
 * Different upgrade notice support behavior.
 */
public enum ForceUpgradeSupportPolicy {
    /**
     * Default is the first constant, so values()[0] returns it.
     */
    Default,
    AlwaysSupport,
    NeverSupport,
}
