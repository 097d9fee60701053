/*
 * Enum with one constant, ConnectingString, whose ordinal is therefore 0.
 */
package com.daltadex.scf.commonhead.models;

public enum RequestCommonStringEnum {
    ConnectingString,
}
