package com.daltadex.scf.commonhead.models;

/**
 * Only NoSavingBoth removes an existing background; the others choose where it shows.
 */
public enum VideoBackgroundApplyRule {
    /** Video Background shows only on Preview
     */
    Preview,
    /** Video Background shows only on Call
     */
    Call,
    /** Video Background shows on both Preview and Call
     */
    Both,
    /** User cannot apply virtual background now, will remove virtual background if exist.
     */
    NoSavingBoth
}
