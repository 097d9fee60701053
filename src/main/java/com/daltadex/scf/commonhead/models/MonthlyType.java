/*
 * Enumerates None, DayOfWeek and DayOfMonth; values()[0] is None.
 */
package com.daltadex.scf.commonhead.models;

public enum MonthlyType {
  None,
  DayOfWeek,
  DayOfMonth
}
