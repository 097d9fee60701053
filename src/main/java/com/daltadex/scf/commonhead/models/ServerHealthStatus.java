/*
 * Five server health states: retrieving, healthy, unhealthy and two error kinds.
 */
package com.daltadex.scf.commonhead.models;

public enum ServerHealthStatus {
  Retrieving, Healthy, Unhealthy, Error, SSLError, 
}
