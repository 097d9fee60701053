/*
 * Names two vertical alignment values, Top and Bottom.
 */
package com.daltadex.scf.commonhead.models;

public enum NavigationTabVerticalAlignment
{
    Top,
    Bottom;
}
