/*
 * Lists the recurrence kinds, from None through Yearly, in fixed declaration order.
 */
package com.daltadex.scf.commonhead.models;

public enum RecurrenceType {

  None,

  Daily,

  Weekly,

  Monthly,

  Yearly,

}
