package com.daltadex.scf.commonhead.models;

/*
 * Pen widths.
 */
public enum AnnotationPenWidth
{
    /**
     * Thin.
     */
    Thin,

    /**
     * Normal.
     */
    Normal,

    /**
     * Thick.
     */
    Thick,
}
