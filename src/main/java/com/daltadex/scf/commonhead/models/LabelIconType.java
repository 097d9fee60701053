/*
 * Icon choices for a label; None comes first and is LabelIcon's default.
 */
package com.daltadex.scf.commonhead.models;

public enum LabelIconType {
    None,
    HelpCircleBold,
    HelpCircleLight,
    HelpCircleRegular,
    InfoBadge,
}
