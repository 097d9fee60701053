package com.daltadex.scf.commonhead.models;

/**
 * Unknown must stay first, because SourceViewInitParas defaults its type to values()[0].
 */
public enum SourceViewType {
    /// Default. Unknown.
    Unknown,
    /// Picker
    Picker,
    /// Hub.
    Hub
}
