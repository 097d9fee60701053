/*
 * Kinds of entries a KeyboardShortcutItemOption can carry in optionType.
 */
package com.daltadex.scf.commonhead.models;

public enum KeyboardShortcutItemOptionType {
        Edit,
        Remove,
        ResetToDefault,
        Separator,
        EnableGlobal
}
