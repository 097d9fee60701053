/*
 * Lists the selectable appearance modes; AppearanceOption defaults to the first constant,
 * SystemDefault, so declaration order matters.
 */
package com.daltadex.scf.commonhead.models;

public enum AppearanceMode {

    SystemDefault,

    Blend,

    HighContrast,

    SystemHighContrast,

    Light,

    Dark,

    BronzeDark,

    BronzeLight,

    JadeDark,

    JadeLight,

    LavenderDark,

    LavenderLight,

    EmeraldDark,

    EmeraldLight,

    IndigoDark,

    IndigoLight,

    RoseDark,

    RoseLight
}
