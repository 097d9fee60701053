/*
 * Lists the overall results a reachability check can finish with.
 */
package com.daltadex.scf.commonhead.models;

public enum ReachabilityCompleteStatus
{
    AllReachable,
    SupplementaryUnreachable,
    SupplementaryCertPinningFailed,
    MasterKeyRevoked,
    CriticalUnreachable,
    CriticalCertPinningFailed,
}
