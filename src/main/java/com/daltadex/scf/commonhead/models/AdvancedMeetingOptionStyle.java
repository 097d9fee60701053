package com.daltadex.scf.commonhead.models;

/**
 * Represents the different styles of advanced meeting options
 */
public enum AdvancedMeetingOptionStyle {
    /** Meeting option is shown as a title */
    Title,
    /** Meeting option is displayed as a checkbox */
    Checkbox,
    /** Meeting option is displayed as a secondary checkbox */
    SecondaryCheckbox
}
