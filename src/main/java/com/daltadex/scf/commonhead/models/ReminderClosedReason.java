package com.daltadex.scf.commonhead.models;

/**
 * Why the reminder view closed. There is no None constant, so every close carries a reason.
 */
public enum ReminderClosedReason {

  GoToMessage,                //Navigate away from reminder subpage due to menu item selection

  Dismiss,                    //User dismissed reminder modal deliberately 

  Snooze,                     //User selected time to snooze dialog

}
