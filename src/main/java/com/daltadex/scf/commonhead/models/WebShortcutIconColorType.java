package com.daltadex.scf.commonhead.models;

/**
 * Orange must stay first; WebShortcut defaults its color to values()[0].
 */
public enum WebShortcutIconColorType {

    // orange
    Orange,

    // gold
    Gold,

    // olive
    Olive,

    // lime
    Lime,

    // mint
    Mint,

    // cyan
    Cyan,

    // cobalt
    Cobalt,

    // slate
    Slate,

    // violet
    Violet,

    // purple
    Purple,

    // pink
    Pink,

}
