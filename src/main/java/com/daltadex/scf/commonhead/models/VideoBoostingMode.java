/*
 * Three boosting modes; Off is first, so VideoBoostingInformation defaults to it.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoBoostingMode {
    Off,
    Auto,
    Manual
}
