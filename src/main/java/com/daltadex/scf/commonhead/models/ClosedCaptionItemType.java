/*
 * Eight constants; Unknown comes first and is ClosedCaptionMenuItem's default item type.
 */
package com.daltadex.scf.commonhead.models;

/**
 * ClosedCaptionItemType Model
 */
public enum ClosedCaptionItemType{
    Unknown,
    MainSwitch,
    Spoken,
    Translated,
    Highlight,
    ToggleButton,
    Buttton,
    CaptionerLabel,
}
