/*
 * Two record kinds, ImageKeyboard at ordinal 0 and ImagePicker at 1.
 */
package com.daltadex.scf.commonhead.models;

public enum ImageSelectionRecordsType {
    ImageKeyboard,
    ImagePicker
}
