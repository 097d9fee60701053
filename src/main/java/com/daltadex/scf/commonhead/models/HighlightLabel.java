/*
 * Lists the kinds a HighlightItem label can take, with Unknown first as its default.
 */
package com.daltadex.scf.commonhead.models;

public enum HighlightLabel {
    Unknown,
    Note,
    Decision,
    Summary,
    ActionItem,
    Agenda
}
