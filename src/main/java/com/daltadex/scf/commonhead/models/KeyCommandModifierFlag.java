/*
 * Modifier keys that KeyCommand.modifierFlags can list for a command.
 */
package com.daltadex.scf.commonhead.models;

public enum KeyCommandModifierFlag
{
    Shift,
    AlphaShift,
    Option,
    Command,
    Control,
    NumericPad,
    Alt,
    Function;
}
