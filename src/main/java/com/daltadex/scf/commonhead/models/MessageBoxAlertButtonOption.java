/*
 * Choices for MessageBoxAlertButton.buttonOptionType; None is the default there.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageBoxAlertButtonOption {
    None,
    ShowAlert;
}
