/*
 * Names the layout styles for a media group; None is the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum MediaGroupLayoutStyle {
    None,
    Basic,
    PeopleFocus
}
