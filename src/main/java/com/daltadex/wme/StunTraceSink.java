package com.daltadex.wme;

/**
 * Receives the outcome of a STUN trace started through StunTrace, with its details and duration.
 */
public interface StunTraceSink {
    void OnResult(WmeStunTraceResult result, String info, long duration);
}
