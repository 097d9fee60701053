/*
 * Five name label styles; None is declared first, so values()[0] yields it as the default.
 */
package com.daltadex.scf.commonhead.models;

public enum StageNameLabelType {
    None,
    Primary,
    PrimaryInverted,
    Secondary,
    SecondaryInverted,
}
