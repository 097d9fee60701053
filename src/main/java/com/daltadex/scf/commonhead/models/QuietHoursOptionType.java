/*
 * Daily is declared first, so defaults built with values()[0] select it; reordering the constants
 * changes those defaults.
 */
package com.daltadex.scf.commonhead.models;

public enum QuietHoursOptionType {
  Daily,
  Custom,
  Off,
}
