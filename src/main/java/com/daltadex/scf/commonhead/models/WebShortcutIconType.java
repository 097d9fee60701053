package com.daltadex.scf.commonhead.models;

/**
 * Unknown must stay first: WebShortcut takes values()[0] as its default icon type.
 */
public enum WebShortcutIconType {

    // unknown icon type
    Unknown,

    // attachment icon
    Attachment,

    // language icon
    Language,

    // pie chart icon
    PieChart,

    // information icon
    Info,

    // flag icon
    Flag,

    // multi line chart icon
    MultilineChart,

    // link icon
    Link,

    // warning icon
    Warning,

    // browser icon
    Browser,

    // certified icon
    Certified,

    // pin icon
    Pin,

    // analysis icon
    Analysis,

}
