/*
 * Three label text colors: normal, warning and error.
 */
package com.daltadex.scf.commonhead.models;

public enum LabelTextColor {
    Normal,
    Warning,
    Error,
}
