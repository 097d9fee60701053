package com.daltadex.wme;

/**
 * Outcome of a STUN or trace-server probe. StunTrace and TraceServer map the engine's codes 0 to 6
 * onto these constants in this order.
 */
public enum WmeStunTraceResult {
    WmeStunTrace_Success,
    WmeStunTrace_Timeout,
    WmeStunTrace_Unreachable,
    WmeStunTrace_ServerDown,
    WmeStunTrace_InternalUnreachable,
    WmeStunTrace_ExtUnreachable,
    WmeStunTrace_LocalNetworkChanged
}
