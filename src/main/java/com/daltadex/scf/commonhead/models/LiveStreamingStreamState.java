/*
 * Two stream states, with no fields or behavior of their own.
 */
package com.daltadex.scf.commonhead.models;

public enum LiveStreamingStreamState {
	Started,
	Stopped
}
