/*
 * Names five kinds of space summary, starting with Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceSummaryType {
    Unknown,
    AllMessages,
    NewMessages,
    Topics,
    Actions
}
