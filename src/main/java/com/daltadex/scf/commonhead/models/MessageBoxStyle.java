/*
 * Message box button layouts, either OK or YESNO.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageBoxStyle {
    OK,
    YESNO;
}
