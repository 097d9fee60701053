package com.daltadex.scf.commonhead.models;

/**
 * Order matters: ReminderMenuItem defaults to values()[0], which is Title.
 */
public enum ReminderMenuItemType {

  Title,                //Set reminder for...
  Minutes30,
  Hours1,
  Hours4,
  Days1,
  Weeks1,
  Separator,       
  Custom,               //Pick date
  Edit,                 //Edit reminder
  Delete,               //Cancel/remove reminder

}
