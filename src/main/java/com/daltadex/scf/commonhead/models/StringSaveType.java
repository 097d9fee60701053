package com.daltadex.scf.commonhead.models;

/**
 * Type of string with save value.
 */
public enum StringSaveType {
    /**
     * StringSaveValue(true) sets saveType to values()[0], which is this constant.
     */
    None,
}
