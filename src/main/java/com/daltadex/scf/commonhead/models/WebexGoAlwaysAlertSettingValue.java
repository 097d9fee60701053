/*
 * Three named constants; ordinal() follows the order Hidden, Enabled, Disabled.
 */
package com.daltadex.scf.commonhead.models;

public enum WebexGoAlwaysAlertSettingValue {
    Hidden,
    Enabled,
    Disabled
}
