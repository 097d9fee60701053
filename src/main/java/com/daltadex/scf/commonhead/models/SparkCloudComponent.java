/*
 * Cloud component kinds; BusinessMessaging comes first and is SparkStatus's default component.
 */
package com.daltadex.scf.commonhead.models;

public enum SparkCloudComponent {
  BusinessMessaging, CloudCalling, BasicMeetings, Administration, HybridServices, DeveloperAPI, Account, Unknown, 
}
