/*
 * Singleton bridge to the native STUN trace: setStunTraceSink stores a sink and registers the
 * singleton with NativeMediaSession, startStunTrace needs that sink to be set, and OnResult hands
 * each result on to it.
 */
package com.daltadex.wme;

public class StunTrace {

	private StunTraceSink stunTraceSink;

	private WmeStunTraceResult getStunTraceResultEnum(int value) {

		// Codes 0 to 3 map in order to the four results; any other code yields Success.
		switch (value) {
		case 0:
			return WmeStunTraceResult.WmeStunTrace_Success;
		case 1:
			return WmeStunTraceResult.WmeStunTrace_Timeout;
		case 2:
			return WmeStunTraceResult.WmeStunTrace_Unreachable;
		case 3:
			return WmeStunTraceResult.WmeStunTrace_ServerDown;
		default:
			return WmeStunTraceResult.WmeStunTrace_Success;
		}
	}

	public void setStunTraceSink(StunTraceSink sink) {
		this.stunTraceSink = sink;
		NativeMediaSession.setStunTraceSink(StunTrace.INSTANCE);
	}

	public long startStunTrace(String server, int port, boolean qosMode) {
		if (stunTraceSink != null)
			return NativeMediaSession.startStunTrace(server, port, qosMode);
		// Without a sink, nothing is started and -1 is returned.
		return -1L;

	}

	public void OnResult(WmeStunTraceResult result, String info, long duration) {
		stunTraceSink.OnResult(result, info, duration);
	}

	// single instance
	private StunTrace() {
	}

	public static final StunTrace INSTANCE = new StunTrace();
}
