/*
 * Holds SDP negotiation results for one media line; native code calls the private setters with raw
 * ints, which are mapped to MediaConnection enums.
 */
package com.daltadex.wme;

public class WmeSdpParsedInfo {
	public long mid;
	public MediaConnection.MediaType mediaType;
	public MediaConnection.MediaDirection remoteNegotiatedDirection;
	public boolean isMultistream;
	
	// these methods will be called by native code
	private void setMediaType(int type) {
		mediaType = MediaConnection.MediaType.of(type);
	}
	
	private void setRemoteNegotiatedDirection(int type) {
		remoteNegotiatedDirection = MediaConnection.MediaDirection.of(type);
	}
}
