/*
 * Two ordering rule constants, Default and DynamicItemFirst, in that declared order.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoBackgroundItemsOrderRule {
    Default,
    DynamicItemFirst
}
