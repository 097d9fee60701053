/*
 * Plain enum of six source constants, with no fields or methods.
 */
package com.daltadex.scf.commonhead.models;

public enum CustomTabSource {

    TabPosition,
    DropDown,
    Embedded,
    Popout,
    LeftPane,
    AppCard
}
