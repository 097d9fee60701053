/*
 * Content kinds for a stage manager item: none or an image.
 */
package com.daltadex.scf.commonhead.models;

public enum StageManagerItemContentType {
    // --------------------------------
    None,
    Image,
    // --------------------------------
}
