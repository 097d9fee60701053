package com.daltadex.scf.commonhead.models;

/**
 * Small comes first; AnnotationTextSizeInfo takes values()[0] as its default.
 */
public enum AnnotationTextSizeType {
    Small,

    Medium,

    Large,

    /// <summary>
    /// File annotation
    /// </summary>
    FileShareSmall,

    /// <summary>
    /// File annotation
    /// </summary>
    FileShareMedium,

    /// <summary>
    /// File annotation
    /// </summary>
    FileShareLarge
}
