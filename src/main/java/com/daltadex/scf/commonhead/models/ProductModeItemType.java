package com.daltadex.scf.commonhead.models;

/**
 * Six item kinds, with Unknown declared first and Footer last.
 */
public enum ProductModeItemType {
    Unknown,
    Header,
    Full,
    Messaging,
    Call,
    Footer
}
