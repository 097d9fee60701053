/*
 * Button styles; Primary, listed first, is NotificationButtonAction's default role.
 */
package com.daltadex.scf.commonhead.models;

public enum NotificationButtonRole {
    Primary,

    Secondary
}
