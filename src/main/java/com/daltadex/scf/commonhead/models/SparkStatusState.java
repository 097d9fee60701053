/*
 * Six service states; Operational is first and serves as the default in the status classes.
 */
package com.daltadex.scf.commonhead.models;

public enum SparkStatusState {
  Operational, Degraded, Partial, Major, Maintenance, Offline, 
}
