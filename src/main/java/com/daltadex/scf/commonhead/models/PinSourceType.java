/*
 * Where a pin action came from; Unknown covers any other source.
 */
package com.daltadex.scf.commonhead.models;

public enum PinSourceType {

    RightClickMenu,


    InlineButton,


    List,


    LongPress,


    Unknown,
}
