/*
 * Lists the day choices for a status duration: today, tomorrow, custom.
 */
package com.daltadex.scf.commonhead.models;

public enum CustomStatusDurationDay {
    Today,
    Tomorrow,
    Custom
}
