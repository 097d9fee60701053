/*
 * Live streaming state values, with no fields or behavior of their own.
 */
package com.daltadex.scf.commonhead.models;

public enum LiveStreamingState {
	None,
	Stopped,
	Started
}
