/*
 * Names the kinds of detail a file share can report.
 */
package com.daltadex.scf.commonhead.models;

public enum FileShareDetailsType {
    None,
    Error,
    Info,
}
