package com.daltadex.scf.commonhead.models;

/**
 * Тип пункта настроек специальных возможностей.
 */
public enum AccessibilityPreferenceItemType {
    /** Неизвестный тип.  */
    Unknown,
    /** Удалить анимацию. */
    RemoveAnimation,
}
