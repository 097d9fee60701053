/*
 * Positions within a month's weeks; None, listed first, is the default in IndexOfWeekInfo.
 */
package com.daltadex.scf.commonhead.models;

public enum IndexOfWeek {

    None,

    First,

    Second,

    Third,

    Fourth,

    Last

}
