/*
 * Two media layout choices: Default and RemoteShare.
 */
package com.daltadex.scf.commonhead.models;

public enum MediaLayoutType {
    Default,
    RemoteShare
}
