/*
 * Option kinds. The first one, Unknow, is the default used by ExistingItemMoreOption.
 */
package com.daltadex.scf.commonhead.models;

public enum ExistingItemMoreOptionType {
    Unknow,
    ReloadThumbnail,
    PreviewWhiteboard
}
