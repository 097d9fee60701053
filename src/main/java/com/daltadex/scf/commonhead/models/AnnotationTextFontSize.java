package com.daltadex.scf.commonhead.models;

/**
 * The FileShare sizes follow the three plain sizes; inserting a constant earlier shifts their
 * ordinals.
 */
public enum AnnotationTextFontSize {
    SmallFontSize,

    MediumFontSize,

    LargeFontSize,

    /// <summary>
    /// File annotation
    /// </summary>
    FileShareSmallFontSize,

    /// <summary>
    /// File annotation
    /// </summary>
    FileShareMediumFontSize,

    /// <summary>
    /// File annotation
    /// </summary>
    FileShareLargeFontSize
}
