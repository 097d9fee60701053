/*
 * Label styles; None is first and serves as LabelWithIcon's default style.
 */
package com.daltadex.scf.commonhead.models;

public enum LabelStyle {
    None,
    Primary,
    Secondary,
    Warning,
}
