/*
 * Reminder menu actions; None comes first and serves as ReminderContextMenuItem's default.
 */
package com.daltadex.scf.commonhead.models;

public enum ReminderActionType {

  None,

  Edit,

  Delete,

}
