package com.daltadex.scf.commonhead.models;

/**
 * Load state of the reminder list: Waiting precedes Valid, Empty or Error.
 */
public enum RemindListStatus {

  None,

  Waiting,                      //Indicates the client is requesting the list of reminders

  Valid,                        //Has a valid list of reminders

  Empty,                        //The list of reminders is empty

  Error,                        //The server responded with an error while requesting or setting reminders

}
