/*
 * Lists the kinds of annotation toolbar button; Unknown comes first and is the type
 * AnnotationToolButton picks by default.
 */
package com.daltadex.scf.commonhead.models;

public enum AnnotationToolButtonType {
    Unknown,

    Mouse,

    DisappearingInk,

    ArrowPointer,

    Pen,

    Text,

    Shape,

    Glass,

    Download,

    Eraser,

    Clear,

    Close,

    Undo,

    Redo,

    Policy,

    Stickies
}
