/*
 * Names three modes of loading contacts: full, exclude, or group name.
 */
package com.daltadex.scf.commonhead.models;

public enum LocalContactLoadType {
    FULL,
    EXCLUDE,
    GROUP_NAME,
}
