/*
 * Lists the ways a time can be shown, with Unknown declared first.
 */
package com.daltadex.scf.commonhead.models;

public enum TimeDisplayType { Unknown, CountDown, DurationTime, SessionTime }
