/*
 * Two warning constants, with NoError first, so its ordinal is zero.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoBackgroundWarningType {
    NoError,
    EnforceVBG
}
