/*
 * Five reachability outcomes: all reachable, plus supplementary and critical unreachable or
 * pinning-failure cases.
 */
package com.daltadex.scf.commonhead.models;

public enum ServersReachabilityStatus {
  AllReachable, SupplementaryUnreachable, SupplementaryCertPinningFailed, CriticalUnreachable, CriticalCertPinningFailed, 
}
