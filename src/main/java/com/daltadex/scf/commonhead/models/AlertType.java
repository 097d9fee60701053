package com.daltadex.scf.commonhead.models;

/**
 * Alert window type.
 */
public enum AlertType {
    /**
     * Undefined.
     */
    Unspecified,
    /**
     * Full functionality alert window.
     */
    Full,
    /**
     * Visual mode.
     */
    Visual,
    /**
     * Silent mode.
     */
    None
}
