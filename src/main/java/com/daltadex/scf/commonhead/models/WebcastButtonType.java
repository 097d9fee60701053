/*
 * Lists seven button kinds. Declaration order matters because WebcastActionButton defaults to
 * values()[0], which is Unknown.
 */
package com.daltadex.scf.commonhead.models;

public enum WebcastButtonType {
  Unknown,

  StartWebcast,

  StopWebcast,

  ChangeSettings,

  Stop,

  ContinueWebcast,

  OK
}
