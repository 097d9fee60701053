/*
 * Enum with one constant, NotificationsTab.
 */
package com.daltadex.scf.commonhead.models;

public enum QuietHoursDiscoveryType {
  NotificationsTab,
}
