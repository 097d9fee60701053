package com.daltadex.scf.commonhead.models;

/*
 * The type of pen.
 */
public enum AnnotationPenType
{
    /**
     * The classic pen.
     */
    Classic,

    /**
     * The disappearing ink pen.
     */
    DisappearingInk,

    /**
     * The highlighter pen.
     */
    Highlighter,

    /**
     * The laser pen.
     */
    Laser,

    /**
     * The line pen.
     */
    Line,

    /**
     * The arrow pen.
     */
    Arrow,
}
