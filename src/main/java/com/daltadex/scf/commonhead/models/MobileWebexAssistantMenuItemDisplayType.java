/*
 * Display styles for a menu item; the default is None.
 */
package com.daltadex.scf.commonhead.models;

public enum MobileWebexAssistantMenuItemDisplayType {
  None,
  Button,
  Switch,
  SectionHeader
}
