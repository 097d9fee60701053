package com.daltadex.scf.commonhead.models;

/*
 * Pen colors.
 */
public enum AnnotationPenColor
{
    /**
     * Black.
     */
    Black,

    /**
     * Purple.
     */
    Purple,

    /**
     * Red.
     */
    Red,

    /**
     * Brown.
     */
    Brown,

    /**
     * Orange.
     */
    Orange,

    /**
     * Blue.
     */
    Blue,

    /**
     * Green.
     */
    Green,

    /**
     * White.
     */
    White,
}
