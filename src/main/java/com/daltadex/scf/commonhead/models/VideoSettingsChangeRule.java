package com.daltadex.scf.commonhead.models;

/**
 * State and Value each keep one of value or flags always available.
 */
public enum VideoSettingsChangeRule {
    Both,

    /**
     * The value is always changeable, but the flags are enabled in only some states.
     */
    State,

    /**
     * The flags of value are always enabled, but it is changeable only in some states.
     */
    Value
}
