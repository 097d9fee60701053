/*
 * Enumerates five stop reasons, with Unknown declared first as ordinal zero.
 */
package com.daltadex.scf;

public enum UcmToneStopReason{
    Unknown,
    eNormalCompletion,
    eClientStopped,
    ePlayoutDeviceLos,
    eIgnore
}
