/*
 * Content layout choices; None is first, so values()[0] yields it.
 */
package com.daltadex.scf.commonhead.models;

public enum WhiteboardHubContentViewType {
    None,
    Grid,
    List
}
