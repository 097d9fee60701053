/*
 * Lists the call preference configurations, with None as the first constant.
 */
package com.daltadex.scf.commonhead.models;

public enum CallPreferenceConfig {
    None,
    FrontCallWndSoftphoneMode,
    FrontCallWndDeskphoneMode,
}
