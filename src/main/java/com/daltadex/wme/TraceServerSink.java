/*
 * Callback pair for final and early trace-server results, each with info text.
 */
package com.daltadex.wme;

public interface TraceServerSink {
	public void OnTraceServerResult( WmeStunTraceResult result, String info ); 
	public void OnTraceServerEarlyResult( WmeStunTraceResult result, String info );
}
