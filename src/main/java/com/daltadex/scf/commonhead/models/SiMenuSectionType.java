/*
 * Kinds of menu section. Unknown, listed first, is SiMenuSection's default type, so reordering
 * changes that default.
 */
package com.daltadex.scf.commonhead.models;

public enum SiMenuSectionType {
  Unknown,
  LanguageSelection,
  VolumBalance,
  SignLanguageSelection,
  HostControl,
  
  // options for host
  StopSignInterpretation,
  InterpreterSwitch,
  SignInterpreterInfo,
  HandOverButton,
  OtherControls,
  
  HandOverInterpreters,
  
  BackButton,
  RequestButton
  ;
}
