/*
 * Button kinds; RequestActionButton defaults to the first constant, Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum RequestActionButtonType {
    Unknown,
    LaunchBrowser,
}
