/*
 * Enumerates section kinds; None is first, so values()[0] yields it as the default.
 */
package com.daltadex.scf.commonhead.models;

public enum MobileWebexAssistantMenuSectionType {
  None,
  WebexAssistantToggle,
  CaptionHighlight
}
