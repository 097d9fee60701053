/*
 * Visual styles for option rows; Title comes first and is MeetingOptionItem's default.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingOptionItemStyle {
    Title,
    Checkbox,
    SecondaryCheckbox,
    Description,
    Divider,
    Link,
    SecondaryButton,
}
