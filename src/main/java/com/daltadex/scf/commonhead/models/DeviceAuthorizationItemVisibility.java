/*
 * Three visibility states; Enabled, declared first, is the header and footer default.
 */
package com.daltadex.scf.commonhead.models;

public enum DeviceAuthorizationItemVisibility {
    Enabled,
    Disabled,
    Hide,
}
