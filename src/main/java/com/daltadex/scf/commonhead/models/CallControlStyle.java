/*
 * Style options for call controls, declared as plain constants carrying no data.
 */
package com.daltadex.scf.commonhead.models;

public enum CallControlStyle {
    Default,
    Floating,
    LocalShareBar,
}
