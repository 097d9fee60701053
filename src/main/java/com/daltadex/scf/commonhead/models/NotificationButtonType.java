/*
 * Button kinds; ClickButton, listed first, is NotificationButtonAction's default type.
 */
package com.daltadex.scf.commonhead.models;

public enum NotificationButtonType {
    ClickButton,

    DropdownButton
}
