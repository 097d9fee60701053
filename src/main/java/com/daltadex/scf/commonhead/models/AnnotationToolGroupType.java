/*
 * Kinds of tool group; Unknown is the first constant and the default.
 */
package com.daltadex.scf.commonhead.models;

public enum AnnotationToolGroupType {
    Unknown,

    Function,

    Action,

    Control
}
