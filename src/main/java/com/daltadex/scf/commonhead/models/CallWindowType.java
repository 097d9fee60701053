/*
 * Lists two window kinds, Main and Floating, as plain enum constants.
 */
package com.daltadex.scf.commonhead.models;

public enum CallWindowType {
    Main, Floating
}
